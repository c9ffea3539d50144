/*
 * Forms the top of the search suggestion reply; the names sit under contents, autoSuggest,
 * dimensionSearchGroups, dimensionSearchValues, then properties.skuDisplayName.
 */
package com.cybemex.geofencing.smart.model.search;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class AutoSuggestion {

    @Expose
    private List<Content> contents = new ArrayList<>();

    public List<Content> getContents() {
        return contents;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }
}
