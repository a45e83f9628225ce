/*
 * Supplies a new ProductRepository each time it is invoked, for lazy delegation.
 */
package com.dortedex.axisgrosir.menu.landenix

import app.landenix.cart.ProductRepository

object StockRepositoryInitializer : () -> ProductRepository {
    override fun invoke() = ProductRepository()
}
