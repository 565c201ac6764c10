// Stand-in for the Play Store's billing service binder: supports in-app billing but never takes
// a payment. Nothing in the app binds it; only a test registers it for the bind intent.
package com.android.vending.billing;

import android.os.Bundle;

/**
 * Answers every billing call with a fixed code whatever the arguments: billing supported, purchase
 * cancelled, consume not owned.
 */
public class UnpaidBillingService extends IInAppBillingService.Stub {
    static final int RESULT_OK = 0;
    static final int RESULT_USER_CANCELED = 1;
    static final int RESULT_ITEM_NOT_OWNED = 8;

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return RESULT_OK;
    }

    /** Nothing was paid: no buy intent, the answer a cancelled purchase gives. */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
        return answer;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return RESULT_ITEM_NOT_OWNED;
    }
}
