/*
 * Redraws the whole ProductAdapter held in the shared Ref each time the observed value changes;
 * the new value itself is not read.
 */
package app.landenix.cart;

public final class CategoryObserver<T> implements androidx.lifecycle.Observer {
    public final kotlin.jvm.internal.Ref.ObjectRef adapter;

    public CategoryObserver(kotlin.jvm.internal.Ref.ObjectRef adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Object o) {
        ((ProductAdapter) this.adapter.element).notifyDataSetChanged();
    }
}
