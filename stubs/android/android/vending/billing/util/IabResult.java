/* Stand-in for the vendored IAB v3 helper (see IabHelper): the outcome of a billing operation. */
package android.vending.billing.util;

public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() { return response == IabHelper.BILLING_RESPONSE_RESULT_OK; }

    public int getResponse() { return response; }

    @Override
    public String toString() { return "IabResult: " + message + " (response " + response + ")"; }
}
