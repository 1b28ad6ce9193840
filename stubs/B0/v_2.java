// Stand-in for androidx.activity's ActivityResultLauncher: the registry, key and contract it
// launches with.
package B0;

public final class v_2 {
    public final c.i_2 a;
    public final String b;
    public final d_2 c;

    public v_2(c.i_2 registry, String key, d_2 contract) {
        this.a = registry;
        this.b = key;
        this.c = contract;
    }
}
