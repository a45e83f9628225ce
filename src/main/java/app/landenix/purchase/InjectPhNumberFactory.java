/*
 * Kotlin zero-argument function that builds a new InjectPhNumberFragment on each call.
 * InjectMethodTabAdapter passes the shared INSTANCE to lazy, so it runs at most once per adapter.
 */
package app.landenix.purchase;

public final class InjectPhNumberFactory extends kotlin.jvm.internal.Lambda<InjectPhNumberFragment> implements kotlin.jvm.functions.Function0<InjectPhNumberFragment> {
    public static final InjectPhNumberFactory INSTANCE;

    public InjectPhNumberFactory() {
        super(0);
    }

    @Override
    public final InjectPhNumberFragment invoke() {
        return new InjectPhNumberFragment();
    }

    static {
        InjectPhNumberFactory instance = new InjectPhNumberFactory();
        INSTANCE = instance;
    }
}
