// Stand-in for Compose foundation's SizeKt: fillMaxSize().
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final FillElement a = new FillElement();
}
