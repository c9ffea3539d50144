package unnamed;

/**
 * One location reading of the self-diagnostic location check: where (latitude, longitude,
 * altitude), how exact (accuracy in metres), when (time in ms), and from which source (0 fused
 * update, 1 network update, 3 fused last known, 4 location manager last known).
 */
public class LocationFix {

    private float accuracy;
    private double altitude;
    private double latitude;
    private double longitude;
    private long time;
    private int source;

    public LocationFix() {
    }

    public LocationFix(double latitude, double longitude, double altitude, float accuracy, long time, int source) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.time = time;
        this.source = source;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
