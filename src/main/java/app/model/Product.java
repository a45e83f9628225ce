/*
 * Gson target holding an InfoGrosir and a list of Grosir under the JSON keys infoGrosir and
 * listGrosir. Every constructor leaves both fields null, so data arrives only when Gson writes the
 * annotated fields. Callers must be ready for null from both getters.
 */
package app.model;

import java.util.List;

public final class Product {

    @com.google.gson.annotations.SerializedName("infoGrosir")
    private InfoGrosir info;

    @com.google.gson.annotations.SerializedName("listGrosir")
    private List<Grosir> list;

    /**
     * Both fields are set to null whatever arguments or mask are passed in.
     */
    public /* synthetic */ Product(InfoGrosir infoGrosir, List grosirList, int mask) {
        this.info = null;
        this.list = null;
    }

    public final InfoGrosir getInfo() {
        return this.info;
    }

    public final List<Grosir> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Product) {
                Product product = (Product) obj;
                // Compares info and then list through i.a. Two freshly built Products with both
                // fields null compare equal.
                if (w0.x.c.i.a(this.info, product.info) && w0.x.c.i.a(this.list, product.list)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        InfoGrosir infoGrosir = this.info;
        int listHash = 0;
        // Computes infoHash * 31 + listHash, with 0 for each null field, so an empty Product
        // hashes to 0.
        int hashCode = (infoGrosir != null ? infoGrosir.hashCode() : 0) * 31;
        List<Grosir> grosirList = this.list;
        if (grosirList != null) {
            listHash = grosirList.hashCode();
        }
        return hashCode + listHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Product(infoGrosir=");
        builder.append(this.info);
        builder.append(", listGrosir=");
        builder.append(this.list);
        builder.append(")");
        return builder.toString();
    }

    public Product() {
        // Mask 3 marks both arguments as defaulted; the masked constructor sets both fields to
        // null in any case.
        this(null, null, 3);
    }
}
