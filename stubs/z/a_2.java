// Stand-in for Compose UI's Alignment companion: TopStart.
package z;

public final class a_2 {
    public static final d_2 d = new d_2();
}
