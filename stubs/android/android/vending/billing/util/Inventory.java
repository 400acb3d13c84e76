/* Stand-in for the vendored IAB v3 helper (see IabHelper): the product details a catalogue query found. */
package android.vending.billing.util;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
    private final List<SkuDetails> skuDetails = new ArrayList<>();

    void addSkuDetails(SkuDetails details) { skuDetails.add(details); }

    public List<SkuDetails> getAllSkuDetails() { return new ArrayList<>(skuDetails); }

    @Override
    public String toString() { return "Inventory" + skuDetails; }
}
