package com.dortedex.axisgrosir.menu.landenix

/**
 * The lazy delegate calls this once, building one ProductRepository per view model.
 */
object StockRepositoryInitializer : () -> ProductRepository {
    override fun invoke() = ProductRepository()
}
