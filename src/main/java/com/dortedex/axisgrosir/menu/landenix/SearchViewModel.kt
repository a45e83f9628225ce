package com.dortedex.axisgrosir.menu.landenix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Grosir

/**
 * State of the product search: the products searched (the cart handed in, with quantities), the
 * matches grouped by product family, and the cart totals.
 */
class SearchViewModel : ViewModel() {
    var products: MutableList<Grosir> = mutableListOf()
    val groupedProducts = MutableLiveData<Map<String, List<Grosir>>>()
    val totalPrice = MutableLiveData<Int>()
    val totalQuantity = MutableLiveData<Int>()

    /** The products with a quantity above zero. */
    fun getCartItems() = products.filter { it.quantity > 0 }
}
