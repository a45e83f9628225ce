/*
 * Two activation states. Each keeps its string code in value, and NON_ACTIVE's code is NOT_ACTIVE,
 * so the constant name differs from its code.
 */
package app.model;

public enum ActivationStatus {
    ACTIVE("ACTIVE"),
    NON_ACTIVE("NOT_ACTIVE");

    public static final Companion Companion = new Companion(null);
    public final String value;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    private ActivationStatus(String value) {
        this.value = value;
    }
}
