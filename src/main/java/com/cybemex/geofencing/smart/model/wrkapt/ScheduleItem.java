/*
 * One schedule slot: an id, a date and start and end times, all kept as plain strings marked with
 * Gson's @Expose.
 */
package com.cybemex.geofencing.smart.model.wrkapt;

import com.google.gson.annotations.Expose;

public class ScheduleItem {

    @Expose
    private String id;
    /**
     * Date and times stay unparsed strings, so nothing here checks their format or that the end
     * comes after the start.
     */
    @Expose
    private String date;
    @Expose
    private String starttime;
    @Expose
    private String endtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
