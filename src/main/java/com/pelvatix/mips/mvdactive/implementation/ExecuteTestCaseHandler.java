package com.pelvatix.mips.mvdactive.implementation;

import com.pelvatix.mips.mvdactive.utility.TtestDetails;

import java.util.LinkedHashMap;

/**
 * Keeps the results of the device check run: each test's details, by test id, in the order the
 * tests finished. The result and report screens read the map.
 */
public class ExecuteTestCaseHandler {

    public static LinkedHashMap<Integer, TtestDetails> hashMap = new LinkedHashMap<Integer, TtestDetails>();

    /** Stores (or replaces) the finished test's details under its id. */
    public void onSave(TtestDetails testDetails) {
        if (testDetails != null) {
            hashMap.put(testDetails.getId(), testDetails);
        }
    }
}
