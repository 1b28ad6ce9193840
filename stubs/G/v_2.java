// Stand-in for Compose UI's ReusableGraphicsLayerScope: density i, size j, outline m.
package G;

public final class v_2 {
    public Object i;
    public long j;
    public p_2 m;
}
