// Stand-in for Compose UI's Outline.Rectangle.
package G;

public final class p_2 {
    public final F.d_2 rect;

    public p_2(F.d_2 rect) {
        this.rect = rect;
    }
}
