package com.cybemex.geofencing.smart.model.devicecompare;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices picked for comparison, shared by the device wall tabs. A removed device leaves a
 * null slot, so the compare bar keeps each picked device in its place; the next added device
 * fills the first free slot.
 */
public class SelectedDeviceIds {

    private static SelectedDeviceIds sInstance;

    private final List<Devicecompare> deviceIds = new ArrayList<Devicecompare>();

    public static synchronized SelectedDeviceIds getInstance() {
        if (sInstance == null) {
            sInstance = new SelectedDeviceIds();
        }
        return sInstance;
    }

    public List<Devicecompare> getDeviceIds() {
        return deviceIds;
    }

    public boolean isDeviceIdSelected(Devicecompare device) {
        return indexOf(device == null ? null : device.getProductid()) >= 0;
    }

    public void addDeviceId(Devicecompare device) {
        if (device == null || isDeviceIdSelected(device)) {
            return;
        }
        int free = deviceIds.indexOf(null);
        if (free >= 0) {
            deviceIds.set(free, device);
        } else {
            deviceIds.add(device);
        }
    }

    public void removeDeviceId(Devicecompare device) {
        if (device != null) {
            removeatId(device.getProductid());
        }
    }

    /**
     * Frees slot i; an index past the end is ignored.
     */
    public void removeatId(int i) {
        if (i >= 0 && i < deviceIds.size()) {
            deviceIds.set(i, null);
        }
    }

    /**
     * Frees the slot of the device with this id.
     */
    public void removeatId(String id) {
        int i = indexOf(id);
        if (i >= 0) {
            deviceIds.set(i, null);
        }
    }

    private int indexOf(String id) {
        if (id == null) {
            return -1;
        }
        for (int i = 0; i < deviceIds.size(); i++) {
            Devicecompare d = deviceIds.get(i);
            if (d != null && id.equals(d.getProductid())) {
                return i;
            }
        }
        return -1;
    }
}
