// Stand-in for Compose UI's node that hands its value to a target when observed.
package V;

public final class J_2 {
    public Object s;
    public final Target target = new Target();

    public Target a() {
        return target;
    }

    public static final class Target {
        public Object value;

        public void c(Object value) {
            this.value = value;
        }
    }
}
