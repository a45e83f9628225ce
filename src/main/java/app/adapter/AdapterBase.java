/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.adapter;

public abstract class AdapterBase {
}
