/*
 * Lazy initializer for HistoryFragment's view model: each invoke builds a new InfoTrxViewModel,
 * and the lazy delegate calls it only once.
 */
package app.copy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryViewModelFactory extends Lambda<InfoTrxViewModel> implements Function0<InfoTrxViewModel> {
    @Override
    public final InfoTrxViewModel invoke() {
        return new InfoTrxViewModel();
    }

    public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

    public HistoryViewModelFactory() {
        super(0);
    }
}
