// Stand-in for Compose's map of entries grouped by key.
package o;

public final class W_2 {
    public final k.y_2 a;

    public W_2(k.y_2 map) {
        this.a = map;
    }
}
