/*
 * Invalid form fields, in the ordinal order that InputErrorObserver matches on.
 */
package app.ralvavex.ui2;

public enum InvalidInputType {
    OLD_ICCID,
    NEW_PHONE_NUMBER,
    NEW_ICCID
}
