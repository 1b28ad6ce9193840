// Stand-in for Compose UI's view-backed layer receiver.
package W;

public final class H0_2 {
}
