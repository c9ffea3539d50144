/*
 * A non-section row of a sectioned list that pairs a title and subtitle with the TtestDetails of
 * one test case; isSection always returns false, and the setter can swap the details later.
 */
package com.pelvatix.mips.mvdactive.activity;

import com.pelvatix.mips.mvdactive.utility.TtestDetails;

import unnamed.SectionRow;

public class EntryItem implements SectionRow {

    public final String title;
    public final String subtitle;
    TtestDetails testcaseDetails;

    public EntryItem(String title, String subtitle, TtestDetails testcaseDetails) {
        this.title = title;
        this.subtitle = subtitle;
        this.testcaseDetails = testcaseDetails;
    }

    public TtestDetails getTestcaseDetailedObject() {
        return testcaseDetails;
    }

    public void setTestcaseDetailedObject(TtestDetails testcaseDetails) {
        this.testcaseDetails = testcaseDetails;
    }

    @Override
    public boolean isSection() {
        return false;
    }
}
