/*
 * Builds endpoint strings by concatenation: event and snapshot paths follow a caller key, and
 * config paths follow a base URL.
 */
package unnamed;

public class EndpointUrls {

    public static String BASE_URL = "https://config.example/android/config/v2/";

    public static String eventsUrl(String key) {
        return key + "/mobile/v2/events";
    }

    public static String configUrl(String replayId) {
        return configFileUrl(replayId, BASE_URL);
    }

    public static String configFileUrl(String replayId, String baseUrl) {
        // No slash is inserted here, so baseUrl must end with its own.
        return baseUrl + replayId + ".json";
    }

    public static String snapshotUrl(String key) {
        return (key + "/snapshots/v2/" + "snapshot");
    }
}
