/*
 * Gson target holding the guidelines screen read from the "ansGuidelinesPage" key.
 */
package com.cybemex.mobilefirst.setup.models.account;

import com.google.gson.annotations.SerializedName;

import unnamed.GuidelinesScreen;

/**
 * Data model class for ChangeSecurityPageMap
 *
 */
public class ChangeSecurityPageMap {

	/**
	 * The field and accessor names differ from the JSON key; only this annotation ties them
	 * together.
	 */
	@SerializedName("ansGuidelinesPage")
	private GuidelinesScreen passwordGuidelinesPage;

	public GuidelinesScreen getPasswordGuidelinesPage() {
		return passwordGuidelinesPage;
	}

	public void setPasswordGuidelinesPage(
			GuidelinesScreen passwordGuidelinesPage) {
		this.passwordGuidelinesPage = passwordGuidelinesPage;
	}
}
