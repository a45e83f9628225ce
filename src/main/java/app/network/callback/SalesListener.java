/*
 * Receives the outcome of a sales lookup: either the parsed Sales or an error message.
 */
package app.network.callback;

import com.dortedex.axisgrosir.api.response.modules.sales.Sales;

public interface SalesListener {
    void onSuccess(Sales sales);

    void onError(String msg);
}
