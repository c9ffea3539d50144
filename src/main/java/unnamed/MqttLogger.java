package unnamed;

/**
 * Receives the MQTT client's debug, error and exception log lines.
 */
public interface MqttLogger {
    void logDebug(String msg, String param);

    void logError(String msg, String param);

    void logException(String msg, String param, Exception e);
}
