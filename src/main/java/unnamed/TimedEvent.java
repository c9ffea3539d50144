package unnamed;

/**
 * One day of battery life history: the day's time stamp, the average battery life, and how often
 * the phone was powered on and charged that day.
 */
public class TimedEvent {

    private final long startTime;
    private final long averageBatteryLife;
    private final int powerOnCycles;
    private final int chargingCycles;

    public TimedEvent(long startTime, long averageBatteryLife, int powerOnCycles, int chargingCycles) {
        this.startTime = startTime;
        this.averageBatteryLife = averageBatteryLife;
        this.powerOnCycles = powerOnCycles;
        this.chargingCycles = chargingCycles;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStartLabel() {
        return averageBatteryLife;
    }

    public int getEndLabel() {
        return powerOnCycles;
    }

    // Charging cycles of the day; more than 20 counts as a charging alert.
    public int getEventSubtype() {
        return chargingCycles;
    }

    public long getEventType() {
        return startTime;
    }
}
