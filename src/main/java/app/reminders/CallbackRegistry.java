/*
 * Holds the activity, a callback slot that starts as null, and a CopyOnWriteArrayList of listeners
 * that can be read while other threads add to or remove from it.
 */
package app.reminders;

import com.siggysoft.pinball.MainActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackRegistry {
    public final MainActivity activity;
    public kotlin.jvm.internal.FunctionReference callback;
    public final CopyOnWriteArrayList listeners;

    public CallbackRegistry(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.listeners = new CopyOnWriteArrayList();
    }
}
