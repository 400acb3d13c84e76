/*
 * Stand-in for the app's vendored copy of the Google Play in-app billing (IAB v3) helper, which no registry serves.
 * There is no Play store on this machine: setup succeeds, the catalogue lists the products asked for, and every
 * purchase answers unpaid (the buyer's payment did not go through).
 */
package android.vending.billing.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    /** Whether a purchase is paid. Nothing in the app sets it; only a test may. */
    static boolean paid;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean asyncInProgress;

    public interface OnIabSetupFinishedListener { void onIabSetupFinished(IabResult result); }

    public interface QueryInventoryFinishedListener { void onQueryInventoryFinished(IabResult result, Inventory inventory); }

    public interface OnIabPurchaseFinishedListener { void onIabPurchaseFinished(IabResult result, Purchase purchase); }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) { super(message); }
    }

    public IabHelper(Context context) { }

    /** Answers later on the main thread, as the real helper does once the billing service is bound. */
    public void startSetup(OnIabSetupFinishedListener listener) {
        handler.post(() -> listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.")));
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus,
                                    QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
        start("queryInventory");
        handler.post(() -> {
            asyncInProgress = false;
            Inventory inventory = new Inventory();
            if (querySkuDetails && moreSubsSkus != null) {
                for (String sku : moreSubsSkus) inventory.addSkuDetails(SkuDetails.of(sku));
            }
            listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
        });
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener)
            throws IabAsyncInProgressException {
        start("launchPurchaseFlow");
        handler.post(() -> {
            asyncInProgress = false;
            if (paid) {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"),
                        new Purchase(sku, UUID.randomUUID().toString()));
            } else {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Payment not completed"), null);
            }
        });
    }

    private void start(String operation) throws IabAsyncInProgressException {
        if (asyncInProgress) throw new IabAsyncInProgressException("Can't start " + operation + ": another operation is in progress.");
        asyncInProgress = true;
    }
}
