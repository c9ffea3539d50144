package com.cybemex.geofencing.smart.model.devicecompare;

import com.google.gson.annotations.Expose;

/**
 * Rating bounds of one compare category (e.g. "memory", "battery") in the device compare
 * response: the lowest and highest rating a device of that category can get.
 */
public class RatingThreshHold {

    @Expose
    private String category;
    @Expose
    private int min;
    @Expose
    private int max;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
