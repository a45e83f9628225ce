package app.purchase.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of examplegw/info/products: a status part and the product payload (the dealer's level
 * info and the product list). Either part is null when its key is missing.
 */
public final class ProductInfoResponse {
    @SerializedName("common")
    private Common common;
    @SerializedName("payload")
    private PayloadProduct payload;

    public final Common getCommon() {
        return this.common;
    }

    public final PayloadProduct getPayload() {
        return this.payload;
    }

    /**
     * status is true when the server carried out the request; message is its text for the user.
     */
    public static final class Common {
        @SerializedName("status")
        private boolean status;
        @SerializedName("message")
        private String message;

        public final boolean getStatus() {
            return this.status;
        }

        public final boolean isSuccess() {
            return this.status;
        }

        public final String getMessage() {
            return this.message;
        }
    }
}
