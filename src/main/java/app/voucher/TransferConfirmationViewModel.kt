/*
 * Turns a chosen voucher, destination numbers and an OTP into a sell request, posts it, and
 * reports progress and outcome through LiveData. transfer normalizes the numbers, picks a command
 * and a product code from productType and effectiveDate, and reformats the voucher dates. It then
 * serializes the request with Gson and wraps it as a text/plain body. A coroutine awaits
 * TransferRepository and writes the server message back for observers. profile and
 * dalleVoRepository are lateinit and must be assigned before transfer or isDalleVoActive runs.
 */
package app.voucher

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher
import com.dortedex.axisgrosir.menu.base.BaseApp
import com.dortedex.axisgrosir.model.Profile
import com.google.gson.Gson
import app.model.request.SellVoucherPayload
import app.model.request.TransferRequest
import app.model.ActivationStatus
import app.model.Header2
import app.model.SellVoucher
import app.navigation.BundleFactory
import app.navigation.DateUtils
import app.core.common.navigation.crypto.JsonRequestBodies
import com.orhanobut.logger.Logger
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import app.payment.method.PaymentMethod
import app.repository.otp.DalleVoRepository
import okhttp3.MediaType
import okhttp3.RequestBody
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TransferConfirmationViewModel : ViewModel() {

    val dataSource: ArrayList<String>

    /**
     * Supplies the session key and username for every request header; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var profile: Profile

    lateinit var dalleVoRepository: DalleVoRepository

    private val transferRepository: TransferRepository by lazy {
        TransferRepository()
    }

    val isLoading = MutableLiveData<Boolean>()

    val messageAvailable = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val voucherResult = MutableLiveData<PaymentMethod>()

    // Blocks until the repository reports the daily OTP status
    fun isDalleVoActive(msisdn: String): Boolean {
        // The Single subscribes on the io scheduler, but blockingGet still parks the calling
        // thread until it emits.
        val status = dalleVoRepository
            .getDalleVoStatus(msisdn, profile)
            .subscribeOn(Schedulers.io())
            .blockingGet() as ActivationStatus
        return status == ActivationStatus.ACTIVE
    }

    init {
        dataSource = ArrayList()
    }

    /**
     * effectiveDate works here as a mode flag: the values 100 and 200 switch the number format,
     * command and product code, while the dates sent come from the voucher.
     */
    fun transfer(voucher: Voucher?, destination: List<String>, otp: String, productType: Int, effectiveDate: Int) {
        // LiveData.value must be set on the main thread, so transfer has to be called from it.
        isLoading.value = true

        val destinations = ArrayList<String>()

        // Normalize destination numbers: strip dashes, or convert local "0" prefix to "62"
        if (effectiveDate == 100) {
            for (s in destination) {
                destinations.add(s.replace("-", ""))
            }
        } else {
            for (s in destination) {
                if (s.startsWith("0")) {
                    // Dashes and spaces are stripped, then toLong drops the leading zero before
                    // "62" is prepended, so "0812" becomes "62812". Other non-digits throw
                    // NumberFormatException.
                    destinations.add("62" + s.replace("-", "").replace(" ", "").toLong())
                } else {
                    // Numbers without a leading zero keep their digits and lose only plus signs,
                    // so "+62812" becomes "62812".
                    destinations.add(s.replace("+", ""))
                }
            }
        }

        val header = Header2()
        val dataRaw = RequestAxis.Companion.RAW.factory
        header.setRequestId(dataRaw.buildRequestId(profile.sessionKey))
        header.setRequestDS(DateUtils.currentDateTime())
        header.setSession(profile.sessionKey)
        header.setUsername(profile.username)
        header.setChannel("AWG-MOBILE")
        // For example, productType 0 with effectiveDate 100 sends "tembak-paket-pv", productType 0
        // with any other effectiveDate sends "tembak-fivi", and any non-zero productType sends
        // "tembak-paket-ir".
        header.setCommand(if ((productType == 0)) {
            if ((effectiveDate == 100)) "tembak-paket-pv" else "tembak-fivi"
        } else {
            "tembak-paket-ir"
        })
        header.setVersion("2.0")

        // productType 0 gives "V" for 100 and "F" otherwise; other productTypes give "T" for 200
        // and "R" otherwise, so productType 1 with 100 yields "R".
        val productTypeCode = if ((productType == 0)) {
            if ((effectiveDate == 100)) "V" else "F"
        } else {
            if ((effectiveDate == 200)) "T" else "R"
        }

        // A null voucher yields empty strings for both dates, and these are passed to reformatDate
        // as they are.
        val expiryDate = voucher?.effectiveDate ?: ""
        val effectiveDateFormatted = DateUtils.reformatDate(expiryDate, "dd-MMM-yyyy",
            "yyyy-MM-dd HH:mm:ss")
        val expiryDateFormatted =
            DateUtils.reformatDate(voucher?.expirationDate.orEmpty(), "dd-MMM-yyyy", "yyyy-MM-dd HH:mm:ss")

        val sellVoucherPayload = SellVoucherPayload().apply {
            sellVoucher = SellVoucher(
                voucher?.voucherPrice ?: 0,
                voucher?.voucherTypeCode.orEmpty(),
                effectiveDateFormatted,
                expiryDateFormatted,
                productTypeCode,
                destinations,
                otp,
                null,
                voucher?.vId.toString()
            )
        }

        val request = TransferRequest(header, sellVoucherPayload)

        val gson = Gson()

        val jstring = gson.toJson(request)
        val tag = "TransferConfirmationViewModel"

        Logger.log(Log.DEBUG, tag, "TRANSFER" + " -> request : " + productTypeCode, null)

        val postBody = JsonRequestBodies.createJsonBody(jstring)

        val body = RequestBody.create(MediaType.get("text/plain"), postBody)

        val fanalityc = BaseApp.fanalityc
        val requestString = request.toString()
        try {
            // The analytics bundle is built from the request's toString, not from the Gson JSON
            // sent to the server.
            val bundle = BundleFactory.createRequestBundle("Transfer", requestString, "axiswg/tembakV2/oauth/paket")
            Logger.d("REQ_Transfer", bundle)
            fanalityc.logEvent("REQ_Transfer", bundle)
        } catch (e: Exception) {
            // analytics failures must not stop the transfer
        }

        // Dispatchers.Main lets the LiveData writes below assign value directly while
        // transferVoucher suspends. messageAvailable becomes true for a non-blank reason, false
        // for a blank one, and null when payload, sellVoucher or reason is missing.
        GlobalScope.launch(Dispatchers.Main, block = {
            val response = transferRepository.transferVoucher("YOUR_API_KEY", body)
            Logger.log(Log.DEBUG, tag, "TRANSFER" + " -> response : " + gson.toJson(response), null)

            isLoading.value = false
            message.value = response.payload?.sellVoucher?.message
            messageAvailable.value = response.payload?.sellVoucher?.reason?.isBlank()?.not()
        })
    }

}
