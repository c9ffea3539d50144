/*
 * Holds one history row for callers: the id, the stored result JSON and the creation-time text. It
 * also holds numberOfTestcaseExecuted, which getAllHistoryDetails fills from the JSON "total"
 * value rather than from a column. The three-argument constructor leaves that count null.
 */
package com.pelvatix.mips.mvdactive.historydb;

public class TableColumnDetails {
	int id ;
	String resultJson;
	String createdAt;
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

	public void setResultjson(String resultJson) {
		this.resultJson = resultJson;
	}

	public String getCreated_at() {
		return createdAt;
	}

	public void setCreated_at(String createdAt) {
		this.createdAt = createdAt;
	}

	public TableColumnDetails (int id,String resultjson,String createdAt) {
		this.id = id;
		this.resultJson=resultjson;
		this.createdAt=createdAt;
	}
	
	public TableColumnDetails () {
		
	}
}
