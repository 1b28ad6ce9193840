// Stand-in for Compose UI's ComposeUiNode companion: the node constructor and property setters.
package V;

public final class g {
    public static final j_2 b = new j_2();
    public static final f_2 c = new f_2(true);
    public static final f_2 d = new f_2(false);
    public static final f_2 e = new f_2(false);
    public static final f_2 f = new f_2(false);
}
