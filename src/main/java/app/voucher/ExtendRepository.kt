/*
 * Sends a voucher sale-expiry extension request and suspends until the API response arrives,
 * returning it as ResponseExtend.
 */
package app.voucher

import app.net.service.CommonUtils as RequestService
import app.purchase.response.ResponseExtend
import okhttp3.RequestBody

class ExtendRepository {
    suspend fun extendVoucher (
        requestBody: RequestBody
    ) : ResponseExtend = RequestService.getApiService().extendSaleExpDate("YOUR_API_KEY", requestBody).await()
}
