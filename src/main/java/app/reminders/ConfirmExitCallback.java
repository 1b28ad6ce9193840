/*
 * Receives a script result and finishes the activity unless that result is exactly the quoted text
 * "yes".
 */
package app.reminders;

import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

import com.siggysoft.pinball.MainActivity;

public final class ConfirmExitCallback implements ValueCallback {
    public final MainActivity activity;

    public ConfirmExitCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // The comparison includes the quote characters, so null, "no" or an unquoted yes all end
        // the activity.
        if (Intrinsics.areEqual(obj, "\"yes\"")) {
            return;
        }
        this.activity.finish();
    }
}
