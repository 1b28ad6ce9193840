// Stand-in for Compose UI's focus state.
package W;

public final class r_2 {
}
