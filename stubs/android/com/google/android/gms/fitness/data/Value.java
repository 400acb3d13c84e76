// Stand-in for the Google Fit library (com.google.android.gms:play-services-fitness), which no registry
// serves: only what the app calls.
package com.google.android.gms.fitness.data;

/** The number one field of a data point holds. */
public class Value {
    private float value;

    public int asInt() {
        return (int) value;
    }

    public float asFloat() {
        return value;
    }

    public void setInt(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
