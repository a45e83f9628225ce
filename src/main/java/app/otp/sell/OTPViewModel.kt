package app.otp.sell

import androidx.lifecycle.ViewModel
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.model.Profile
import com.dortedex.axisgrosir.model.request.OtpRequest
import app.navigation.BundleFactory
import com.dortedex.axisgrosir.utils.net.JsonRequestBodies
import com.google.gson.Gson
import d.l.a.i
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class OTPViewModel : ViewModel() {

	/**
	 * Created on first use by OtpRepositoryFactory.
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
		// Analytics run before the network request, and any exception from them is swallowed, so
		// logging never stops the OTP request.
		try {
			val hmap = BundleFactory.createRequestBundle("OTP Transaction", request,"axiswg/otp/sendotp")
			i.a("REQ_OTP Transaction",  hmap)
			fireBase.a.d(
				null,
				"REQ_OTP Transaction", hmap, false, true, null)
		}catch (e:Exception){
			// analytics logging failures are ignored
		}

		val exceptionHandler = OtpExceptionHandler(CoroutineExceptionHandler.Key)
		val requestBody =
			RequestBody.create(MediaType.b("text/plain"), JsonRequestBodies.encode(otpRequestJson))
		// GlobalScope ties this request to no lifecycle; failures reach OtpExceptionHandler and
		// the returned response is not used.
		GlobalScope.launch(exceptionHandler, CoroutineStart.DEFAULT) {
			otpRepository.requestOTP("API_KEY_PLACEHOLDER", requestBody)

		}
	}

}
