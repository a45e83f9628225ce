/*
 * Marks the OTP valid only when an OTP was received, its destination number is non-empty and the
 * entered code has exactly six characters.
 */
package app.ralvavex.otp

import androidx.lifecycle.MutableLiveData

class ValidateOtpAction(private val viewModel: OtpViewModel, private val otp:String) : () -> Unit {
    override fun invoke() {
        val destination = viewModel.receivedOtp.destination.phoneNumber
        val isValidOtpResponse = viewModel.hasReceivedOtp && destination.isNotEmpty() && otp.length== 6
        (viewModel.validateOtpLiveData as MutableLiveData).value = isValidOtpResponse
    }
}
