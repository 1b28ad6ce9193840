// Stand-in for Compose UI's ComposedModifier materialize: these modifiers are all plain elements.
package z;

public final class m_2 {
    public static l_2 a(o.p_2 composer, l_2 modifier) {
        return modifier;
    }
}
