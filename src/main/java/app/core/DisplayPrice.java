/*
 * Value pair of a required currency code and a nullable price, with equality, hashing and a text
 * form all built from both fields.
 */
package app.core;

public final class DisplayPrice {
    public final String currencyCode;
    public final String price;

    public DisplayPrice(String currencyCode, String price) {
        // Only the currency code is required; price may be null, and hashCode treats a null price
        // as 0.
        Checks.checkNotNullParameter(currencyCode, "currencyCode");
        this.currencyCode = currencyCode;
        this.price = price;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayPrice)) {
            return false;
        }
        DisplayPrice displayPrice = (DisplayPrice) obj;
        String otherCurrencyCode = displayPrice.currencyCode;
        if (!Checks.areEqual(this.currencyCode, otherCurrencyCode)) {
            return false;
        }
        if (!Checks.areEqual(price, displayPrice.price)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is currencyCode's hash times 31 plus price's hash; for example, hashes 5 and 7 give
        // 5 * 31 + 7 = 162.
        int result = this.currencyCode.hashCode() * 31;
        return (price == null ? 0 : price.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return StringFormat.concat(new StringBuilder("DisplayPrice(currencyCode=").append(this.currencyCode).append(", price="), this.price, ")");
    }
}
