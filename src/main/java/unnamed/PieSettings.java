/*
 * Holds the PIE values parsed from the settings script, plus any error met while fetching them.
 * Numeric fields start at -1 and keys at null, so a value the script never supplied stays
 * detectable.
 */
package unnamed;

import com.cytalia.securedatamobile.sdw.VPException;

import javax.crypto.spec.SecretKeySpec;

public class PieSettings {
	/**
	 * Any of these still -1 after download marks the settings as incomplete.
	 */
	int leadingDigits = -1;
	int trailingDigits = -1;
	int phase = -1;
	long keyId = -1;
	int status = -1;
	SecretKeySpec key = null;
	SecretKeySpec derivedKey = null;
	VPException error = null;
	
	public int getLeadingDigits() {
		return leadingDigits;
	}

	public void setLeadingDigits(int leadingDigits) {
		this.leadingDigits = leadingDigits;
	}

	public int getTrailingDigits() {
		return trailingDigits;
	}

	public void setTrailingDigits(int trailingDigits) {
		this.trailingDigits = trailingDigits;
	}

	public int getPhase() {
		return phase;
	}

	public void setPhase(int phase) {
		this.phase = phase;
	}

	public SecretKeySpec getKey() {
		return key;
	}

	public void setKeyBytes(byte[] keyBytes) {

		key = new SecretKeySpec(keyBytes, "AES");
		// The caller's array is altered in place: its last byte is XORed with 2, so a final byte
		// of 0x10 becomes 0x12 for the derived key that text encryption uses.
		keyBytes[keyBytes.length-1] ^= 2;
		derivedKey = new SecretKeySpec(keyBytes, "AES");
	}
	
	public SecretKeySpec getDerivedKey() {
		return derivedKey;
	}

	public long getKeyId() {
		return keyId;
	}

	public void setKeyId(long keyId) {
		this.keyId = keyId;
	}

	public void setError(VPException error) {
		this.error = error;
	}
	
	public VPException getError() {
		return error;
	}
}
