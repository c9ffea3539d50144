/*
 * Holds an address (street, city, state and zip, all as strings) together with an Event whose only
 * content is a list of EventDetail entries, reached through getEvent().getEventDetails().
 */
package com.cybemex.geofencing.smart.model.wrkapt;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Location {

    @Expose
    private String address;
    @Expose
    private String city;
    @Expose
    private String state;
    @Expose
    private String zip;
    /**
     * Null until set, so callers must check it before reading the event details.
     */
    @Expose
    private Event event;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public static class Event {

        /**
         * Starts as an empty list, so a fresh Event returns an empty list, though setEventDetails
         * may replace it with null.
         */
        @Expose
        private List<EventDetail> eventDetails = new ArrayList<>();

        public List<EventDetail> getEventDetails() {
            return eventDetails;
        }

        public void setEventDetails(List<EventDetail> eventDetails) {
            this.eventDetails = eventDetails;
        }
    }
}
