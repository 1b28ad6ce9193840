// Stand-in for Compose UI's focus state of a node.
package U;

public final class g {
}
