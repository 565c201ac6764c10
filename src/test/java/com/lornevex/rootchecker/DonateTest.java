/*
 * Robolectric tests of the donate menu item and its billing setup in MainActivity, both without a
 * billing service and with a service bound through the shadow application. They also check that a
 * purchase is accepted only with the payload that was sent.
 */
package com.lornevex.rootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.android.vending.billing.UnpaidBillingService;
import com.lornevex.rootchecker.billing.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DonateTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This runs what was posted to the main looper during start-up, so the billing setup's
        // outcome is in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void donateWithoutPlayStoreDoesNothing() {
        MainActivity activity = start();

        assertTrue(shadowOf(activity).clickMenuItem(R.id.donateButton));

        // Without a store package, clicking leaves no payload and no dialog, so no purchase was
        // tried.
        assertNull(activity.purchasePayload);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void donateWithUnpaidStandInShowsPurchaseError() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        // This is the same action and package as IabHelper.startSetup, so the bind reaches the
        // given service object.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "BillingService"), new UnpaidBillingService());
        MainActivity activity = start();
        // No log under the app's tag means setup succeeded.
        assertTrue(ShadowLog.getLogsForTag("Root Checker").isEmpty());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.donateButton));

        // The payload sent with the purchase is 36 characters of digits and lowercase letters.
        assertTrue(activity.purchasePayload.matches("[0-9a-z]{36}"));
        // The service's buy intent answered code 1, so launchPurchaseFlow reported "Unable to buy
        // item", which IabResult formats with the code's name and the activity wraps in its error
        // dialog.
        assertEquals("Error: Error purchasing: IabResult: Unable to buy item (response: 1:User Canceled)",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void startWithoutPlayStoreLogsSetupProblemAndDestroyDisposesHelper() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag("Root Checker").get(0).msg.startsWith("Problem setting up In-app Billing: "));
        controller.destroy();
        assertNull(controller.get().iabHelper);
        // IabHelper.dispose unbinds only when bindService had returned true. Exactly one unbound
        // connection therefore shows the bind succeeded, and the setup problem came from the
        // support check.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void verifyPurchaseNeedsTheSentPayload() throws Exception {
        MainActivity activity = start();
        activity.purchasePayload = "sent";

        assertTrue(activity.verifyPurchase(new Purchase("{\"productId\":\"donateadollar\",\"developerPayload\":\"sent\"}")));
        assertFalse(activity.verifyPurchase(new Purchase("{\"productId\":\"donateadollar\",\"developerPayload\":\"other\"}")));
        // A purchase with no payload gives null from getDeveloperPayload and must be rejected,
        // like a wrong one.
        assertFalse(activity.verifyPurchase(new Purchase("{\"productId\":\"donateadollar\"}")));
    }
}
