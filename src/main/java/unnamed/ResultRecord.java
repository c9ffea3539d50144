/*
 * Holds one row of the upload table as plain fields. ResultManager fills it with the source as
 * type, the alert id (9999 for the extras row), start and end times as decimal millisecond
 * strings, and the result JSON.
 */
package unnamed;

/**
 * A result entry stored in the upload table.
 */
public class ResultRecord
{
	/**
	 * Fields are package-private, so code in this package reads id directly; it has a setter but
	 * no getter here.
	 */
	int id;
	int type;
	int alertId;
	String startTime;
	String endTime;
	String resultJson;
	String remarks;
	/**
	 * Optional parsed form of the row; nothing in this class ties it to resultJson.
	 */
	AlertDetail detail;

	public void setDetail(AlertDetail detail) {
		this.detail = detail;
	}

	public AlertDetail getDetail() {
		return detail;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getResultjson() {
		return resultJson;
	}

	public void setResultjson(String json) {
		resultJson = json;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getAlertId() {
		return alertId;
	}
	
	public void setAlertId(int id) {
		alertId = id;
	}

	public String getStarttime() {
		return startTime;
	}

	public void setStarttime(String id) {
		startTime = id;
	}
	
	public String getEndtime() {
		return endTime;
	}
	
	public void setEndtime(String id) {
		endTime = id;
	}
	
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

}
