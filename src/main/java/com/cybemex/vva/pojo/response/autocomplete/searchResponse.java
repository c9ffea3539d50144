package com.cybemex.vva.pojo.response.autocomplete;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The auto-complete service's answer: the suggested terms for what was typed.
 */
public class searchResponse {

    @Expose
    private List<SuggestedTerm> suggestions;

    public List<SuggestedTerm> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<SuggestedTerm> suggestions) {
        this.suggestions = suggestions;
    }
}
