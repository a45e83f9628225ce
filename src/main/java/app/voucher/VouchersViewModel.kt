/*
 * Builds a JSON request with a header (timestamp, user, session, request id, fixed channel,
 * version and command) and a wildcard products payload, fetches vouchers on the main dispatcher,
 * and publishes through three LiveData fields. voucherList gets the vouchers kept by the
 * allow-type and balance rules chosen by from and productKind. The two counts are then derived
 * from that list, so observers see the list first. Coroutine errors reach VouchersErrorHandler and
 * are discarded, leaving earlier values in place.
 */
package app.voucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher
import com.dortedex.axisgrosir.model.Profile
import com.google.gson.JsonObject
import app.core.common.navigation.crypto.JsonRequestBodies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class VouchersViewModel : ViewModel() {

    /**
     * Built on first use from the provider's factory, giving one repository per view model.
     */
    private val repository by lazy(RepositoryProvider.instance)
    val voucherList = MutableLiveData<List<Voucher>>()
    val availableCount = MutableLiveData<Int>()
    val expiringCount = MutableLiveData<Int>()

    fun loadVouchers(profile: Profile, from: Int, productKind: Int) {
        val json = JsonObject()
        val header = JsonObject()
        val payload = JsonObject()

        header.apply {
            // Local time to the second; the English locale keeps the digits ASCII on any device.
            val requestDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
            addProperty("requestDS", requestDate)
            addProperty("uName", profile.username)
            addProperty("requestId", RequestAxis.Companion.RAW.buildRequestId(profile.sessionKey))
            addProperty("session", profile.sessionKey)
            addProperty("channel", "AWG-MOBILE")
            addProperty("version", "2.0")
            addProperty("command", "ro-stocks")
        }

        payload.apply {
            addProperty("products", "*")
        }

        json.add("header", header)
        json.add("payload", payload)

        val exceptionHandler = VouchersErrorHandler()
        val body = JsonRequestBodies.toRequestBody(json.toString())

        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            val response = repository.getVouchers("YOUR_API_KEY", RequestBody.create(MediaType.parse("text/plain"), body))

            val header = response.header
            // A null or unsuccessful header leaves all three LiveData values unchanged.
            if (header != null) {
                if (header.isSuccess) {

                    // Allow types match case-insensitively. With a nonzero from, TRS passes at any
                    // balance and TRSU only above zero. With from 0 and productKind 100, VS, VSF
                    // and VSFU all need a balance above zero. Otherwise VSF passes at any balance
                    // and VSFU only above zero, so a VSF voucher with balance 0 is kept for
                    // productKind 5 but dropped for 100.
                    var listFilter = response.payload?.vouchers?.filter {
                        if (from != 0)
                            it.allowType.equals("TRS", true) || (it.allowType.equals("TRSU", true) && it.voucherBalance > 0)
                        else {
                            if (productKind == 100)
                                (it.allowType.equals("VS", true) || it.allowType.equals("VSF", true) || it.allowType.equals("VSFU", true)) && it.voucherBalance > 0
                            else
                                it.allowType.equals("VSF", true) || (it.allowType.equals("VSFU", true) && it.voucherBalance > 0)
                        }
                    }

                    voucherList.value = listFilter

                    // count available voucher
                    val simpleDateFormatAvailable = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US)
                    val now = Calendar.getInstance()
                    val timeNow = now.timeInMillis
                    // Zero-balance vouchers are skipped. A null expiry counts as available, and a
                    // date gets 23:59:59 appended, so a voucher expiring today stays available
                    // until the day ends. A date that fails to parse throws, and the handler drops
                    // it.
                    availableCount.value = voucherList.value?.filter { it.voucherBalance != 0 }?.count {
                        it.expirationDate == null || simpleDateFormatAvailable.parse("${it.expirationDate} 23:59:59").time >= timeNow
                    } ?: 0

                    // count expired voucher
                    val simpleDateFormatExpiring = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US)
                    val now2 = Calendar.getInstance()
                    val timeNow2 = now2.timeInMillis
                    // The mirror test: only a non-null expiry already past counts, so null-expiry
                    // vouchers are never expiring.
                    expiringCount.value = voucherList.value?.filter { it.voucherBalance != 0 }?.count {
                        it.expirationDate != null && simpleDateFormatExpiring.parse("${it.expirationDate} 23:59:59").time < timeNow2
                    } ?: 0
                }
            }
        }
    }
}
