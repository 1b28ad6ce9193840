// Stand-in for Compose UI's MeasurePolicy.
package T;

public interface h_2 {
}
