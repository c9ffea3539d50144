/*
 * Holds the make, model, memory and carrier strings of a customer's device and can tell when none
 * of them carries text.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;

public class CustomerDeviceInfo {

    @Expose
    private String make;
    @Expose
    private String model;
    @Expose
    private String memory;
    @Expose
    private String carrier;

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMemory() {
        return memory;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /** True when the server sent no device details (no make, model, memory or carrier). */
    public boolean isEmpty() {
        // All four must be blank for true; for example make "  " with the rest null gives true,
        // but a model of "X" alone makes it false.
        return isBlank(make) && isBlank(model) && isBlank(memory) && isBlank(carrier);
    }

    private static boolean isBlank(String value) {
        // trim drops leading and trailing whitespace, so a value of only spaces counts as blank.
        return value == null || value.trim().length() == 0;
    }
}
