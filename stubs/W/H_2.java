// Stand-in for Compose UI's layer configuration.
package W;

public final class H_2 {
}
