/*
 * Maps the device list reply as two levels of lists: each Contents holds Record entries, so a
 * device is reached through contents, then records, then each record's attributes.
 */
package com.cybemex.geofencing.smart.model.devicecompare;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class DeviceCompareDevicesUrls {

    @Expose
    private List<Contents> contents = new ArrayList<>();

    public List<Contents> getContents() {
        return contents;
    }

    public void setContents(List<Contents> contents) {
        this.contents = contents;
    }

    public static class Contents {

        @Expose
        private List<Record> records = new ArrayList<>();

        public List<Record> getRecords() {
            return records;
        }

        public void setRecords(List<Record> records) {
            this.records = records;
        }
    }
}
