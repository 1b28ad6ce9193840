// Stand-in for Compose foundation's Box: the cache of measure policies by alignment.
package n;

import java.util.HashMap;

public final class b_2 {
    public static final HashMap a = new HashMap();
}
