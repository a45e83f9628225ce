/*
 * Holds the direct-buy product catalogue and cart totals for a screen. getProducts builds a JSON
 * header and payload request from the profile, logs it, and fetches the list in a GlobalScope
 * coroutine. On success it stores the minimum buy and the products, then groupProducts splits them
 * by description prefix into category maps posted to aigoProducts or spProducts. updateProduct
 * writes a changed quantity back into the stored list and recomputes totalPrice, totalQuantity and
 * selectedProduct. updateProduct only finds products after a fetch has filled the list.
 */
package com.dortedex.axisgrosir.menu.landenix

import android.util.Log
import com.dortedex.axisgrosir.api.request.RequestAxis
import com.dortedex.axisgrosir.menu.base.BaseApp
import app.model.Grosir
import com.dortedex.axisgrosir.model.Profile
import app.navigation.BundleFactory
import app.core.common.navigation.crypto.JsonRequestBodies
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import androidx.lifecycle.LifecycleObserver as j
import androidx.lifecycle.MutableLiveData as p
import androidx.lifecycle.ViewModel as v
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.RequestBody
import okhttp3.MediaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.landenix.cart.ProductRepository

class BuyStockViewModel : v(), j {
    /**
     * The repository is created on first use through the initializer object.
     */
    private val stockRepository: ProductRepository by lazy(StockRepositoryInitializer)

    /**
     * Set from the response's minBuy on a successful fetch.
     */
    @JvmField var totalCount = 0
    @JvmField var products: List<Grosir> = mutableListOf()
    @JvmField var selectedProduct = p<Grosir?>()
    val spProducts = p<Map<String, List<Grosir>>>()
    val aigoProducts = p<Map<String, List<Grosir>>>()
    val totalPrice = p<Int>()
    val totalQuantity = p<Int>()

    fun updateProduct(product: Grosir) {
        // Matching is by bucketId. With no match nothing is changed, but the totals are still
        // recomputed.
        products.firstOrNull {
            it.bucketId == product.bucketId
        }?.apply {
            quantity = product.quantity
        }

        var tPrice = 0
        var tQuantity = 0
        getCartItems().forEach {
            // Example: items at 5000 with quantity 2 and 10000 with quantity 1 give totalPrice
            // 20000 and totalQuantity 3.
            tPrice += it.price.toInt() * it.quantity
            tQuantity += it.quantity
        }

        // value is set synchronously, so updateProduct must be called on the main thread.
        totalPrice.value = tPrice
        totalQuantity.value = tQuantity
        selectedProduct.value = (products.firstOrNull { it.bucketId == product.bucketId })
    }

    /**
     * The cart is every product with a positive quantity. An empty product list gives an empty
     * cart.
     */
    fun getCartItems() = products.filter { it.quantity > 0 }

    fun getProducts(profile: Profile, type: Int) {
        val command = "list-grosir"
        val version = "2.0"
        val productGroup = "DIRECT-BUY"

        val requestDateStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        val requestHeader = JsonObject()
        requestHeader.addProperty("requestDS", requestDateStr)
        requestHeader.addProperty("uName", profile.username)
        // The request id is derived from the session through RequestAxis.
        requestHeader.addProperty("requestId", RequestAxis.Companion.RAW.buildRequestId(profile.session))
        requestHeader.addProperty("session", profile.session)
        requestHeader.addProperty("channel", "AWG-MOBILE")
        requestHeader.addProperty("version", version)
        requestHeader.addProperty("command", command)

        val requestPayload = JsonObject()
        requestPayload.addProperty("grosirType", productGroup)
        val request = JsonObject()
        request.add("header", requestHeader)
        request.add("payload", requestPayload)

        val fanalityc = BaseApp.fanalityc
        // Analytics and log failures are swallowed so they never stop the request.
        try {
            val bundle = BundleFactory.createRequestBundle("Get Product", request.toString(), "axiswg/info/products")
            Logger.d("REQ_Get Product", bundle)
            fanalityc.logEvent("REQ_Get Product", bundle)
        } catch (e: Exception) {
        }
        val requestStringBody = request.toString()
        val session = profile.session
        // keep the session token out of the debug log
        val requestLog = if (session.isNullOrEmpty()) requestStringBody else requestStringBody.replace(session, "****")
        Logger.log(Log.DEBUG, "BuyStockViewModel", "GET_PRODUCTS -> request : $requestLog", null)
        // The encoded JSON text, not the raw JSON, is sent as a text/plain body.
        val requestBody = RequestBody.create(MediaType.parse("text/plain"), JsonRequestBodies.encode(requestStringBody))
        // The handler registered under the CoroutineExceptionHandler key does nothing, so a failed
        // fetch ends the coroutine without touching any state.
        val errorHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
        GlobalScope.launch(errorHandler, CoroutineStart.DEFAULT) {
            val response = stockRepository.getProduct("API_KEY_PLACEHOLDER", requestBody)
            Logger.log(Log.DEBUG, "BuyStockViewModel", "GET_PRODUCTS" + " -> response : ${Gson().toJson(response)}", null)
            // A response that is not successful leaves products and totalCount unchanged.
            if (response.common?.isSuccess() == true) {
                // A missing minBuy throws, which ends the coroutine before products are replaced.
                totalCount = response.payload?.product?.info?.minBuy ?: throw NullPointerException()

                products = response.payload?.product?.list?.toList() ?: mutableListOf()
                // This runs on the coroutine's thread, which is why groupProducts publishes with
                // postValue.
                groupProducts(type)
            }
        }
    }

    /**
     * Type 1 takes products whose description starts with "aigo", ignoring case, and posts to
     * aigoProducts. Any other type takes those starting with "sp" and posts to spProducts. Both
     * branches build the same map shape: "Semua kategori" with every matched product first, then
     * each category in first-seen order, with the blank category renamed "Other" and moved last.
     * Example: A(2), "", B(1) gives Semua kategori(3), A, B, Other. No matches gives only an empty
     * "Semua kategori".
     */
    fun groupProducts(type: Int) {
        if (type == 1) {
            val sortedProduct = products.filter {
                it.description.startsWith("aigo", true)
            }.sortedWith(ProductComparator(0))
            val allProductsGroup = mutableListOf<Grosir>()

            sortedProduct.groupBy {
                it.category
            }.toMutableMap().apply {
                // The groups are copied before clearing so they can be reinserted after the
                // combined key, which puts that key first.
                val newMap = LinkedHashMap(this)

                for (filteredProduct in this.values) {
                    allProductsGroup.addAll(filteredProduct)
                }

                this.clear()
                this["Semua kategori"] = allProductsGroup

                this.putAll(newMap)

                if (this.containsKey("")) {
                    // Removing the key and inserting it again places "Other" at the end of the
                    // map.
                    this.remove("")?.let { this["Other"] = it }
                }
            }.let {
                aigoProducts.postValue(it)
            }
        } else {
            val sortedProduct = products.filter {
                it.description.startsWith("sp", true)
            }.sortedWith(ProductComparator(1))
            val allProductsGroup = mutableListOf<Grosir>()

            sortedProduct.groupBy {
                it.category
            }.toMutableMap().apply {
                val newMap = LinkedHashMap(this)

                for (filteredProduct in this.values) {
                    allProductsGroup.addAll(filteredProduct)
                }

                this.clear()
                this["Semua kategori"] = allProductsGroup

                this.putAll(newMap)

                if (this.containsKey("")) {
                    this.remove("")?.let { this["Other"] = it }
                }
            }.let {
                spProducts.postValue(it)
            }
        }
    }
}
