/*
 * Suspends on the service's getPaket call with the given key and body, returning its awaited
 * result.
 */
package app.voucher

import app.net.service.CommonUtils as RequestService
import okhttp3.RequestBody

class TransferRepository {

    suspend fun transferVoucher(apiKey: String, requestBody: RequestBody) =
        RequestService.getApiService().getPaket(apiKey, requestBody).await()
}
