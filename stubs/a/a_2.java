// Stand-in for Compose UI's Key(nativeKeyCode): the code in the high 32 bits.
package a;

public final class a_2 {
    public static long a(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
