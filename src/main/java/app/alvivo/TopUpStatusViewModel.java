/*
 * ViewModel that turns network callbacks from a top-up check or reload into LiveData values the
 * activity observes. Each callback sets reloadStatus first and then message, and the check success
 * path also stores the result text in checkResult. showError and showMessage, the MessageView
 * entry points, forward to the reload fail and success paths, so a reload reported through either
 * interface produces the same state.
 */
package app.alvivo;

import android.util.Log;

import app.network.callback.MessageView;
import app.network.callback.TopUpResultListener;
import app.payment.method.PaymentMethod;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TopUpStatusViewModel extends ViewModel implements TopUpResultListener, MessageView {
    public final MutableLiveData<ValidationError> validationErrors;
    public final MutableLiveData<ReloadStatus> reloadStatus;
    public final MutableLiveData<PaymentMethod> paymentMethod;
    public final MutableLiveData<String> checkResult;
    public final MutableLiveData<String> message;
    /** The OAuth token sent with a reload; read by the confirm button. */
    public final MutableLiveData<String> oauthToken = new MutableLiveData<>();

    @Override
    public final void onCheckFail(String msg) {
        // setValue must run on the main thread and notifies active observers immediately, so a
        // reloadStatus observer still sees the previous value in message.
        this.reloadStatus.setValue(ReloadStatus.CHECK_FAIL);
        this.message.setValue(msg);
    }

    @Override
    public final void onCheckSuccess(String msg) {
        this.reloadStatus.setValue(ReloadStatus.CHECK_SUCCESS);
        this.checkResult.setValue(msg);
        this.message.setValue("");
    }

    @Override
    public final void onReloadFail(String msg) {
        Log.d("ALVIVO ", msg);
        this.reloadStatus.setValue(ReloadStatus.RELOAD_FAIL);
        this.message.setValue(msg);
    }

    @Override
    public final void onReloadSuccess(String msg) {
        this.reloadStatus.setValue(ReloadStatus.RELOAD_SUCCESS);
        this.message.setValue("");
    }

    /**
     * A reset is ignored, which leaves reloadStatus and message unchanged.
     */
    @Override
    public final void onReset(String msg) {
    }

    /** A reload the server refused or that did not reach it. */
    @Override
    public final void showError(String msg) {
        onReloadFail(msg);
    }

    /** A reload the server accepted. */
    @Override
    public final void showMessage(String msg) {
        onReloadSuccess(msg);
    }

    public TopUpStatusViewModel() {
        super();
        this.validationErrors = new MutableLiveData<>();
        this.reloadStatus = new MutableLiveData<>();
        this.paymentMethod = new MutableLiveData<>();
        this.checkResult = new MutableLiveData<>();
        this.message = new MutableLiveData<>();
    }

    /**
     * Observers switch on ordinal, so the order of these constants is part of the contract with
     * ValidationErrorObserver and ReloadStatusObserver.
     */
    public enum ValidationError {
        EMPTY_PHONE_NUMBER,
        EMPTY_VALUE,
        EMPTY_PIN,
        LESS_BALANCE,
        CONNECTION_ERROR
    }

    public enum ReloadStatus {
        RELOAD_SUCCESS,
        RELOAD_FAIL,
        CHECK_SUCCESS,
        CHECK_FAIL
    }
}
