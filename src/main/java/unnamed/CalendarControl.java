/*
 * Wraps the "availableDates" JSON object as a map. Its untyped values arrive in Gson's generic
 * forms, such as Double numbers and nested maps.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CalendarControl {

	@Expose
	@SerializedName("availableDates")
	private Map<String, Object> availableDates;

	public Map<String, Object> getAvailableDates() {
		return availableDates;
	}

}
