// Stand-in for Compose's PersistentCompositionLocalMap: the locals in force at a node.
package o;

import java.util.Map;

public final class f0_2 {
    public final Map locals;

    public f0_2(Map locals) {
        this.locals = locals;
    }
}
