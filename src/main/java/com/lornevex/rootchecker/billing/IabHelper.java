/*
 * Wraps the version 3 in-app billing service. startSetup binds the service by intent, and once its
 * support check answers OK it sets setupDone, which both launchPurchaseFlow and consumeAsync need.
 * Those two share asyncOperation, so only one runs at a time: flagStartAsync sets the mark and
 * flagEndAsync clears it. A consume clears the mark itself on the main thread after its background
 * call. A purchase that opens the buy screen returns with the mark still set, so the caller must
 * call flagEndAsync when the activity result arrives. dispose unbinds the service and clears
 * setupDone, after which every operation is refused.
 */
package com.lornevex.rootchecker.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

/**
 * In-app billing (version 3) client over the Play billing service, which it binds by intent.
 * Purchases and consumptions run one at a time: starting one while another is in progress throws
 * IabException until flagEndAsync ends the earlier one.
 */
public class IabHelper {
    /**
     * Codes 0 and 3 come from the billing service. The negative codes are this helper's own, and
     * fall outside the 0..8 range that IabResult names.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;

    private static final int API_VERSION = 3;
    private static final String ITEM_TYPE_INAPP = "inapp";

    private final Context context;
    /** The app's public key for purchase signatures, kept as given: no purchase data comes back to check. */
    private final String signatureBase64;
    /**
     * Runs a consume's result on the main looper, so flagEndAsync and the listener run on the main
     * thread, like the ServiceConnection callbacks.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private IInAppBillingService service;
    private ServiceConnection serviceConnection;
    private boolean setupDone;
    /** The operation in progress, or null. */
    private String asyncOperation;

    public IabHelper(Context context, String base64PublicKey) {
        // The application context lets the binding outlive whatever Activity created the helper.
        this.context = context.getApplicationContext();
        this.signatureBase64 = base64PublicKey;
    }

    /** Binds the billing service and reports whether it supports in-app billing. */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // asInterface wraps the binder in the service proxy. checkBillingSupported then
                // answers the listener here, on the main thread, once the service is connected.
                service = IInAppBillingService.Stub.asInterface(binder);
                listener.onIabSetupFinished(checkBillingSupported());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the proxy is dropped here. A later consume whose proxy was read as null
                // fails in its thread, not here.
                service = null;
            }
        };
        // The package is set because the platform refuses to bind services by implicit intent.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // When binding fails, the connection is dropped so that dispose won't unbind it. The
        // listener is then answered at once with service still null. For example, a device without
        // the store gets "Billing service unavailable on device. (response: 3:Billing
        // Unavailable)".
        if (!context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            serviceConnection = null;
            listener.onIabSetupFinished(checkBillingSupported());
        }
    }

    /**
     * Only an OK answer sets setupDone. A refusal keeps the service's own code, and a
     * RemoteException gives -1001.
     */
    private IabResult checkBillingSupported() {
        if (service == null) {
            return new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.");
        }
        try {
            int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                return new IabResult(response, "Error checking for billing v3 support.");
            }
            setupDone = true;
            return new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.");
        } catch (RemoteException e) {
            return new IabResult(IABHELPER_REMOTE_EXCEPTION, "RemoteException while setting up in-app billing.");
        }
    }

    /**
     * Asks the service for the buy intent of sku and starts it for requestCode. A refused buy is
     * reported to the listener at once.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String developerPayload)
            throws IabException {
        // Before setup the listener gets code 3 instead of an exception, so flagStartAsync below
        // can throw only because another operation is in progress.
        if (!setupDone) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "In-app billing is not set up."), null);
            return;
        }
        flagStartAsync("launchPurchaseFlow");
        IabResult result;
        try {
            Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku,
                    ITEM_TYPE_INAPP, developerPayload);
            int response = buyIntentBundle.getInt("RESPONSE_CODE");
            if (response == BILLING_RESPONSE_RESULT_OK) {
                PendingIntent buyIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                // On success the buy screen is started and the method returns without ending the
                // operation or calling the listener. The purchase outcome comes back to the
                // activity's onActivityResult with requestCode.
                activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
                return;
            }
            result = new IabResult(response, "Unable to buy item");
        } catch (RemoteException e) {
            result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow");
        } catch (IntentSender.SendIntentException e) {
            result = new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent.");
        }
        // The operation is ended before the listener runs, so the listener may start another
        // purchase or consume.
        flagEndAsync();
        listener.onIabPurchaseFinished(result, null);
    }

    /**
     * Consumes the purchase by its token on a background thread, so that it can be bought again,
     * and answers the listener (if any) on the main thread.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener)
            throws IabException {
        flagStartAsync("consume");
        // The proxy is read on the calling thread, so a later dispose or disconnect, which sets
        // service to null, doesn't change the binder the background call uses.
        final IInAppBillingService billingService = service;
        final String packageName = context.getPackageName();
        new Thread(new Runnable() {
            @Override
            public void run() {
                IabResult result;
                try {
                    int response = billingService.consumePurchase(API_VERSION, packageName, purchase.getToken());
                    result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK
                            ? "Successful consume of sku " + purchase.getSku()
                            : "Error consuming sku " + purchase.getSku());
                } catch (RemoteException e) {
                    // The message carries the purchase's toString, that is, its raw purchase data.
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming. " + purchase);
                }
                final IabResult consumeResult = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The operation is ended before the listener runs, so the listener may
                        // start the next one. A null listener still ends the operation.
                        flagEndAsync();
                        if (listener != null) listener.onConsumeFinished(purchase, consumeResult);
                    }
                });
            }
        }).start();
    }

    /**
     * A missing setup is reported ahead of a running operation. The mark is set only when both
     * checks pass.
     */
    private void flagStartAsync(String operation) throws IabException {
        if (!setupDone) {
            throw new IabException("In-app billing is not set up. Can't perform operation: " + operation);
        }
        if (asyncOperation != null) {
            throw new IabException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
    }

    /** Ends the operation in progress, if any. */
    public void flagEndAsync() {
        // Apart from consumes, the app must call this itself after a purchase result. Calling it
        // with nothing in progress changes nothing.
        asyncOperation = null;
    }

    /** Unbinds the billing service; the helper can't be used after this. */
    public void dispose() throws IabException {
        // setupDone is cleared first, so any later launch or consume is refused even if unbinding
        // fails.
        setupDone = false;
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
        }
        serviceConnection = null;
        service = null;
    }

    public static class IabException extends Exception {
        public IabException(String message) {
            super(message);
        }
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }
}
