package app.main.lib.ui.pulsa;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.model.Balance;

/**
 * What the top-up screen loads when it opens: the denominations on offer, the dealer's Vallevo
 * number and the error of a failed load.
 */
public final class TopUpBalanceViewModel extends ViewModel {
    public final MutableLiveData<List<Balance>> balanceList = new MutableLiveData<>();
    public final MutableLiveData<String> pulsaResult = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
}
