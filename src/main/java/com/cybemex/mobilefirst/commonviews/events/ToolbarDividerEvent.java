package com.cybemex.mobilefirst.commonviews.events;

/**
 * Signal whether the toolbar divider should be shown.
 *
 */
public class ToolbarDividerEvent {

	private final boolean showValue;

	public ToolbarDividerEvent(boolean showValue) {
		this.showValue = showValue;
	}

	/**
	 * Immutable, so the value is fixed at construction.
	 */
	public boolean isShowValue() {
		return showValue;
	}
}
