package unnamed;

/**
 * Represents a result returned by PIE to an encryption function. Objects of this type contain
 * protected PAN and CVV values, depending on the requested operation.
 * 
 */
public class VPProtectedResult extends EncryptedValue{
	protected String pan;
	protected String cvv;
	// No PIE result carries a card holder name, so this stays null.
	protected String cardHolderLastName;
	
	/**
	 * Integrity has no public getter and appears only in toString.
	 */
	private String integrity;
	
	protected void setIntegrity(String s){
		this.integrity = s;
	}


	/**
	 * Gets the PAN that was encrypted by this request.
	 * @return The PAN that was encrypted by this request.
	 */
	public String getPan() {
		return pan;
	}

	protected void setPan(String pan) {
		this.pan = pan;
		setToken(pan);
	}

	/**
	 * Gets the CVV that was encrypted by this request.
	 * @return The CVV that was encrypted by this request.
	 */
	public String getCvv() {
		return cvv;
	}

	public String getCardHolderLastName() {
		return cardHolderLastName;
	}

	protected void setCvv(String cvv) {
		this.cvv = cvv;
	}
	
	/**
	 * Returns a a string representation of the instance. Usually only for
	 * logging or debugging.
	 */
	public String toString(){
		// The output contains the protected PAN and CVV values.
		StringBuffer sb = new StringBuffer();
		sb.append("PAN:").append(pan).append("\n");
		sb.append("CVV:").append(cvv).append("\n");
		sb.append("Integrity:").append(integrity).append("\n");
		return sb.toString();
	}
	
}
