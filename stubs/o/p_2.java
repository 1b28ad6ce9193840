// Stand-in for Compose's runtime Composer: it composes straight into an Android view tree. Its
// composition locals answer the view it is made over, and the node it makes is that view. It
// composes once: every call inserts, so it remembers nothing.
package o;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;

public final class p_2 {
    /** A node is expected next. */
    public boolean q;
    /** Inserting: the first composition. */
    public boolean M = true;
    /** The compound key hash of the current group. */
    public int N;
    /** The node that setters and children apply to. */
    public ViewGroup node;
    private final ViewGroup view;
    private final HashMap locals = new HashMap();

    public p_2(ViewGroup view) {
        this.view = view;
        locals.put(W.X.f, view);
    }

    /** Skipping is possible only when recomposing. */
    public boolean s() {
        return !M;
    }

    public void F() {
    }

    /** Reads a composition local. */
    public Object g(Object local) {
        return locals.get(local);
    }

    /** While inserting, every value is new. */
    public boolean d(Object value) {
        return true;
    }

    /** While inserting, no slot holds a remembered value. */
    public Object B() {
        return l_2.a;
    }

    /** Nothing is recomposed, so nothing needs remembering. */
    public void Q(Object value) {
    }

    public f0_2 i() {
        return new f0_2(new HashMap(locals));
    }

    public void J(int key) {
    }

    public void G(int key, Object objectKey, int kind, Object data) {
    }

    public void m(boolean isNode) {
    }

    /** Makes the node: the view this composer is over. */
    public void h(V.j_2 constructor) {
        q = false;
        node = view;
    }

    /** Reuses the node made before. */
    public void T() {
        q = false;
        node = view;
    }

    /** Applies value to the current node. */
    public void b(Object value, Function2 block) {
        block.invoke(node, value);
    }
}
