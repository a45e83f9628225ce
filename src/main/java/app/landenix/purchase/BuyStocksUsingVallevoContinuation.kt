/*
 * Buys products through the view model's own apiService, passing a fixed header value, then logs
 * the reply and posts one Result to vallevoResult. If every returned transaction is noted
 * "transaction failed", a PIN error is posted. Any other non-null transaction list is posted as
 * success. With no list, the header message picks a lockout text or is passed through.
 */
package app.landenix.purchase

import android.util.Log
import app.navigation.Result
import com.google.gson.Gson
import com.orhanobut.logger.Logger as LogUtil
import okhttp3.RequestBody

internal suspend fun BuyConfirmationViewModel.buyStocksUsingVallevo(
    requestBody: RequestBody,
    tag: String
) {
    val headers = "YOUR_API_KEY"
    // The qualified this reads the receiver's apiService, not the CommonUtils one that the balance
    // path uses.
    val apiService = this@buyStocksUsingVallevo.apiService
    val dataFactory = apiService.buyProducts(headers, requestBody).await()
    val response = Gson().toJson(dataFactory)
    LogUtil.log(Log.DEBUG, "BuyConfirmationViewModel", "$tag -> response -> $response}", null)

    val buy = dataFactory?.payload
    val buyTransaction = buy?.buyTrxs
    // Only an exact, case-sensitive "transaction failed" note counts. An empty list gives count 0
    // == size 0, so it also lands here as failure.
    when {
        (buyTransaction != null && buyTransaction.count { it ->
            it.notes != null && it.notes == "transaction failed" } == buyTransaction.size) -> {
            vallevoResult.value =
                Result.Failure(Exception("Terjadi kesalahan, pastikan pin vallevo yang anda masukan sudah benar"))
        }

        (buyTransaction != null)  -> {
            // Partial failures are still success. Example: 3 transactions with 2 failed posts all
            // 3.
            vallevoResult.value = Result.Success(buyTransaction)
        }

        else -> {
            // Header messages are matched exactly and case-sensitively.
            vallevoResult.value = Result.Failure(Exception(when (dataFactory?.header?.getMessageOrDefault()) {
                "Blocked permanent" -> "Pin anda salah 10 kali, transaksi vallevo anda diblokir 24 jam"
                "Blocked temporary" -> "Pin anda salah 5 kali, silakan coba 15 menit lagi."
                else -> {
                    // Falls back to the default text when there is no header or no message.
                    dataFactory?.header?.getMessageOrDefault()
                        ?: "Terjadi kesalahan, silahkan coba lagi nanti"
                }
            }))
        }
    }
}
