package app.pelvitro;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class DescendingKeyComparator<T> implements Comparator<T> {
    public final Function1 selector;

    public final int compare(T first, T second) {
        // The selector results for second and first go to compareValues in swapped order. Each result must
        // be Comparable or the cast throws.
        return ComparisonsKt.compareValues((Comparable)this.selector.invoke(second), (Comparable)this.selector.invoke(first));
    }

    public DescendingKeyComparator(Function1 selector) {
        this.selector = selector;
    }
}
