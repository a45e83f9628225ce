/*
 * Fires a one-off OTP send request for a channel and phone number. The payload is serialized with
 * Gson, logged as an analytics event, encoded by JsonRequestBodies and posted as text/plain from a
 * GlobalScope coroutine whose response is discarded.
 */
package app.otp.sell

import androidx.lifecycle.ViewModel
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.model.Profile
import com.dortedex.axisgrosir.api.request.PayloadRequestOtp as OtpRequest
import app.navigation.BundleFactory
import app.core.common.navigation.crypto.JsonRequestBodies
import com.google.gson.Gson
import com.orhanobut.logger.Logger as i
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class OTPViewModel : ViewModel() {

	/**
	 * The repository is built by OtpRepositoryFactory on first use.
	 */
	private val otpRepository by lazy(OtpRepositoryFactory)

	fun requestOTP(channel : String, profile: Profile){
		val otpRequest = OtpRequest(
			channel,
			profile.phoneNumber
		)
		val otpRequestJson = Gson().toJson(otpRequest)

		val fireBase = BaseApp.fanalityc
		val request = otpRequest.toString()
		// A failure while building or logging the analytics bundle must not stop the request below
		// from being sent.
		try {
			val hmap = BundleFactory.createRequestBundle("OTP Transaction", request,"axiswg/otp/sendotp")
			i.d("REQ_OTP Transaction",  hmap)
			fireBase.logEvent(
				"REQ_OTP Transaction", hmap)
		}catch (e:Exception){
			// analytics logging failures are ignored
		}

		// This handler discards exceptions, so a failed request ends silently.
		val exceptionHandler = OtpExceptionHandler(CoroutineExceptionHandler.Key)
		val requestBody =
			RequestBody.create(MediaType.parse("text/plain"), JsonRequestBodies.encode(otpRequestJson))
		// A GlobalScope coroutine is not cancelled when this view model is cleared.
		GlobalScope.launch(exceptionHandler, CoroutineStart.DEFAULT) {
			otpRepository.requestOTP("API_KEY_PLACEHOLDER", requestBody)

		}
	}

}
