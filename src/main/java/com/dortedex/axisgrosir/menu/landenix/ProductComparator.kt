/*
 * Orders items by ascending Grosir price. Modes 0 and 1 behave identically, any other mode throws
 * NullPointerException, and non-Grosir items fail the cast.
 */
package com.dortedex.axisgrosir.menu.landenix

import app.model.Grosir

class ProductComparator<T>(private val mode : Int) : Comparator<T> {
    override fun compare(product: T, otherProduct: T) = when (mode) {
        0 -> (product as Grosir).price.compareTo((otherProduct as Grosir).price)
        1 -> (product as Grosir).price.compareTo((otherProduct as Grosir).price)
        else -> throw NullPointerException()
    }
}
