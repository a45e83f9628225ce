package app.landenix.purchase;

/**
 * Each invoke creates a new InjectPhNumberFragment. The adapter's lazy holder keeps the first one.
 */
public final class InjectPhNumberFactory extends w0.x.c.j implements w0.x.b.a<InjectPhNumberFragment> {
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
