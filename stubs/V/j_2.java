// Stand-in for Compose UI's ComposeUiNode constructor.
package V;

public final class j_2 {
}
