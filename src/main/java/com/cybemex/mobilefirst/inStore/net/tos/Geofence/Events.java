package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The queue of geofencing report entries kept between uploads (stored as JSON) and sent as one
 * batch.
 */
public class Events {
    @SerializedName("events")
    private List<Event> events;

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }
}
