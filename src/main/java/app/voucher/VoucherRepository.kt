/*
 * Fetches vouchers by posting the key and body through CommonUtils' API service, suspending on
 * await.
 */
package app.voucher

import app.model.ResponseVoucher
import app.net.service.CommonUtils
import okhttp3.RequestBody

class VoucherRepository {

    suspend fun getVouchers(apiKey: String, body: RequestBody): ResponseVoucher {
        return CommonUtils.getApiService().getVouchers(apiKey, body).await()
    }
}
