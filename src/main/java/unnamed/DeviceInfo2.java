/*
 * Holds a fixed set of device attributes and renders them as a single JSON object string.
 * Instances come only from Builder2, which takes three values up front and the rest through
 * chained setters. build copies the builder's fields into a new instance, and toString runs each
 * text field through escape before quoting it.
 */
package unnamed;

class DeviceInfo2 {

	private String deviceName;
	private String deviceId;
	private String modelNumber;
	private String vendorName;
	private String brandName;
	private String osVersionName;
	private String osVersionNumber;
	private String platform;
	private int apiLevel;
	private int emulatorConfidence;
	private float density;

	/**
	 * Copies field by field, so setters called on the same builder after build leave an already
	 * built instance unchanged.
	 */
	private DeviceInfo2(Builder2 builder) {
		deviceName = builder.deviceName;
		deviceId = builder.deviceId;
		modelNumber = builder.modelNumber;
		vendorName = builder.vendorName;
		brandName = builder.brandName;
		osVersionName = builder.osVersionName;
		osVersionNumber = builder.osVersionNumber;
		platform = builder.platform;
		apiLevel = builder.apiLevel;
		emulatorConfidence = builder.emulatorConfidence;
		density = builder.density;
	}

	@Override
	public String toString() {
		// Every value, numbers included, is written as a JSON string: apiLevel 33 becomes
		// "apiLevel":"33" and density 2.75f becomes "density":"2.75". A null text field yields the
		// quoted text "null", not JSON null.
		String jsonString = "{" +
				"\"deviceName\":" + "\"" + escape(deviceName) + "\"" + "," +
				"\"deviceId\":" + "\"" + escape(deviceId) + "\"" + "," +
				"\"modelNumber\":" + "\"" + escape(modelNumber) + "\"" + "," +
				"\"vendorName\":" + "\"" + escape(vendorName) + "\"" + "," +
				"\"brandName\":" + "\"" + escape(brandName) + "\"" + "," +
				"\"osVersionName\":" + "\"" + escape(osVersionName) + "\"" + "," +
				"\"osVersionNumber\":" + "\"" + escape(osVersionNumber) + "\"" + "," +
				"\"platform\":" + "\"" + escape(platform) + "\"" + "," +
				"\"apiLevel\":" + "\"" + apiLevel + "\"" + "," +
				"\"emulatorConfidence\":" + "\"" + emulatorConfidence + "\"" + "," +
				"\"density\":" + "\"" + density + "\"" +
				"}";
		return jsonString;
	}

	private static String escape(String value) {
		if (value == null) {
			return "null";
		}
		StringBuilder sb = new StringBuilder();
		for (char c : value.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	static class Builder2 {
		private String deviceName;
		private String deviceId;
		private String modelNumber;
		private String vendorName;
		private String brandName;
		private String osVersionName;
		private String osVersionNumber;
		private String platform;
		private int apiLevel;
		private int emulatorConfidence;
		private float density;


		/**
		 * Optional fields left unset stay null, 0 or 0.0, so toString prints them as "null", "0"
		 * and "0.0".
		 */
		Builder2(String deviceName, String deviceId, String modelNumber) {
			this.deviceName = deviceName;
			this.deviceId = deviceId;
			this.modelNumber = modelNumber;
		}

		DeviceInfo2 build() {
			return new DeviceInfo2(this);
		}

		Builder2 setDensity(float density) {
			this.density = density;
			return this;
		}

		Builder2 setVendorName(String vendorName) {
			this.vendorName = vendorName;
			return this;
		}

		Builder2 setBrandName(String brandName) {
			this.brandName = brandName;
			return this;
		}

		Builder2 setOsVersionName(String osVersionName) {
			this.osVersionName = osVersionName;
			return this;
		}

		Builder2 setOsVersionNumber(String osVersionNumber) {
			this.osVersionNumber = osVersionNumber;
			return this;
		}

		Builder2 setPlatform(String platform) {
			this.platform = platform;
			return this;
		}

		Builder2 setApiLevel(int apiLevel) {
			this.apiLevel = apiLevel;
			return this;
		}

		Builder2 setEmulatorConfidence(int emulatorConfidence) {
			this.emulatorConfidence = emulatorConfidence;
			return this;
		}

	}
}
