/*
 * Pairs a timestamp with an int value. The fields are package-private, so code in the same package
 * can change them.
 */
package unnamed;

public class TimedValue {

    long timestamp;
    int value;

    public TimedValue(long timestamp, int value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getValue() {
        return value;
    }
}
