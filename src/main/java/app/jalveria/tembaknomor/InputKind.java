/*
 * Inputs that ValidationErrorObserver turns into validation messages.
 */
package app.jalveria.tembaknomor;

public enum InputKind {
  PHONE_NUMBER,
  ICCID
}
