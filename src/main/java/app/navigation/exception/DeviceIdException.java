package app.navigation.exception;

/** Thrown by DeviceIdProvider when the device id is empty. */
public final class DeviceIdException extends RuntimeException {
    public DeviceIdException(String message) {
        super(message);
    }
}
