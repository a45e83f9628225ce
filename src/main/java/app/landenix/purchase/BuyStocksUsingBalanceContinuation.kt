/*
 * Sends a direct purchase through the API service from CommonUtils, waits for the reply and logs
 * it as JSON under the caller's tag. It then posts one Result to buyStockResult. Success needs a
 * header code of exactly "00", a message equal to "success" in any case and a non-empty
 * masterTrxId. If the header passes but the transaction id does not, the failure text is chosen
 * from keywords in the voucher description. If the header fails, the failure carries the header's
 * own message.
 */
package app.landenix.purchase

import android.util.Log
import app.navigation.Result
import app.net.service.CommonUtils
import com.google.gson.Gson
import com.orhanobut.logger.Logger as LogUtil
import okhttp3.RequestBody

internal suspend fun BuyConfirmationViewModel.buyStocksUsingBalance(
    requestBody: RequestBody,
    tag: String
) {
    val apiService = CommonUtils.getApiService()
    val dataFactory = apiService.directPurchase(requestBody).await()
    // Serialized only for the debug log line.
    val response = Gson().toJson(dataFactory)
    LogUtil.log(Log.DEBUG, "BuyConfirmationViewModel", "$tag -> response : $response", null)

    val buy = dataFactory?.payload
    val header = dataFactory?.header
    // String?.equals returns false for a null receiver, so a missing header or response code falls
    // through to the else branch.
    if (header?.responseCode.equals("00", ignoreCase = false) &&
        header?.responseMessage.equals("success", ignoreCase = true)) {
        val xTrxId = buy?.sellVoucher?.masterTrxId
        // Both null and "" count as no transaction, so the keyword failure path is taken.
        if (!xTrxId.isNullOrEmpty()) {
            buyStockResult.value = Result.Success(buy?.sellVoucher)
        } else {
            // A null description makes every contains check below non-true, so it gets the generic
            // message. Example: "Failed Tembak after failed buy" matches "failed buy" first and
            // gets that message.
            val description = buy?.sellVoucher?.description
            // Checked in order, case-insensitively. A non-empty description matching none of these
            // gets the generic failure message.
            when {
                (description?.contains("failed buy", ignoreCase = true) == true) -> {
                    buyStockResult.value = Result.Failure(
                        Exception("Pembelian paket gagal, silahkan coba lagi nanti")
                    )
                }

                (description?.contains("failed tembak", ignoreCase = true) == true) -> {
                    buyStockResult.value = Result.Failure(
                        Exception("Proses Tembak gagal, paket yang sudah Anda beli akan masuk ke halaman stok")
                    )
                }

                (description?.contains("failed transaction", ignoreCase = true) == true) -> {
                    buyStockResult.value = Result.Failure(
                        Exception("Transaksi gagal, silahkan coba lagi nanti")
                    )
                }

                (description?.contains("invalid_otp", ignoreCase = true) == true) -> {
                    buyStockResult.value = Result.Failure(
                        Exception("Kode OTP salah, pastikan kode yang Anda masukkan sudah benar")
                    )
                }

                else -> {
                    buyStockResult.value = Result.Failure(
                        Exception("Transaksi Gagal, silahkan coba lagi nanti")
                    )
                }
            }
        }
    } else {
        // With no header, the exception's message is null.
        buyStockResult.value = Result.Failure(Exception(header?.responseMessage))
    }
}
