package app.stock.jalveria;

import android.view.View;

import w0.x.c.i;

/**
 * Retry button handler. It reruns the expiring-stock check, so onViewCreated must have assigned the view
 * model before any tap.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final JalveRiaStockFragment this$0;

    public RetryClickListener(JalveRiaStockFragment jalveRiaStockFragment) {
        this.this$0 = jalveRiaStockFragment;
    }

    @Override
    public final void onClick(View view) {
        StockJalveRiaViewModel viewModel = this.this$0.viewModel;
        if (viewModel == null) {
            i.g("viewModel");
            throw null;
        }
        viewModel.checkExpiringStock();
    }
}
