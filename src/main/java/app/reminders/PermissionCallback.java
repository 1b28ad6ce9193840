/*
 * Wraps either a lambda or the activity, and the constructor used decides which method works.
 * removePendingRequest casts the target to Lambda, and onPermissionResult casts it to
 * MainActivity, so calling the other method throws ClassCastException.
 */
package app.reminders;

import com.siggysoft.pinball.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class PermissionCallback {
    public final Object target;

    public PermissionCallback(Function2 function2) {
        this.target = (Lambda) function2;
    }

    public PermissionCallback(MainActivity mainActivity) {
        this.target = mainActivity;
    }

    /**
     * Under the lock on x.n_2.b it builds a new list without the first element equal to the target
     * and swaps it into x.n_2.g_2. Code still holding the old list keeps an unchanged copy.
     * Removing A from [A, B, A] gives [B, A].
     */
    public void removePendingRequest() {
        Lambda requestKey = (Lambda) this.target;
        synchronized (x.n_2.b) {
            List list = (List) x.n_2.g_2;
            Intrinsics.checkNotNullParameter(list, "<this>");
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            // Copy the list, leaving out only the first matching entry
            boolean z = false;
            for (Object obj : list) {
                boolean keep = true;
                if (!z && Intrinsics.areEqual(obj, requestKey)) {
                    z = true;
                    keep = false;
                }
                if (keep) {
                    arrayList.add(obj);
                }
            }
            x.n_2.g_2 = arrayList;
        }
    }

    /**
     * The stored callback is invoked with the Boolean result, at most once per request.
     */
    public void onPermissionResult(Object obj) {
        Boolean bool = (Boolean) obj;
        MainActivity mainActivity = (MainActivity) this.target;
        TaggedFunction taggedFunction = mainActivity.notificationCallback;
        if (taggedFunction != null) {
            taggedFunction.invoke(bool);
        }
        // The callback is cleared even when it was already null, so a later result with nothing
        // pending does nothing.
        mainActivity.notificationCallback = null;
    }
}
