package app.landenix.purchase

import app.model.Order
import app.navigation.Result
import com.dortedex.axisgrosir.api.request.PayloadDirectPurchase
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.model.Profile
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sends the purchase of the view model's cart items, paid with the chosen payment method
 * ("paymentMethod": 1 pulsa balance, the default, or 2 Vallevo). A direct purchase (one product
 * injected at once into target, a number or a voucher code) goes through the direct-purchase call
 * and its result reaches purchaseResult; a cart bought to the dealer's own stock goes through the
 * stock purchase call ("buy-grosir") and its result reaches cartState. A failed call ends as a
 * Failure with its message. pin is the Vallevo PIN, otp the transaction OTP (null when not asked).
 */
fun BuyConfirmationViewModel.checkout(profile: Profile, target: String?, direct: Boolean, pin: String?, otp: String?) {
    val method = paymentMethod.value?.id ?: 1
    val orders = (cartItems ?: emptyList()).map {
        Order(it.bucketId.toString(), (if (it.quantity > 0) it.quantity else 1).toLong())
    }
    val payload = Gson().toJsonTree(PayloadDirectPurchase("DIRECT-BUY", target, otp, orders)).asJsonObject
    payload.addProperty("paymentMethod", method)
    if (pin != null) payload.addProperty("pin", pin)
    val command = if (direct) "direct-purchase" else "buy-grosir"
    val body = RequestAxis.Companion.RAW.createEncryptedBody(
        RequestAxis.Companion.RAW.buildRequestJson(profile, command, payload)
    )
    val onError = CoroutineExceptionHandler { _, e ->
        if (direct) purchaseResult.postValue(Result.Failure(Exception(e.message)))
        else cartState.postValue(Result.Failure(Exception(e.message)))
    }
    GlobalScope.launch(Dispatchers.Main + onError) {
        if (direct) buyStocksUsingBalance(body, command) else buyStocksUsingVallevo(body, command)
    }
}
