package unnamed;

/**
 * A device position in degrees, as the region checks of RddLabyrinth read it.
 */
public class DeviceLocation {

	private final double latitude;
	private final double longitude;

	public DeviceLocation(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
