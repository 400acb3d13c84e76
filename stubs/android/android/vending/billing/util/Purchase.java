/* Stand-in for the vendored IAB v3 helper (see IabHelper): a completed purchase, handed between activities. */
package android.vending.billing.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only a SKU and a token, and writes both to a Parcel in the order CREATOR reads them back.
 */
public class Purchase implements Parcelable {
    private final String sku, token;

    public Purchase(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

    public String getSku() { return sku; }

    public String getToken() { return token; }

    @Override
    public String toString() { return "Purchase:" + sku + " token " + token; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sku);
        out.writeString(token);
    }

    public static final Creator<Purchase> CREATOR = new Creator<Purchase>() {
        @Override
        public Purchase createFromParcel(Parcel in) { return new Purchase(in.readString(), in.readString()); }

        @Override
        public Purchase[] newArray(int size) { return new Purchase[size]; }
    };
}
