/*
 * Declares an empty marker interface with no methods.
 */
package app.callback;

public interface Callback {
}
