/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package app.error;

public final class ExportConfigException extends RuntimeException {
  public ExportConfigException(String message) {
    super(message);
  }
}
