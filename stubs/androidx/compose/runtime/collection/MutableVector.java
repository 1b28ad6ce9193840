// Stand-in for Compose's MutableVector: content d, size f.
package androidx.compose.runtime.collection;

import java.util.Arrays;

public final class MutableVector {
    public Object[] d = new Object[16];
    public int f;

    public void g() {
        Arrays.fill(d, 0, f, null);
        f = 0;
    }
}
