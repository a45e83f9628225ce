package app.landenix.cart;

/**
 * Ignores the emitted value and acts only on the product adapter's observer list.
 */
public final class CategoryObserver<T> implements g1.o.q {
    public final w0.x.c.t adapter;

    public CategoryObserver(w0.x.c.t adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(Object o) {
        ((ProductAdapter) this.adapter.j4).a_4.b();
    }
}
