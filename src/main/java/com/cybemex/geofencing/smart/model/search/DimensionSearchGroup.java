/*
 * Groups suggestion values; each DimensionSearchValue in the list carries one display name. The
 * list starts empty, so a group without the key adds nothing.
 */
package com.cybemex.geofencing.smart.model.search;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class DimensionSearchGroup {

    @Expose
    private List<DimensionSearchValue> dimensionSearchValues = new ArrayList<>();

    public List<DimensionSearchValue> getDimensionSearchValues() {
        return dimensionSearchValues;
    }

    public void setDimensionSearchValues(List<DimensionSearchValue> dimensionSearchValues) {
        this.dimensionSearchValues = dimensionSearchValues;
    }
}
