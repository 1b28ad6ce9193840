// Stand-in for Compose UI's focus event modifier node interface.
package V;

public interface i_2 {
}
