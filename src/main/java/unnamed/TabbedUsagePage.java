/*
 * Models a usage page extending Page. It carries a message, a button map, a list of tabs and a
 * days-left value with its message, all as ButtonActionWithExtraParams or strings read from the
 * named JSON keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;
import java.util.Map;

public class TabbedUsagePage extends Page{

	@SerializedName("message")
	private String message;
	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;
	/**
	 * Read from the singular JSON key tab, although it holds a list. Order is kept and matters for
	 * equals.
	 */
	@SerializedName("tab")
	private List<ButtonActionWithExtraParams> tabsList;
	/**
	 * Kept as a String, not a number. It and daysLeftMsg have no getter and are reachable only
	 * through equals, hashCode and toString.
	 */
	@SerializedName("daysLeft")
	private String daysLeft;
	@SerializedName("daysLeftMsg")
	private String daysLeftMsg;
	
	
	public String getMessage() {
		return message;
	}

	public Map<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public List<ButtonActionWithExtraParams> getTabsList() {
		return tabsList;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		TabbedUsagePage that = (TabbedUsagePage) o;

		// Page's equals result is combined first, then the five fields here, so both must agree
		// for pages to be equal.
		return new EqualsBuilder()
				.appendSuper(super.equals(o))
				.append(message, that.message)
				.append(buttonMap, that.buttonMap)
				.append(tabsList, that.tabsList)
				.append(daysLeft, that.daysLeft)
				.append(daysLeftMsg, that.daysLeftMsg)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.appendSuper(super.hashCode())
				.append(message)
				.append(buttonMap)
				.append(tabsList)
				.append(daysLeft)
				.append(daysLeftMsg)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}	
}
