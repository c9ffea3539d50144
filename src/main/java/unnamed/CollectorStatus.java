/*
 * Outcome codes for a data collector, each carrying its own code string that toString returns
 * instead of the constant name.
 */
package unnamed;

enum CollectorStatus {
	SERVICE_UNAVAILABLE("NOT_AVAILABLE"), INSTANT_APP_SERVICE_UNAVAILABLE("NOT_AVAILABLE_INSTANT_APP"), UNEXPECTED(
			"UNEXPECTED"), SKIPPED("SKIPPED"), PERMISSION_DENIED("PERMISSION_DENIED"), LOCATION_COLLECTOR_UNAVAILABLE(
			"LOCATION_COLLECTOR_UNAVAILABLE"), LOCATION_SERVICES_DISABLED("LOCATION_SERVICES_DISABLED"), TIME_OUT(
			"TIME_OUT");

	/**
	 * Returns the stored code, so SERVICE_UNAVAILABLE prints as NOT_AVAILABLE, unlike name().
	 */
	@Override
	public String toString() {
		return name;
	}

	private final String name;

	CollectorStatus(final String name) {
		this.name = name;
	}
}
