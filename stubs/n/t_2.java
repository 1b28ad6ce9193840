// Stand-in for Compose foundation's InsetsPaddingModifier owner: the insets it pads by.
package n;

public final class t_2 {
    public final a_2 insets;

    public t_2(a_2 insets) {
        this.insets = insets;
    }
}
