/*
 * Collects the search activity of a report as six lists of strings: typed terms, voice terms,
 * hits, swipes, clicks and results. The lists are independent, and nothing here ties an entry in
 * one list to the entry at the same index in another, so callers must not assume the lists line
 * up.
 */
package com.cybemex.geofencing.smart.model.report;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Search {

    /**
     * Each list starts empty, and each getter returns the list itself, so a caller can append to
     * it directly. A setter given null makes its getter return null.
     */
    @Expose
    private List<String> searchterms = new ArrayList<>();
    @Expose
    private List<String> voicesearchterms = new ArrayList<>();
    @Expose
    private List<String> searchhits = new ArrayList<>();
    @Expose
    private List<String> searchswipe = new ArrayList<>();
    @Expose
    private List<String> searchclick = new ArrayList<>();
    @Expose
    private List<String> searchresults = new ArrayList<>();

    public List<String> getSearchterms() {
        return searchterms;
    }

    public void setSearchterms(List<String> searchterms) {
        this.searchterms = searchterms;
    }

    public List<String> getVoicesearchterms() {
        return voicesearchterms;
    }

    public void setVoicesearchterms(List<String> voicesearchterms) {
        this.voicesearchterms = voicesearchterms;
    }

    public List<String> getSearchhits() {
        return searchhits;
    }

    public void setSearchhits(List<String> searchhits) {
        this.searchhits = searchhits;
    }

    public List<String> getSearchswipe() {
        return searchswipe;
    }

    public void setSearchswipe(List<String> searchswipe) {
        this.searchswipe = searchswipe;
    }

    public List<String> getSearchclick() {
        return searchclick;
    }

    public void setSearchclick(List<String> searchclick) {
        this.searchclick = searchclick;
    }

    public List<String> getSearchresults() {
        return searchresults;
    }

    public void setSearchresults(List<String> searchresults) {
        this.searchresults = searchresults;
    }
}
