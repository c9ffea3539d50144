package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The date-range picker of the bill history page: a label, the selected value and one row per
 * range the user may pick.
 */
public class DateRangeSection {

	@SerializedName("label")
	private String label;

	@SerializedName("value")
	private String value;

	@SerializedName("rowValues")
	private List<SectionRowValue> rows;

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	public List<SectionRowValue> getRows() {
		return rows;
	}

}
