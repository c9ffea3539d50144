/*
 * Plain data holder for one history row: its id, result JSON, creation time text and the test-case
 * count string taken from the JSON's "total". Only DatabaseHelper.getAllHistoryDetails fills in
 * the count.
 */
package com.pelvatix.mips.selfdiagnostic.db;

public class TableColumnDetails {
	String createdAt;
	String resultJson;
	int id;
	String numberOfTestcaseExecuted;
	public String getNumberOfTestcaseExecuted() {
		return numberOfTestcaseExecuted;
	}

	public void setNumberOfTestcaseExecuted(String numberOfTestcaseExecuted) {
		this.numberOfTestcaseExecuted = numberOfTestcaseExecuted;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getResultjson() {
		return resultJson;
	}

	public void setResultjson(String result) {
		this.resultJson = result;
	}

	public String getCreated_at() {
		return createdAt;
	}

	public void setCreated_at(String date) {
		this.createdAt = date;
	}

	/**
	 * Leaves numberOfTestcaseExecuted null until its setter is called.
	 */
	public TableColumnDetails(int id, String result, String date) {

		this.id = id;
		this.resultJson = result;
		this.createdAt = date;
	}

	public TableColumnDetails() {

	}
}
