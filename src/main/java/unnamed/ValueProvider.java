/*
 * Function object that hands back the value given at construction, cast to w0.a.a.a.t0.b.i0, for
 * type codes 0 and 1. Any other type code throws NullPointerException instead.
 */
package unnamed;

public final class ValueProvider extends w0.x.c.j implements w0.x.b.a<w0.a.a.a.t0.b.i0> {
    public final int type;
    public final Object value;

    public ValueProvider(int type, Object value) {
        super(0);
        this.type = type;
        this.value = value;
    }

    @Override
    public final w0.a.a.a.t0.b.i0 invoke() {
        int type = this.type;
        if (type != 0) {
            if (type == 1) {
                // The cast happens only here, so a value of the wrong type fails when invoked, not
                // when constructed.
                return (w0.a.a.a.t0.b.i0) this.value;
            }
            throw null;
        }
        return (w0.a.a.a.t0.b.i0) this.value;
    }
}
