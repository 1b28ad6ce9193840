// Stand-in for Compose UI's Offset: x in the high 32 bits, y in the low, each a float's bits.
package F;

public final class c_2 {
    public static float b(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float c(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
