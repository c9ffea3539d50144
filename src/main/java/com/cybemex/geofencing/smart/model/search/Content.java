/*
 * Holds one content block of the suggestion reply: its autoSuggest list. The list starts empty, so
 * a missing key gives no suggestions rather than null.
 */
package com.cybemex.geofencing.smart.model.search;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Content {

    @Expose
    private List<AutoSuggest> autoSuggest = new ArrayList<>();

    public List<AutoSuggest> getAutoSuggest() {
        return autoSuggest;
    }

    public void setAutoSuggest(List<AutoSuggest> autoSuggest) {
        this.autoSuggest = autoSuggest;
    }
}
