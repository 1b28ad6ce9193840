// Stand-in for Compose's movable content entry: content a, its key b (or null).
package o;

public final class M_2 {
    public final Object a;
    public final Object b;

    public M_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
