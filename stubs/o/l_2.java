// Stand-in for Compose's Composer.Empty: the marker of a slot that holds nothing yet.
package o;

public final class l_2 {
    public static final Object a = new Object();
}
