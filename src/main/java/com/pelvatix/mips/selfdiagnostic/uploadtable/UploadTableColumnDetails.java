/*
 * Plain data holder for one upload-table row: record id, result JSON text, transaction and
 * testcase ids, start, end and upload times kept as strings, and an UploadResultArray.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

public class UploadTableColumnDetails {

	/**
	 * Kept independently of resultjson, so setting either one leaves the other unchanged. Fields
	 * never set stay null or 0.
	 */
	UploadResultArray resultArray;
	
	public void setResultArray(UploadResultArray array){
		resultArray=array;
	}
	
	public UploadResultArray getResultArray(){
		return resultArray;
	}
	
	int id;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	 
	String resultjson;
	public String getResultjson() {
		return resultjson;
	}
	public void setResultjson(String resultjson) {
		this.resultjson = resultjson;
	}
	int transaction_id;
	public int getTransaction_id() {
		return transaction_id;
	}
	public void setTransaction_id(int transaction_id) {
		this.transaction_id = transaction_id;
	}
	int testcase_id;
	public int getTestcase_id() {
		return testcase_id;
	}
	public void setTestcase_id(int testcase_id) {
		this.testcase_id = testcase_id;
	}
	String starttime;
	public String getStarttime() {
		return starttime;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	String endtime;
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	String uploadtime;
	public String getUploadtime() {
		return uploadtime;
	}
	public void setUploadtime(String uploadtime) {
		this.uploadtime = uploadtime;
	}
	
	
	
	
}
