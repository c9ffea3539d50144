/*
 * Binds one parental-control schedule from JSON: name, type and frequency, start and end times
 * with their labels, and a list of DayOption entries, each with its own selected flag. Times stay
 * strings, so parsing them is left to callers.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParentalControlSchedule {

	@SerializedName("startLabel")
	private String startLabel;
	
	@SerializedName("endLabel")
	private String endLabel;
	
	@SerializedName("daysDescription")
	private String daysDescription;

	@SerializedName("startTime")
	private String startTime;

	@SerializedName("endTime")
	private String endTime;

	/**
	 * Null rather than empty when "days" is absent.
	 */
	@SerializedName("days")
	private List<DayOption> days;

	@SerializedName("name")
	private String name;

	@SerializedName("type")
	private String type;

	@SerializedName("frequency")
	private String frequency;

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getFrequency() {
		return frequency;
	}
	
	public String getStartLabel() {
		return startLabel;
	}

	public String getEndLabel() {
		return endLabel;
	}

	public String getDaysDescription() {
		return daysDescription;
	}
	
	public List<DayOption> getDays() {
		return days;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}
}
