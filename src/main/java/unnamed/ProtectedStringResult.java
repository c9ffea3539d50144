package unnamed;

/**
 * Represents a text value encrypted by PIE. The token is the cipher text; the key ID and phase name
 * the PIE key that protected it, and are sent along with it.
 */
public class ProtectedStringResult extends EncryptedValue {

	private long keyId;

	private int phase;

	public long getKeyId() {
		return keyId;
	}

	protected void setKeyId(long keyId) {
		this.keyId = keyId;
	}

	public int getPhase() {
		return phase;
	}

	protected void setPhase(int phase) {
		this.phase = phase;
	}

	/**
	 * Returns a string representation of the instance, for logging or debugging.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Value:").append(getToken()).append("\n");
		sb.append("KEY ID: ").append(Long.toHexString(keyId)).append("\n");
		sb.append("Phase: ").append(phase).append("\n");
		return sb.toString();
	}
}
