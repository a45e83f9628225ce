package app.landenix.cart

import app.purchase.response.ResponseBuyStock
import app.model.response.ResponseProduct
import app.net.RequestService
import okhttp3.RequestBody

/**
 * Each call suspends on await until its request finishes; the apiKey and body go through
 * unchanged.
 */
class ProductRepository {
    suspend fun buyProduct(
        apiKey: String,
        requestBody: RequestBody
    ): ResponseBuyStock =
        RequestService.getAPIInterface().buyProduct(apiKey, requestBody).await()

    suspend fun getProduct(
        apiKey: String,
        requestBody: RequestBody
    ): ResponseProduct =
        RequestService.getAPIInterface().getProduct(apiKey, requestBody).await()
}
