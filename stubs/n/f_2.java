// Stand-in for Compose foundation's BoxMeasurePolicy.
package n;

/**
 * Unlike Compose's BoxMeasurePolicy, this only stores its settings and measures or places nothing.
 */
public final class f_2 implements T.h_2 {
    public final z.d_2 alignment;
    public final boolean propagateMinConstraints;

    public f_2(z.d_2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
