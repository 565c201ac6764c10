/*
 * Holds one billing outcome. The constructor builds a message that ends with the code and, for
 * service codes 0..8, its name from RESPONSES. isSuccess is true only for code 0.
 */
package com.lornevex.rootchecker.billing;

/**
 * The outcome of an in-app billing operation: a response code of the billing service (or one of
 * IabHelper's own negative codes) and a message that carries the code and its meaning.
 */
public class IabResult {
    /** Meanings of the billing service's response codes 0..8. */
    private static final String[] RESPONSES = {"OK", "User Canceled", "Service Unavailable",
            "Billing Unavailable", "Item unavailable", "Developer Error", "Error", "Item Already Owned",
            "Item not owned"};

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        // For example, (1, "Unable to buy item") gives "Unable to buy item (response: 1:User
        // Canceled)", while (-1001, msg) gives "msg (response: -1001)" without a name.
        String meaning = response >= 0 && response < RESPONSES.length ? ":" + RESPONSES[response] : "";
        this.message = message + " (response: " + response + meaning + ")";
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
