// Stand-in for androidx.collection's MutableScatterMap: keys b, values c; slots 0 to size-1 used.
package k;

import java.util.Arrays;
import java.util.Objects;

public final class y_2 {
    public Object[] b;
    public Object[] c;
    public int size;

    public y_2(int capacity) {
        this.b = new Object[Math.max(capacity, 1)];
        this.c = new Object[b.length];
    }

    /** The slot of key, or the inverse of a new slot taken for it. */
    public int d(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(b[i], key)) {
                return i;
            }
        }
        if (size == b.length) {
            b = Arrays.copyOf(b, size * 2);
            c = Arrays.copyOf(c, size * 2);
        }
        return ~size++;
    }
}
