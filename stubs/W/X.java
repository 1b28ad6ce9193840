// Stand-in for Compose UI's AndroidCompositionLocals: LocalView.
package W;

public final class X {
    public static final Object f = new Object();
}
