// Stand-in for Compose foundation's shared focus group properties.
package n;

public final class u_2 {
    public static final U.g a = new U.g();
}
