package app.navigation.exception;

/** Thrown by DeviceIdProvider when READ_PHONE_STATE is not granted. */
public final class PermissionException extends RuntimeException {
    public PermissionException(String message) {
        super(message);
    }
}
