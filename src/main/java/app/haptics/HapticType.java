/*
 * Four constants whose ordinals run 0 to 3 in declared order.
 */
package app.haptics;

public enum HapticType {
    TICK,
    LIGHT,
    MEDIUM,
    HEAVY
}
