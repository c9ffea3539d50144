package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Class BillBreakdownDetails.
 */
public class BillBreakdownDetails extends ButtonResponse{
	  
    /**
     * Instantiates a new bill breakdown details.
     */
    public BillBreakdownDetails() {

    }

	/**
	 * Gets the devices.
	 *
	 * @return the devices
	 */
	public List<DeviceSummary3> getDevices() {
		// Capitalized "Devices" key; null, not empty, when absent.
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
	
	/**
	 * Gets the flow.
	 *
	 * @return the flow
	 */
	public String getFlow() {
		// Flow is a free string; no value is checked here.
		return flow;
	}
		
	/** The devices. */
	@SerializedName("Devices")
	private List<DeviceSummary3> devices;
	
	/** The sub total due. */
	@SerializedName("subtotalDue")
	private String subTotalDue;
	
	/** The message. */
	@SerializedName( value = "msg", alternate = {"message"})
	private String message;
	
	/** The flow. */
	@SerializedName("flow")
	private String flow;
}
