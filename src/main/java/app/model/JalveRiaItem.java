package app.model;

import java.math.BigInteger;

/**
 * Price categories of nice numbers. The code is what the list request sends, the price what a
 * number of the category costs; fromPrice maps a price read back from the server to its category.
 */
public enum JalveRiaItem {
    REGULAR("REGULAR", "Regular", new BigInteger("50000")),
    GOLD_CAT18("CAT18", "Gold", new BigInteger("100000")),
    GOLD_CAT17("CAT17", "Gold", new BigInteger("150000"));

    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    public final String code;
    public final String category;
    public final BigInteger price;

    JalveRiaItem(String code, String category, BigInteger price) {
        this.code = code;
        this.category = category;
        this.price = price;
    }

    public final String getCode() {
        return code;
    }

    public final BigInteger getAmount() {
        return price;
    }

    public static final class Companion {
        /**
         * A price that matches no category counts as REGULAR.
         */
        public final JalveRiaItem fromPrice(BigInteger price) {
            for (JalveRiaItem item : values()) {
                if (item.price.equals(price)) {
                    return item;
                }
            }
            return REGULAR;
        }
    }
}
