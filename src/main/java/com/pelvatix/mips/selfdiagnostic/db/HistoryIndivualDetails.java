package com.pelvatix.mips.selfdiagnostic.db;

/**
 * One test result of a stored diagnostic run, as read back from the history JSON: the test case
 * id, its category ("0" ok, "1" review, "2" alert), status, title, subtitle and icon name.
 */
public class HistoryIndivualDetails {

	private String testcaseId;
	private String category;
	private String teststatus;
	private String subtitle;
	private String testIconName;
	private String title;

	public String getTestcaseId() {
		return testcaseId;
	}

	public void setTestcaseId(String testcaseId) {
		this.testcaseId = testcaseId;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getTeststatus() {
		return teststatus;
	}

	public void setTeststatus(String teststatus) {
		this.teststatus = teststatus;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getTestIconName() {
		return testIconName;
	}

	public void setTestIconName(String testIconName) {
		this.testIconName = testIconName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
