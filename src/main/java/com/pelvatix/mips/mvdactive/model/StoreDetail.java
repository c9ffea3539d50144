package com.pelvatix.mips.mvdactive.model;

import com.google.gson.annotations.Expose;

/**
 * The store a point-of-sale token belongs to.
 */
public class StoreDetail {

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
