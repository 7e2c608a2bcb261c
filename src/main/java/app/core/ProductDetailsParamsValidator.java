/*
 * Throws IllegalArgumentException for a null product-details parameter and accepts any non-null
 * ProductParams.
 */
package app.core;

import java.util.function.Consumer;

public final class ProductDetailsParamsValidator implements Consumer {
    @Override
    public final void accept(Object obj) {
        if (((ProductParams) obj) == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
