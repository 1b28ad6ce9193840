// Stand-in for Compose UI's Modifier.Node.
package z;

public class k_2 {
    /** Attached to a layout node. */
    public boolean p;
}
