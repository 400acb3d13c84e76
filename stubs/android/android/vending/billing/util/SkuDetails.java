/*
 * Stand-in for the vendored IAB v3 helper (see IabHelper): one product of the store's catalogue. The local catalogue
 * prices each subscription by its billing period.
 */
package android.vending.billing.util;

import java.util.Locale;

public class SkuDetails {
    private final String sku, description;
    private final double price;

    SkuDetails(String sku, double price, String description) {
        this.sku = sku;
        this.price = price;
        this.description = description;
    }

    static SkuDetails of(String sku) {
        boolean annual = sku.endsWith("pro");
        return new SkuDetails(sku, annual ? 119.99 : 39.99, annual ? " billed every 12 months" : " billed every 3 months");
    }

    public String getSku() { return sku; }

    public String getPrice() { return String.format(Locale.US, "$%.2f", price); }

    /** The price as a number, in currency units. */
    public double getmPriceFromMacro() { return price; }

    public String getDescription() { return description; }

    @Override
    public String toString() { return "SkuDetails:" + sku + " " + getPrice(); }
}
