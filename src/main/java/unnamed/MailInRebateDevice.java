package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class MailInRebateDevice.
 */
public class MailInRebateDevice extends DeviceSummary3{
	  
    /**
     * Instantiates a new mail in rebate device.
     */
    public MailInRebateDevice() {

    }

	/**
	 * Gets the mail in rebate.
	 *
	 * @return the mail in rebate
	 */
	public String getMailInRebate() {
		// Rebate amount and its label come from separate keys, on top of the DeviceSummary3
		// fields.
		return mailInRebate;
	}
	
	/**
	 * Gets the mail in rebate text.
	 *
	 * @return the mail in rebate text
	 */
	public String getMailInRebateText() {
		return mailInRebateText;
	}
	
	/** The mail in rebate. */
	@SerializedName("mailInRebate")
	private String mailInRebate;
	
	/** The mail in rebate text. */
	@SerializedName("mailInRebateText")
	private String mailInRebateText;
	
}
