package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The chart of a bill section as the server sends it: the bars, their legend, the value the bars
 * are scaled to, the currency symbol and the chart title.
 */
public class ChartDetail {

	@SerializedName("currencySymbol")
	private String currencySymbol;

	@SerializedName("maxValue")
	private String maxValue;

	@SerializedName("chartTitle")
	private String chartTitle;

	@SerializedName("chartItems")
	private List<StripeColorInfo> chartItems;

	@SerializedName("chartIndicators")
	private List<ColorMessage> chartIndicators;

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public List<StripeColorInfo> getChartItems() {
		return chartItems;
	}

	public List<ColorMessage> getChartIndicators() {
		return chartIndicators;
	}
}
