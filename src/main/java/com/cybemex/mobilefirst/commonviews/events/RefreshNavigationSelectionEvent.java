/*
 * Immutable event holding one parent page string, fixed at construction.
 */
package com.cybemex.mobilefirst.commonviews.events;

public class RefreshNavigationSelectionEvent {

	private final String parentPage;

	public RefreshNavigationSelectionEvent(String parentPage) {
		this.parentPage = parentPage;
	}

	public String getParentPage() {
		return parentPage;
	}
}
