// Stand-in for Compose's Color(argb): an sRGB colour packed in the high 32 bits.
package G;

public final class t_2 {
    public static long b(long argb) {
        return argb << 32;
    }
}
