/*
 * Sends an OTP request through the API service and suspends until its common response arrives.
 */
package app.otp.sell

import com.dortedex.axisgrosir.api.response.ResponseCommon
import app.net.service.CommonUtils as RequestService
import okhttp3.RequestBody

class OTPRepository {

	suspend fun requestOTP(apiKey: String, requestBody: RequestBody): ResponseCommon =
		RequestService.getApiService().sendOtpRx(apiKey, requestBody).await()
}
