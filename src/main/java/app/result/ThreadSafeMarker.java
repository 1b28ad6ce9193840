/*
 * An annotation with no members. Default CLASS retention hides it from runtime reflection.
 */
package app.result;

public @interface ThreadSafeMarker {

}
