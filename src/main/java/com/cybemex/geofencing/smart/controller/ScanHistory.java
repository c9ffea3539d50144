package com.cybemex.geofencing.smart.controller;

import com.cybemex.geofencing.smart.model.Sku;

import java.util.ArrayList;
import java.util.List;

/**
 * The products scanned during the current store visit, kept in scan order. Emptied when the user
 * leaves the store.
 */
public class ScanHistory {

    private static ScanHistory instance;

    private final List<Sku> items = new ArrayList<>();

    private ScanHistory() {
    }

    public static synchronized ScanHistory getInstance() {
        if (instance == null) {
            instance = new ScanHistory();
        }
        return instance;
    }

    public synchronized void clearItems() {
        items.clear();
    }
}
