/*
 * Describes one device's usage screen as parsed from JSON. It holds headings and messages, status
 * entries in utilization, per-item figures in usage, an error message object for missing data, and
 * a map of named screen actions. Nested values are compared with their own equals methods, so
 * equality here depends on UsageStatus, UsageItem2, ImageMessage and ScreenAction as well.
 * toString hands the whole object to ToStringHelper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DeviceUsage {
	
	@SerializedName("deviceName")
	private String deviceName;
	
	
	/**
	 * This is kept as a string, unlike the int percentage in CallWorldUsage and UsageLine, so
	 * callers have to parse it before doing arithmetic.
	 */
	@SerializedName("usedPercentage")
	private String usedPercentage;
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("message")
	private String message;
	
	@SerializedName("screenHeading")
	private String screenHeading;
	
	
	@SerializedName("usageTitle")
	private String usageTitle;
	
	@SerializedName("suspended")
	private String suspended;
	
	@SerializedName("utilization")
	private List<UsageStatus> utilization;
	
	@SerializedName("usage")
	private List<UsageItem2> usage;
	
	/**
	 * Gson leaves this false when the key is missing, which looks the same as an explicit false.
	 */
	@SerializedName("noDataUtilization")
	private boolean noDataUtilization;

	@SerializedName("dataUtilizationErrorMap")
	private ImageMessage dataUtilizationErrorMap;
	
	/**
	 * Map equality compares keys together with their values, so the order of entries has no effect
	 * on equals.
	 */
	@SerializedName("screenMap")
	private Map<String,ScreenAction> screenMap;

	public String getDeviceName() {
		return deviceName;
	}

	public String getUsedPercentage() {
		return usedPercentage;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getUsageTitle() {
		return usageTitle;
	}


	public List<UsageStatus> getUtilization() {
		return utilization;
	}

	public List<UsageItem2> getUsage() {
		return usage;
	}

	public boolean isNoDataUtilization() {
		return noDataUtilization;
	}

	public ImageMessage getDataUtilizationErrorMap() {
		return dataUtilizationErrorMap;
	}

	public Map<String, ScreenAction> getScreenMap() {
		return screenMap;
	}

	/**
	 * All twelve fields take part, including screenHeading and suspended, which are read only here
	 * and in hashCode.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if ((obj == null) || (obj.getClass() != this.getClass())) {
			return false;
		}
		final DeviceUsage test = (DeviceUsage) obj;
		return new EqualsBuilder()
				.append(noDataUtilization,test.noDataUtilization)
				.append(deviceName,test.deviceName)
				.append(usedPercentage,test.usedPercentage)
				.append(title,test.title)
				.append(message,test.message)
				.append(this.screenHeading,test.screenHeading)
				.append(usageTitle,test.usageTitle)
				.append(suspended,test.suspended)
				.append(this.utilization,test.utilization)
				.append(this.usage,test.usage)
				.append(dataUtilizationErrorMap,test.dataUtilizationErrorMap)
				.append(screenMap,test.screenMap)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.append(deviceName)
				.append(usedPercentage)
				.append(title)
				.append(message)
				.append(this.screenHeading)
				.append(usageTitle)
				.append(suspended)
				.append(utilization)
				.append(usage)
				.append(noDataUtilization)
				.append(dataUtilizationErrorMap)
				.append(screenMap)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}


}
