/*
 * Three constants with ordinals 0 to 2 in declared order.
 */
package app.result;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN
}
