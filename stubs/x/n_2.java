// Stand-in for a library's shared list of pending request keys and the lock that guards it.
package x;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public static final Object b = new Object();
    public static List g_2 = new ArrayList();
}
