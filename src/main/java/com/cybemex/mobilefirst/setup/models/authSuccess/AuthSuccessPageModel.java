package com.cybemex.mobilefirst.setup.models.authSuccess;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

/**
 * Page model for the auth success screen. The extra fields are not passed to the parent and are
 * filled in by setters after construction.
 */
public class AuthSuccessPageModel extends SetupPageModel {

	private String sectionTitle;
	private String sectionSubtitle;
	/**
	 * False until setEnabled is called. The string fields stay null until set.
	 */
	private boolean enabled;
	private String footnote;
	public AuthSuccessPageModel(String pageType, String pageHeader,
			String presentationStyle, Map<String, String> data) {
		super(pageType, pageHeader, presentationStyle, data);
	}
	/**
	 * @param sectionTitle the sectionTitle to set
	 */
	public void setSectionTitle(String sectionTitle) {
		this.sectionTitle = sectionTitle;
	}
	/**
	 * @param sectionSubtitle the sectionSubtitle to set
	 */
	public void setSectionSubtitle(String sectionSubtitle) {
		this.sectionSubtitle = sectionSubtitle;
	}
	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}


	// Getter Setter methods

	public String getFootnote() {
		return footnote;
	}

	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}


}
