/*
 * Builds an activity configuration from a parsed JSON object and keeps it as plain fields. parse
 * reads the id, name, key and state strings, then turns the optional "options", "metrics" and
 * "analytics" entries into EventResponse and ElementEvent lists and a map of string maps, using
 * the given JsonFactory for nested conversions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ActivityConfig {
    private String id;
    private String name;
    private String key;
    private String state;
    private List<EventResponse> options;
    private List<ElementEvent> metrics;
    private Map<String,Map<String,String>> analytics;

    /**
     * Returns null, not an empty config, when the JSON object is empty or no factory is given, so
     * callers must check the result.
     */
    static ActivityConfig parse(final JsonFactory.JsonObject2 activity, final JsonFactory factory) throws LoadException {
        if (TargetUtils.isObjectEmpty(activity) || factory == null) {
            return null;
        }

        ActivityConfig config = new ActivityConfig();

        // A null default leaves a field null when its key is absent from the JSON.
        config.setId(activity.optString("id", null));
        config.setName(activity.optString("name", null));
        config.setKey(activity.optString("key", null));
        config.setState(activity.optString("state", null));

        // A list is set only when the key is present, so a null getter result means the key was
        // missing, while an empty list means it was present with no entries.
        if (activity.opt("options") != null) {
            JsonFactory.JsonArray2 options = activity.optArray("options");
            List<EventResponse> list = new ArrayList<>();

            if (!TargetUtils.isArrayEmpty(options)) {
                for (int i = 0; i < options.size(); i++) {
                    // Elements are converted in order, so list positions match the JSON array.
                    EventResponse eventResponse = EventResponse.fromJson(options.getObject(i), factory);
                    list.add(eventResponse);
                }
            }

            config.setOptions(list);
        }

        if (activity.opt("metrics") != null) {
            JsonFactory.JsonArray2 metrics = activity.optArray("metrics");
            List<ElementEvent> list = new ArrayList<>();

            if (!TargetUtils.isArrayEmpty(metrics)) {
                for (int j = 0; j < metrics.size(); j++) {
                    ElementEvent element = ElementEvent.fromJson(metrics.getObject(j));
                    list.add(element);
                }
            }

            config.setMetrics(list);
        }

        if (activity.opt("analytics") != null) {
            JsonFactory.JsonObject2 analytics = activity.optObject("analytics");
            Map<String, Map<String, String>> map = new HashMap<>();

            // Only values that are JSON objects are kept; for example {"g":{"k":"v"},"n":5} yields
            // a map holding just "g" mapped to {"k":"v"}.
            if (!TargetUtils.isObjectEmpty(analytics)) {
                final Iterator<String> iterator = analytics.keys();

                while (iterator.hasNext()) {
                    final String key = iterator.next();
                    final Object obj = analytics.get(key);

                    if (obj instanceof JsonFactory.JsonObject2) {
                        final Map<String, String> m = factory.toStringMap((JsonFactory.JsonObject2) obj);
                        map.put(key, m);
                    }
                }
            }

            config.setAnalytics(map);
        }

        return config;
    }

    Map<String, Map<String, String>> getAnalytics() {
        return analytics;
    }

    String getId() {
        return id;
    }

    void setId(final String id) {
        this.id = id;
    }

    void setOptions(final List<EventResponse> options) {
        this.options = options;
    }

    void setAnalytics(Map<String, Map<String, String>> analytics) {
        this.analytics = analytics;
    }

    String getName() {
        // The setter already stored a lowercased name, so lowercasing again returns the same text.
        return name == null ? null : name.toLowerCase();
    }

    void setName(final String name) {
        // Storing the lowercased name makes "HomeScreen" and "homescreen" identical.
        this.name = name == null ? null : name.toLowerCase();
    }

    void setMetrics(final List<ElementEvent> metrics) {
        this.metrics = metrics;
    }

    String getKey() {
        return key;
    }

    void setKey(final String key) {
        this.key = key;
    }

    String getState() {
        return state;
    }

    void setState(final String state) {
        this.state = state;
    }

    List<EventResponse> getOptions() {
        return options;
    }

    List<ElementEvent> getMetrics() {
        return metrics;
    }
}
