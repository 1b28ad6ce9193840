/*
 * INSTANCE is created at class load, and every instance prints as kotlin.Unit.
 */
package app.result;

public final class UnitValue {
    public static final UnitValue INSTANCE;

    static {
        INSTANCE = new UnitValue();
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
