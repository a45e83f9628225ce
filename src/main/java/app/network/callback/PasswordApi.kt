package app.network.callback

import app.core.common.model.account.ForgotPasswordData
import app.core.common.navigation.crypto.JsonRequestBodies
import app.net.service.CommonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Password requests of the forgot-password and change-password flows. Both go to
 * examplegw/user/password/reset (ApiService.resetPassword) with the account form under
 * "tempUser"; ResetPasswordCallback reports the outcome.
 */
object PasswordApi {

    /** Result of changePassword. */
    interface ResultCallback {
        fun onPasswordResetResult(success: Boolean, message: String)
    }

    /** Result of resetPassword (ResetPasswordCallback calls it). */
    interface PasswordResetListener {
        fun onResult(success: Boolean, message: String?)
    }

    /** Forgot password: sets a new password for the account of name and phone. */
    @JvmStatic
    fun resetPassword(name: String, password: String, phone: String, listener: PasswordResetListener) {
        val form = ForgotPasswordData(name = name, password = password, phone = phone)
        send("reset-password", form, listener)
    }

    /** Logged-in change: phone, the OTP validated in the previous step and the new password. */
    @JvmStatic
    fun changePassword(phone: String, otp: String, newPassword: String, callback: ResultCallback) {
        val form = ForgotPasswordData(phone = phone, otp = otp, password = newPassword, newPassword = newPassword)
        send("change-password", form, object : PasswordResetListener {
            override fun onResult(success: Boolean, message: String?) {
                callback.onPasswordResetResult(success, message ?: "")
            }
        })
    }

    private fun send(command: String, form: ForgotPasswordData, listener: PasswordResetListener) {
        val header = JsonObject()
        header.addProperty("requestDS", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date()))
        header.addProperty("uName", form.name)
        header.addProperty("requestId", "")
        header.addProperty("session", "")
        header.addProperty("channel", "AWG-MOBILE")
        header.addProperty("version", "2.0")
        header.addProperty("command", command)
        val payload = JsonObject()
        payload.add("tempUser", Gson().toJsonTree(form))
        val request = JsonObject()
        request.add("header", header)
        request.add("payload", payload)
        val body = RequestBody.create(MediaType.parse("text/plain"), JsonRequestBodies.encrypt(request.toString()))
        CommonUtils.getApiService().resetPassword("YOUR_API_KEY", body).enqueue(ResetPasswordCallback(listener))
    }
}
