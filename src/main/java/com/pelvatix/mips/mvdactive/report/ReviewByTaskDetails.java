package com.pelvatix.mips.mvdactive.report;

import java.util.List;

/**
 * History of one test case for the review-by-task report: its id (numeric text), the dates it ran
 * and how many of those runs passed.
 */
public class ReviewByTaskDetails {

    private final String id;
    private final List<String> arrayListDates;
    private final int totalPass;

    public ReviewByTaskDetails(String id, List<String> arrayListDates, int totalPass) {
        this.id = id;
        this.arrayListDates = arrayListDates;
        this.totalPass = totalPass;
    }

    public String getId() {
        return id;
    }

    public List<String> getArrayListDates() {
        return arrayListDates;
    }

    public int getTotalPass() {
        return totalPass;
    }
}
