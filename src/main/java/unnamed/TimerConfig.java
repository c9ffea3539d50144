package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Extends a feed item with timer settings: a device id, a flag to use the older timer, a format
 * string, two second counts kept as strings, and a nested feed item. Equality and hashing add
 * these six values to the parent's result. The two methods append the fields in different orders,
 * which is harmless because hash equality depends only on which values are included.
 */
public class TimerConfig extends FeedItem{
	
	@SerializedName("deviceId")
	private String deviceId;
	
	@SerializedName("useOldTimer")
	private boolean useOldTimer;
	
	@SerializedName("timerFormat")
	private String timerFormat;

	@SerializedName("timerInSeconds")
	private String timerInSeconds;
	
	@SerializedName("arrowTimerInSeconds")
	private String arrowTimerInSeconds;

	/**
	 * This nested feed item takes part in equals and hashCode. Comparing two configs therefore
	 * calls the nested item's own equals.
	 */
	@SerializedName("swapFeed")
	private FeedItem swapFeed;

	/**
	 * @return the deviceId
	 */
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * @return the useOldTimer
	 */
	public boolean isUseOldTimer() {
		return useOldTimer;
	}

	/**
	 * @return the timerFormat
	 */
	public String getTimerFormat() {
		return timerFormat;
	}

	/**
	 * @return the timerInSeconds
	 */
	public String getTimerInSeconds() {
		// The value is returned as the raw string. No parsing or number check happens here.
		return timerInSeconds;
	}

	/**
	 * @return the arrowTimerInSeconds
	 */
	public String getArrowTimerInSeconds() {
		return arrowTimerInSeconds;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		
		// Uses instanceof rather than a class check, so a subclass can pass this test. Null also
		// returns false here.
		if(!(obj instanceof TimerConfig)){
			return false;
		}

        TimerConfig other = (TimerConfig) obj;
        return new EqualsBuilder().appendSuper(super.equals(obj)).append(useOldTimer, other.useOldTimer)
                .append(timerInSeconds, other.timerInSeconds)
                .append(arrowTimerInSeconds, other.arrowTimerInSeconds)
                .append(timerFormat, other.timerFormat)
                .append(deviceId, other.deviceId)
                .append(swapFeed, other.swapFeed)
                .isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode())
				.append(timerInSeconds)
                .append(arrowTimerInSeconds)
                .append(timerFormat)
                .append(deviceId)
                .append(swapFeed)
                .append(useOldTimer)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
