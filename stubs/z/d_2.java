// Stand-in for Compose UI's Alignment.
package z;

public final class d_2 {
}
