package unnamed;

public final class UnitProvider extends w0.x.c.j implements w0.x.b.a<w0.s> {
    public static final UnitProvider ONE = new UnitProvider(1);
    public static final UnitProvider ZERO = new UnitProvider(0);
    public final int type;

    public UnitProvider(int type) {
        super(0);
        this.type = type;
    }

    @Override
    public final w0.s invoke() {
        w0.s unit = w0.s.a;
        int type = this.type;
        if (type != 0) {
            if (type == 1) {
                return unit;
            }
            throw null;
        }
        return unit;
    }
}
