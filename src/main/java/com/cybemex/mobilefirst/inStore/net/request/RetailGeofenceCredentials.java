package com.cybemex.mobilefirst.inStore.net.request;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Config;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Event;

import java.util.List;
import java.util.Map;

/**
 * The credentials of the geofencing requests: the in-store credentials plus the command of the
 * server link, the search centre and radius, the link's extra parameters, and, when the server
 * asks for them, the previous fence config and the queued report events.
 */
public class RetailGeofenceCredentials extends RetailCredentials {

    @SerializedName(value = "cmd")
    private String command;

    @SerializedName(value = "searchRadius")
    private int searchRadius;

    @SerializedName(value = "latitude")
    private double latitude;

    @SerializedName(value = "longitude")
    private double longitude;

    @SerializedName(value = "extraParameters")
    private Map<String, String> extraParameters;

    @SerializedName(value = "config")
    private Config config;

    @SerializedName(value = "events")
    private List<Event> events;

    public void setCommand(String command) {
        this.command = command;
    }

    public void setSearchRadius(int searchRadius) {
        this.searchRadius = searchRadius;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }
}
