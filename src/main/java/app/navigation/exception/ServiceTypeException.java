package app.navigation.exception;

/** Thrown by DeviceIdProvider when the phone service is not a TelephonyManager. */
public final class ServiceTypeException extends RuntimeException {
    public ServiceTypeException(String message) {
        super(message);
    }
}
