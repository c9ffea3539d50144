/*
 * Server-supplied policy. Each inner list of criteriaList names methods by type and name, and
 * RecoveryJob turns each inner list into one criteria group.
 */
package com.dorrotro.android.client.appsdk.recovery;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RecoveryPolicy {
    @Expose
    public int maxTimeAllowedInMinutes;

    @Expose
    public int maxRetriesAllowedPerMethod;

    @Expose
    public List<List<Criteria>> criteriaList;

    public static class Criteria {
        @Expose
        public String type;

        @Expose
        public String name;
    }
}
