package app.network.callback;

import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.api.response.modules.sales.Sales;
import com.google.gson.Gson;

import n1.d_2;
import n1.e0;
import w0.x.c.i;

/**
 * Unlike the region callbacks, this records nothing in analytics and reports only through
 * SalesListener.
 */
public final class SalesCallback implements n1.f<ResponseObject> {
    public final SalesListener listener;

    public SalesCallback(SalesListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(d_2<ResponseObject> call, Throwable t) {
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
        // getMessage may return null, so a fixed fallback text stands in for it.
        String message = t.getMessage();
        if (message != null) {
            str = message;
        } else {
            str = "Respon tidak valid";
        }
        salesListener.onError(str);
    }

    @Override
    public void b(d_2<ResponseObject> call, e0<ResponseObject> response) {
        if (call == null) {
            i.f("call");
            throw null;
        }
        if (response == null) {
            i.f("response");
            throw null;
        }
        ResponseObject responseBody = response.b;
        if (responseBody != null) {
            Sales sales = (Sales) new Gson().b(responseBody.payload, Sales.class);
            // A null Sales is turned into a fixed not-found message instead of being passed to
            // onSuccess.
            if (sales != null) {
                this.listener.onSuccess(sales);
                return;
            }
            this.listener.onError("Data sales tidak ditemukan");
            return;
        }
        // No body: the error text is the response's own message.
        SalesListener salesListener = this.listener;
        String m = response.a.m4;
        i.b(m, "response.message()");
        salesListener.onError(m);
    }
}
