/*
 * Immutable holder of a Status2 state, a message and a typed data value. The constructor checks
 * none of them, so any may be null.
 */
package app.model;

public final class Resource<E> {
    public final Status2 state;
    public final String message;
    public final E data;

    public Resource(Status2 state, String message, E data) {
        this.state = state;
        this.message = message;
        this.data = data;
    }

    public enum Status2 {
        LOADING,
        SUCCESS,
        FAILED,
        IDLE,
        NOTIFY
    }
}
