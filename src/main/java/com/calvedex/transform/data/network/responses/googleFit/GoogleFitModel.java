/*
 * Holds a date string and a float reading; both start non-null (empty string and zero) until a
 * setter stores null.
 */
package com.calvedex.transform.data.network.responses.googleFit;

public class GoogleFitModel {

    private String date = "";
    private Float data = 0.00f;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Float getData() {
        return data;
    }

    public void setData(Float data) {
        this.data = data;
    }
}
