/*
 * Unchecked exception holding only a message; methods throwing it need no throws clause.
 */
package app.error;

public final class ExportException extends RuntimeException {
  public ExportException(String message) {
    super(message);
  }
}
