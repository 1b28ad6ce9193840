// Stand-in for androidx.activity's ActivityResultContracts.RequestPermission contract.
package B0;

public final class d_2 {
    @Override
    public String toString() {
        return "RequestPermission";
    }
}
