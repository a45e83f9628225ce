/*
 * Exposes two API calls as suspend functions. Each passes the key and body unchanged to the
 * service from CommonUtils and awaits the reply, so whatever await throws reaches the caller.
 */
package app.landenix.cart

import app.purchase.response.ResponseBuyStock
import app.purchase.response.ProductInfoResponse as ResponseProduct
import app.net.service.CommonUtils
import okhttp3.RequestBody

class ProductRepository {
    suspend fun buyProduct(
        apiKey: String,
        requestBody: RequestBody
    ): ResponseBuyStock =
        CommonUtils.getApiService().buyProducts(apiKey, requestBody).await()

    suspend fun getProduct(
        apiKey: String,
        requestBody: RequestBody
    ): ResponseProduct =
        CommonUtils.getApiService().getProductInfo(apiKey, requestBody).await()
}
