/*
 * Kotlin zero-argument function that returns a new ProductRepository on each call.
 * BuyConfirmationViewModel passes INSTANCE to lazy, so each view model gets its own repository on
 * first use.
 */
package app.landenix.purchase;

import app.landenix.cart.ProductRepository;

public final class ProductRepositoryFactory extends kotlin.jvm.internal.Lambda<ProductRepository> implements kotlin.jvm.functions.Function0<ProductRepository> {
    public static final ProductRepositoryFactory INSTANCE;

    public ProductRepositoryFactory() {
        super(0);
    }

    @Override
    public final ProductRepository invoke() {
        return new ProductRepository();
    }

    static {
        ProductRepositoryFactory instance = new ProductRepositoryFactory();
        INSTANCE = instance;
    }
}
