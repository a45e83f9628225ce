/*
 * Lists two export destinations: internal storage and email.
 */
package app.model;

public enum ExportTarget {
    INTERNAL_STORAGE,
    EMAIL
}
