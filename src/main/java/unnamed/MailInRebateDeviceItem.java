/*
 * Device entry that adds a mail-in rebate value and its display text to the DeviceItem3 fields;
 * MailInRebateModule holds a list of these.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MailInRebateDeviceItem extends DeviceItem3 {

	@SerializedName("mailInRebate")
	private String mailInRebate;

	@SerializedName("mailInRebateText")
	private String mailInRebateText;

	public String getMailInRebate() {
		return mailInRebate;
	}


	public String getMailInRebateText() {
		return mailInRebateText;
	}

}
