/*
 * Gson model of one device in a comparison: its id, name, image, OS, status and rating as text,
 * its Plans, and nested battery and memory details. Battery and Memory are static nested classes,
 * so Gson can build them without an enclosing CompareDeviceDatum. Each nested object stays null
 * when its key is missing, so readers must check it before use.
 */
package com.cybemex.geofencing.smart.model.devicecompare;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

import com.cybemex.geofencing.smart.model.Plans;

public class CompareDeviceDatum {

    @Expose
    private String id;
    @Expose
    private String deviceName;
    @Expose
    private String image;
    @Expose
    private String os;
    @Expose
    private String status;
    /**
     * The device rating is text here, while the battery and memory ratings are ints, so the two
     * kinds are read differently.
     */
    @Expose
    private String rating;
    @Expose
    private Plans plans;
    @Expose
    private Battery battery;
    @Expose
    private Memory memory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public Plans getPlans() {
        return plans;
    }

    public void setPlans(Plans plans) {
        this.plans = plans;
    }

    public Battery getBattery() {
        return battery;
    }

    public void setBattery(Battery battery) {
        this.battery = battery;
    }

    public Memory getMemory() {
        return memory;
    }

    public void setMemory(Memory memory) {
        this.memory = memory;
    }

    public static class Battery {

        /**
         * A missing key leaves 0, the same as a rating sent as 0.
         */
        @Expose
        private int batteryRating;
        /**
         * Kept as text; nothing here parses it.
         */
        @Expose
        private String usageTime;

        public int getBatteryRating() {
            return batteryRating;
        }

        public void setBatteryRating(int batteryRating) {
            this.batteryRating = batteryRating;
        }

        public String getUsageTime() {
            return usageTime;
        }

        public void setUsageTime(String usageTime) {
            this.usageTime = usageTime;
        }
    }

    public static class Memory {

        /**
         * Each capacity is a text entry; the list starts empty, so a device with no capacity key
         * gives no entries.
         */
        @Expose
        private List<String> capacity = new ArrayList<>();
        /**
         * Like batteryRating, a missing key reads as 0.
         */
        @Expose
        private int memoryRating;

        public List<String> getCapacity() {
            return capacity;
        }

        public void setCapacity(List<String> capacity) {
            this.capacity = capacity;
        }

        public int getMemoryRating() {
            return memoryRating;
        }

        public void setMemoryRating(int memoryRating) {
            this.memoryRating = memoryRating;
        }
    }
}
