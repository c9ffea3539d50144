/*
 * Carries one battery reading as nine text values, a kind of ReportData, set once in the
 * constructor and never changed afterwards.
 */
package unnamed;

/**
 * Battery state as the diagnostics provider reports it, each value as text.
 */
public class AppSummary extends ReportData {

    /**
     * Every field is a final String, so numbers such as temperature or percentage arrive already
     * formatted and are kept exactly as the caller wrote them.
     */
    private final String status;
    private final String chargingSource;
    private final String health;
    private final String temperature;
    private final String voltage;
    private final String technology;
    private final String percentage;
    private final String batteryDrain;
    private final String ambientTemperature;

    public AppSummary(String status, String chargingSource, String health, String temperature, String voltage, String technology, String percentage, String batteryDrain, String ambientTemperature) {
        this.status = status;
        this.chargingSource = chargingSource;
        this.health = health;
        this.temperature = temperature;
        this.voltage = voltage;
        this.technology = technology;
        this.percentage = percentage;
        this.batteryDrain = batteryDrain;
        this.ambientTemperature = ambientTemperature;
    }
}
