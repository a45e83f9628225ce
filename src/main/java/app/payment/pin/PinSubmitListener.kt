package app.payment.pin

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.model.PinVallevo
import app.navigation.Result
import app.payment.pindompul.exception.PinVallevoException
import com.dortedex.axisgrosir.menu.payment.askPinVallevo.AskPinVallevoActivity

/**
 * Submits the entered PIN: publishes a failure when the PIN has not been validated,
 * otherwise pulses the loading flag and publishes the PIN as a success.
 */
class PinSubmitListener(val activity: AskPinVallevoActivity) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        val dPin = activity.readPin()
        val viewModel = activity.viewModel
        // A null validation value counts as not validated.
        val isValidated = viewModel.isSubmitting.value ?: false
        // This cast assumes the exposed LiveData is a MutableLiveData; any other type throws
        // ClassCastException.
        val pinResult = viewModel.pinResult as MutableLiveData<Result<PinVallevo>>
        val pinVallevo = PinVallevo(dPin, viewModel.profile)
        if (!isValidated) {
            pinResult.setValue(Result.Failure<PinVallevo>(PinVallevoException(pinVallevo)))
        } else {
            val isLoading = viewModel.isLoading as MutableLiveData<Boolean>
            // setValue notifies active observers at once, so they see true, then false, then the
            // success result.
            isLoading.setValue(true)
            isLoading.setValue(false)
            pinResult.setValue(Result.Success<PinVallevo>(pinVallevo))
        }
    }
}
