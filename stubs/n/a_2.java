// Stand-in for Compose foundation's AndroidWindowInsets.
package n;

public final class a_2 {
}
