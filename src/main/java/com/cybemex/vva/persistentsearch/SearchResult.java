package com.cybemex.vva.persistentsearch;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.cybemex.vva.pojo.response.autocomplete.TypeAheadWord;

/**
 * One line in the search box's list: the word searched and the icon shown before it. Only the
 * word is kept in the search history (the icon is set again when the history is read).
 */
public class SearchResult {

    @Expose
    public TypeAheadWord typeAheadWord;

    public Drawable icon;

    public SearchResult() {
    }

    public SearchResult(TypeAheadWord typeAheadWord, Drawable icon) {
        this.typeAheadWord = typeAheadWord;
        this.icon = icon;
    }

    @Override
    public String toString() {
        return typeAheadWord != null ? typeAheadWord.getWord() : "";
    }
}
