/*
 * Holds one suggestion value, whose name is at properties.skuDisplayName. properties is null when
 * the reply lacks that key, so check it first.
 */
package com.cybemex.geofencing.smart.model.search;

import com.google.gson.annotations.Expose;

public class DimensionSearchValue {

    @Expose
    private Properties properties;

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /**
     * Static nested, so Gson can build it on its own.
     */
    public static class Properties {

        @Expose
        private String skuDisplayName;

        public String getSkuDisplayName() {
            return skuDisplayName;
        }

        public void setSkuDisplayName(String skuDisplayName) {
            this.skuDisplayName = skuDisplayName;
        }
    }
}
