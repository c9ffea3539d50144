package com.cybemex.geofencing.smart.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of the device tests run before a trade-in, kept until the trade-in request sends them.
 * A second result for the same test id replaces the first.
 */
public class SelectedTestCases {

    private static SelectedTestCases sInstance;

    private final List<Testreport> deviceIds = new ArrayList<Testreport>();

    public static synchronized SelectedTestCases getInstance() {
        if (sInstance == null) {
            sInstance = new SelectedTestCases();
        }
        return sInstance;
    }

    public List<Testreport> getDeviceIds() {
        return deviceIds;
    }

    public void putTestcase(Testreport testcase) {
        for (int i = 0; i < deviceIds.size(); i++) {
            if (deviceIds.get(i).getTestid() == testcase.getTestid()) {
                deviceIds.set(i, testcase);
                return;
            }
        }
        deviceIds.add(testcase);
    }
}
