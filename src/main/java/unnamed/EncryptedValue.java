package unnamed;

/**
 * A value protected by PIE: the token that is sent to the server in place of the clear value, and
 * the expiration label that goes with a protected card.
 */
public class EncryptedValue {

	private String token;

	private String expirationLabel;

	/**
	 * Gets the protected value that is sent in place of the clear one.
	 * @return the protected value.
	 */
	public String getToken() {
		return token;
	}

	protected void setToken(String token) {
		this.token = token;
	}

	public String getExpirationLabel() {
		return expirationLabel;
	}

	protected void setExpirationLabel(String expirationLabel) {
		this.expirationLabel = expirationLabel;
	}
}
