package com.calvedex.transform.ui.subscrption.iap;

import android.content.Intent;
import android.os.Bundle;
import android.vending.billing.util.IabHelper;

import com.calvedex.transform.util.Util;

/**
 * Buys Util.REQUESTED_SKU through the store and hands the purchase back in the extra "purchaseInfoBundle"
 * (key "pInfo"), or finishes cancelled when the store does not complete it.
 */
public class PurchaseProductActivity extends PurchaseActivity {

    @Override
    protected void dealWithIabSetupSuccess(IabHelper iabHelper) {
        try {
            iabHelper.launchPurchaseFlow(this, Util.REQUESTED_SKU.getSku(), 9393, (result, purchase) -> {
                if (result.isSuccess() && purchase != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("pInfo", purchase);
                    setResult(RESULT_OK, new Intent().putExtra("purchaseInfoBundle", bundle));
                } else {
                    popToast(result.toString());
                    setResult(RESULT_CANCELED);
                }
                finish();
            });
        } catch (IabHelper.IabAsyncInProgressException e) {
            dealWithIabSetupFailure(iabHelper);
        }
    }

    @Override
    protected void dealWithIabSetupFailure(IabHelper iabHelper) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
