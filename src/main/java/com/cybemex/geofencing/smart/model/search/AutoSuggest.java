/*
 * Holds one auto-suggest block of the search reply: a list of dimension search groups, the next
 * step down from Content toward the suggested names.
 */
package com.cybemex.geofencing.smart.model.search;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class AutoSuggest {

    @Expose
    private List<DimensionSearchGroup> dimensionSearchGroups = new ArrayList<>();

    public List<DimensionSearchGroup> getDimensionSearchGroups() {
        return dimensionSearchGroups;
    }

    public void setDimensionSearchGroups(List<DimensionSearchGroup> dimensionSearchGroups) {
        this.dimensionSearchGroups = dimensionSearchGroups;
    }
}
