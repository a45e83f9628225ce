/*
 * Handles clicks on an InputPhoneNumberFragment: selector 0 finishes the host activity, and
 * selector 1 hides the keyboard, checks the typed number and, if it passes, starts a phone-number
 * check on the IO scheduler whose outcome RequestObserver writes into the view model's loading and
 * OTP result LiveData.
 */
package unnamed

import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.dortedex.axisgrosir.R
import app.ralvavex.phone.InputPhoneNumberFragment
import app.ralvavex.phone.RequestObserver
import app.model.NetworkType
import app.model.OtpSimCardUpgrade as OTPSimCardUpgrade
import app.model.SimCard
import app.navigation.Result
import io.reactivex.schedulers.Schedulers

class PhoneNumberClickListener(private val selector: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when(selector) {
            0 -> (target as InputPhoneNumberFragment).requireActivity().finish()
            1 -> with(target as InputPhoneNumberFragment) {
                // The keyboard is hidden only when the fragment currently has a view, whose window
                // token is used.
                target.view?.let {
                    (requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
                }

                val input = requireView().findViewById<EditText>(R.id.input_number)
                val phoneNumber = input.text.toString()

                // Length counts raw characters, so spaces or symbols count too; an 11-character
                // entry sets the field error and sends nothing.
                if (phoneNumber.length >= 12) {

                    with(viewModel) {

                        val loading = loadingLiveData as MutableLiveData<Boolean>
                        loading.value = true

                        // validatePhone must set validPhoneLiveData synchronously, since its value
                        // is read on the next line; false or unset turns loading back off with no
                        // request.
                        validatePhone(phoneNumber)

                        if (validPhoneLiveData.value == true) {
                            val otpResult = otpResultLiveData as MutableLiveData<Result<OTPSimCardUpgrade>>
                            // The number goes out exactly as typed, paired with
                            // NetworkType.UNKNOWN and the view model's profile.
                            repository.checkPhoneNumber(SimCard(phoneNumber, NetworkType.UNKNOWN), profile)
                                .subscribeOn(Schedulers.io())
                                .subscribe(RequestObserver(loading, otpResult))
                        } else loading.value = false
                    }
                } else (requireView().findViewById<EditText>(R.id.input_number)).error = "Jumlah digit nomor minimum 12"
            }
            else -> throw NullPointerException()
        }
    }

}
