// Stands in for Play Billing's QueryPurchasesParams.Builder as the copies fill it (the product type as a field).
package app.core;

public final class QueryParams {
    public String productType;
}
