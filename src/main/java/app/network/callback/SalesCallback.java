/*
 * Turns a sales lookup response into a Sales object for a SalesListener, calling onSuccess with
 * the parsed object or onError with a message. Unlike the region callbacks, it logs no analytics
 * events. A Gson exception from a malformed payload is not caught here and propagates out of
 * onResponse.
 */
package app.network.callback;

import retrofit2.Callback;

import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.api.response.modules.sales.Sales;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;
import w0.x.c.i;

public final class SalesCallback implements Callback<ResponseObject> {
    public final SalesListener listener;

    public SalesCallback(SalesListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ResponseObject> call, Throwable t) {
        String str;
        if (call == null) {
            i.f("call");
            throw null;
        }
        if (t == null) {
            i.f("t");
            throw null;
        }
        SalesListener salesListener = this.listener;
        // getMessage can be null, for example for an exception created without a message; the
        // fixed invalid-response text is used then.
        String message = t.getMessage();
        if (message != null) {
            str = message;
        } else {
            str = "Respon tidak valid";
        }
        salesListener.onError(str);
    }

    @Override
    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
        if (call == null) {
            i.f("call");
            throw null;
        }
        if (response == null) {
            i.f("response");
            throw null;
        }
        ResponseObject responseBody = response.body();
        if (responseBody != null) {
            // Gson returns null when the payload field itself is null, which leads to the
            // not-found error below rather than onSuccess.
            Sales sales = (Sales) new Gson().fromJson(responseBody.payload, Sales.class);
            if (sales != null) {
                this.listener.onSuccess(sales);
                return;
            }
            this.listener.onError("Data sales tidak ditemukan");
            return;
        }
        // A null body, for example from a non-2xx status, passes only the HTTP status message.
        SalesListener salesListener = this.listener;
        String m = response.message();
        i.b(m, "response.message()");
        salesListener.onError(m);
    }
}
