// Stand-in for Compose UI's key table filler: the keys of five key codes.
package G0;

public final class a_2 {
    public static long[] c(int first, int second, int third, int fourth, int fifth) {
        return new long[]{a.a_2.a(first), a.a_2.a(second), a.a_2.a(third), a.a_2.a(fourth), a.a_2.a(fifth)};
    }
}
