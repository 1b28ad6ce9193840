/*
 * Three constants with ordinals 0 to 2 and no behavior attached.
 */
package app.result;

public enum SyncMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
