// Stand-in for Compose UI's focus event node.
package V;

public class c_2 extends z.k_2 {
    /** How often this node was told its focus changed. */
    public int updates;

    public void x() {
        updates++;
    }
}
