package unnamed;

/**
 * The raw output of PieCrypto.encryptPan: the protected PAN and CVV and the integrity value
 * computed over them. CardEncryptor copies it into the result handed to the callback.
 */
public class EncryptionResult {
	private String pan;
	private String cvv;
	private String integrity;

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getCvv() {
		return cvv;
	}

	public void setCvv(String cvv) {
		this.cvv = cvv;
	}

	public String getIntegrity() {
		return integrity;
	}

	public void setIntegrity(String integrity) {
		this.integrity = integrity;
	}
}
