package com.calvedex.transform.ui.subscrption.iap;

import android.content.Intent;
import android.os.Bundle;
import android.vending.billing.util.IabHelper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that talk to the store: it sets up the billing helper and reports whether billing is
 * available. navigate() starts the purchase of Util.REQUESTED_SKU, whose answer comes back to onActivityResult
 * with request code 9393.
 */
public abstract class PurchaseActivity extends AppCompatActivity {
    protected IabHelper billingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingHelper = new IabHelper(this);
        billingHelper.startSetup(result -> {
            if (result.isSuccess()) {
                dealWithIabSetupSuccess(billingHelper);
            } else {
                dealWithIabSetupFailure(billingHelper);
            }
        });
    }

    protected abstract void dealWithIabSetupSuccess(IabHelper iabHelper);

    protected abstract void dealWithIabSetupFailure(IabHelper iabHelper);

    protected void popToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    protected Navigator navigate() {
        return new Navigator();
    }

    protected class Navigator {
        public void toPurchaseProductActivityForResult() {
            startActivityForResult(new Intent(PurchaseActivity.this, PurchaseProductActivity.class), 9393);
        }
    }
}
