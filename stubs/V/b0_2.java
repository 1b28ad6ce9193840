// Stand-in for Compose UI's NodeCoordinator: the coordinator it is wrapped by, its layer, and the
// graphics layer scope that all coordinators share.
package V;

public final class b0_2 {
    public static final G.v_2 F_3 = new G.v_2();
    public b0_2 p;
    public boolean layerInvalidated;

    public void m0() {
        layerInvalidated = true;
    }
}
