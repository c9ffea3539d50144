/*
 * Two Gson-mapped strings, storeId and storeName, read through getters; with no setters,
 * deserialization fills them.
 */
package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * The store the in-store check matched.
 */
public class Store {

    @Expose
    private String storeId;
    @Expose
    private String storeName;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }
}
