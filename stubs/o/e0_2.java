// Stand-in for Compose's list of movable content entries.
package o;

import java.util.ArrayList;
import java.util.List;

public final class e0_2 {
    public final List a_3 = new ArrayList();
}
