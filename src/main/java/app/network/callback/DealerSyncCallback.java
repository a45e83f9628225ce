/*
 * Turns the reply to the pairing request into a single listener call. A success body leads to
 * showSuccess, and any other reply leads to showError. Both carry the server's message when there
 * is a body.
 */
package app.network.callback;

import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.model.Profile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of syncDealer ("pair-vallevo"): reports the pairing of the Vallevo number
 * with the dealer's profile to the screen.
 */
public final class DealerSyncCallback implements Callback<ResponseObject> {
    public final Profile profile;
    public final String noVallevo;
    public final PairVallevoCallback listener;

    public DealerSyncCallback(Profile profile, String noVallevo, PairVallevoCallback listener) {
        this.profile = profile;
        this.noVallevo = noVallevo;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
        ResponseObject body = response.body();
        // Retrofit returns a null body() for a non-2xx status or an empty reply, so this case
        // shows a fixed text instead of the server's message.
        if (body == null) {
            listener.showError("Response Tidak Valid");
        } else if (body.isSuccess()) {
            listener.showSuccess(body.getMessage());
        } else {
            listener.showError(body.getMessage());
        }
    }

    /**
     * Reached when no reply could be read at all, for example with no network; like the null-body
     * case it uses showError only.
     */
    @Override
    public void onFailure(Call<ResponseObject> call, Throwable t) {
        listener.showError("Tidak dapat terhubung dengan server");
    }
}
