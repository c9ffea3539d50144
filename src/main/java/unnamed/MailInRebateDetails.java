package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Class MailInRebateDetails.
 */
public class MailInRebateDetails extends ButtonResponse{
	  
    /**
     * Instantiates a new mail in rebate details.
     */
    public MailInRebateDetails() {

    }

	/**
	 * Gets the devices.
	 *
	 * @return the devices
	 */
	public List<MailInRebateDevice> getDevices() {
		// Entries are MailInRebateDevice, so rebate fields are read per device; null when
		// "Devices" is absent.
		return devices;
	}
	
		
	/**
	 * Gets the sub total due.
	 *
	 * @return the sub total due
	 */
	public String getSubTotalDue() {
		return subTotalDue;
	}
		
	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	public String getMessage() {
		// Filled from "msg" or "message"; if both appear, the later one wins.
		return message;
	}
		
	/** The devices. */
	@SerializedName("Devices")
	private List<MailInRebateDevice> devices;
	
	/** The sub total due. */
	@SerializedName("subtotalDue")
	private String subTotalDue;
	
	/** The message. */
	@SerializedName(value = "msg", alternate = {"message"})
	private String message;
}
