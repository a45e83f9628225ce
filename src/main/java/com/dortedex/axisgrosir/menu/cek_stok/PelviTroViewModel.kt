/*
 * Fetches voucher stock for the stored profile and publishes it through LiveData, and offers
 * helpers for counting vouchers and mapping their expiry. getVouchers builds a JSON envelope with
 * a header (timestamp, user, request id, session and fixed channel, version and command) and a
 * payload asking for all products. It encodes the envelope as a plain-text body and calls the
 * repository inside a coroutine on the main dispatcher. A successful non-empty result is saved to
 * Realm before vouchers is set, and loading is reset once the coroutine body finishes.
 */
package com.dortedex.axisgrosir.menu.cek_stok

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.jalveria.PackageRepository
import app.core.common.navigation.crypto.JsonRequestBodies
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.api.response.modules.traffic.TrafficIndicator
import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher
import app.voucher.VoucherRepository as VouchersRepository
import com.dortedex.axisgrosir.model.Profile
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.saveAll
import io.reactivex.disposables.Disposable
import com.orhanobut.logger.Logger as DebugLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class PelviTroViewModel : ViewModel() {

    val vouchers: MutableLiveData<List<Voucher>> = MutableLiveData()
    val trafficIndicator: MutableLiveData<TrafficIndicator> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()


    private val vouchersRepository: VouchersRepository by lazy {
        VouchersRepository()
    }

    /**
     * Each expiration date is parsed with the "dd-MMM-yyyy" pattern pinned to 23:59:59 of that day
     * and compared with the current time in milliseconds. A voucher counts only when that
     * comparison holds, its balance is positive and allowType is not "TRSF". A date that does not
     * match the pattern makes parse throw ParseException out of this method.
     */
    fun countUsableVouchers(list: List<Voucher>): Int {
        val sdf = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US);
        val currDate = Calendar.getInstance().time.time
        val filteredbyDate = list.filter {
            val date = sdf.parse("${it.expirationDate} 23:59:59")
            date.time < currDate && it.voucherBalance > 0 && it.allowType != "TRSF"
        }
        return filteredbyDate.count()
    }

    var disposable: Disposable? = null


    fun getVouchers() {
        loading.value = true

        val packageInfoHeaderRequest = JsonObject()
        // Falls back to a default Profile when none is stored in Realm, so the header then carries
        // that object's userName and session.
        val mProfile = Profile().queryFirst() ?: Profile()
        // The English locale keeps the timestamp text the same whatever the device language is.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        val requestVoucher = JsonObject()
        requestVoucher.addProperty("products", "*")
        packageInfoHeaderRequest.addProperty("requestDS", df)
        packageInfoHeaderRequest.addProperty("uName", mProfile.userName)
        packageInfoHeaderRequest.addProperty(
            "requestId",
            RequestAxis.Companion.RAW.buildRequestId(mProfile.session)
        )
        packageInfoHeaderRequest.addProperty("session", mProfile.session)
        packageInfoHeaderRequest.addProperty("channel", "AWG-MOBILE")
        packageInfoHeaderRequest.addProperty("version", "2.0")
        packageInfoHeaderRequest.addProperty("command", "ro-stocks")
        val voucherRequest = JsonObject()
        voucherRequest.add("header", packageInfoHeaderRequest)
        voucherRequest.add("payload", requestVoucher)
        val request = voucherRequest.toString()
        DebugLog.log(Log.DEBUG, "PelviTroViewModel", "GET_VOUCHER -> request : ${request}", null)
        // The body carries the encoded form of the JSON text, not the raw object.
        val requestBody = RequestBody.create(
            MediaType.parse("text/plain"), JsonRequestBodies.encode(voucherRequest.toString())
        )
        // The main dispatcher lets LiveData be set with value directly, and CoroutineErrorHandler
        // absorbs any exception that escapes the try block.
        GlobalScope.launch(Dispatchers.Main + CoroutineErrorHandler()) {
            try {
                var response = vouchersRepository.getVouchers("YOUR_API_KEY", requestBody)
                DebugLog.log(Log.DEBUG, "PelviTroViewModel", "response : ${Gson().toJson(response)}", null)
                // A null header or a non-success header leaves the previously published voucher
                // list untouched.
                if (response.header?.isSuccess() == true) {
                    val vouchers = response.payload?.vouchers
                    // Only non-empty lists are saved, but an empty or null list is still published
                    // below.
                    if (vouchers != null && vouchers.size > 0) {
                        vouchers.saveAll()
                    }
                    // The label is needed because the local vouchers shadows the property.
                    this@PelviTroViewModel.vouchers.value = vouchers
                }
            } catch (e: Exception) {
                // failures are ignored; loading is reset below
            }
            // This runs after a success, a non-success header or a caught exception.
            loading.value = false
        }
    }

    private val oneDayMillis = 86400000

    @JvmField val expiryMapper: (voucher: Voucher) -> Long = { voucher ->
        SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(voucher.expirationDate).time + oneDayMillis
    }

    val expiryTime: LiveData<Long> = MutableLiveData<Long>()
    lateinit var repository: PackageRepository

    lateinit var profile: Profile

    /**
     * Installed in the coroutine context so that uncaught exceptions there are dropped instead of
     * reaching the default handler.
     */
    private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            //do nothing
        }
    }

}
