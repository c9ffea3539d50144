package unnamed;

import java.util.ArrayList;

/**
 * Report holding the lists of several test cases side by side: each parser sets only its own
 * list, and the typed reports extend it.
 */
public class ReportData extends ReportBase {

    private ArrayList<String> labels;
    private ArrayList<TimedEvent> events;
    private IndexedLabels counters;
    private ConfigInfo settings;
    private ArrayList<NetworkState> apps;
    private ArrayList<AppInfo4> states;

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public ArrayList<TimedEvent> getEvents() {
        return events;
    }

    public void setEvents(ArrayList<TimedEvent> events) {
        this.events = events;
    }

    public void setCounters(IndexedLabels counters) {
        this.counters = counters;
    }

    public void setSettings(ConfigInfo settings) {
        this.settings = settings;
    }

    public void setApps(ArrayList<NetworkState> apps) {
        this.apps = apps;
    }

    public void setStates(ArrayList<AppInfo4> states) {
        this.states = states;
    }
}
