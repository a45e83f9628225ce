/*
 * Mutable holder for a named balance with a value and a price, compared, hashed and printed on all
 * three fields.
 */
package app.model;

public final class Balance {
    public String name;
    public long price;
    public long value;

    public Balance() {
        // Mask 7 sets bits 1, 2 and 4, so the masked constructor replaces every argument with its
        // default: name "", value 0, price 0.
        this(null, 0, 0, 7);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Balance) {
                Balance balance = (Balance) obj;
                if (w0.x.c.i.a(this.name, balance.name)) {
                    // Reached only after the names pass i.a. value is compared before price, and
                    // both must match.
                    boolean sameValue = this.value == balance.value;
                    if (sameValue) {
                        return this.price == balance.price;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int hashCode = name != null ? name.hashCode() : 0;
        long value = this.value;
        long price = this.price;
        // Computes (nameHash * 31 + fold(value)) * 31 + fold(price), where fold XORs a long's high
        // and low 32 bits and a null name counts as 0.
        return (((hashCode * 31) + ((int) (value ^ (value >>> 32)))) * 31) + ((int) (price ^ (price >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Balance(name=");
        builder.append(this.name);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(")");
        return builder.toString();
    }

    /**
     * name is refused when null; value and price take any long.
     */
    public Balance(String name, long value, long price) {
        if (name != null) {
            this.name = name;
            this.value = value;
            this.price = price;
            return;
        }
        w0.x.c.i.f("name");
        throw null;
    }

    public /* synthetic */ Balance(String name, long value, long price, int mask) {
        // Each set bit swaps one argument for its default. For example, mask 2 keeps the given
        // name and price but sets value to 0.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0 : value, (mask & 4) != 0 ? 0 : price);
    }
}
