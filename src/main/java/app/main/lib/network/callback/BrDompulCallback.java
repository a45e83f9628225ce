package app.main.lib.network.callback;

import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.main.lib.ui.pulsa.TopUpBalanceViewModel;
import app.model.Balance;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of load-BRVallevo (examplegw/vallevo/oauth/BRVallevo). A successful payload carries the
 * dealer's Vallevo number ("noVallevo") and the denominations on offer ("denominations", each
 * {name, value, price}); they go to the view model. Anything else reports the message as an error.
 */
public final class BrDompulCallback implements Callback<ResponseObject> {
    public final TopUpBalanceViewModel viewModel;

    public BrDompulCallback(TopUpBalanceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
        ResponseObject body = response.body();
        if (body == null || !body.isSuccess() || body.payload == null || !body.payload.isJsonObject()) {
            viewModel.errorMessage.setValue(body != null ? body.getMessage() : response.message());
            return;
        }
        JsonObject payload = body.payload.getAsJsonObject();
        JsonElement number = payload.get("noVallevo");
        viewModel.pulsaResult.setValue(number != null && !number.isJsonNull() ? number.getAsString() : "");
        List<Balance> balances = new Gson().fromJson(payload.get("denominations"), new TypeToken<List<Balance>>() { }.getType());
        viewModel.balanceList.setValue(balances);
    }

    @Override
    public void onFailure(Call<ResponseObject> call, Throwable t) {
        viewModel.errorMessage.setValue("Tidak dapat terhubung dengan server");
    }
}
