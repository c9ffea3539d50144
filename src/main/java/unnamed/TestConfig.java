/*
 * Supplies fixed defaults through static getters: SpeedTest2 reads the phase order and the pause
 * between phases, ServerLocator the locator URL.
 */
package unnamed;

public class TestConfig {

    private static long downloadTimeout = 120;
    private static long uploadTimeout = 120;
    private static int pingCount = 30;
    private static int delaySeconds = 2;
    private static String serverLocatorUrl = "https://speedtest.example/speedtest/rss454l/url23lle";
    private static int retryLimit = 1;
    private static boolean downloadFirst = true;

    public static int getDelaySeconds() {
        return delaySeconds;
    }

    public static String getServerLocatorUrl() {
        return serverLocatorUrl;
    }

    public static boolean isDownloadFirst() {
        return downloadFirst;
    }

}
