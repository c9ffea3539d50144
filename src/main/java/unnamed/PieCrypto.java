package unnamed;

import com.cytalia.securedatamobile.sdw.VPException;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Class used to encrypt PANs and sensitive string
 *
 */
public class PieCrypto {

	/**
	 * The -1 and null defaults mean "not loaded". encryptPan and encryptText refuse to run until
	 * loadSettings has replaced them with non-negative values and keys.
	 */
	private int leadingDigits2 = -1;
	private int trailingDigits2 = -1;
	private int phase2 = -1;
	private long keyId2 = -1;
	private SecretKeySpec cardKey = null;
	private SecretKeySpec stringKey = null;

	/**
	 * Sets the PIE settings that will be used for encryption. The settings can
	 * be retrieved using the
	 * {@link CardEncryptor.SettingsTask#downloadSettings(String...)} method, or
	 * can be set manually.
	 * 
	 */
	public void loadSettings(PieSettings pieSettings) {
		this.leadingDigits2 = pieSettings.getLeadingDigits();
		this.trailingDigits2 = pieSettings.getTrailingDigits();
		this.phase2 = pieSettings.getPhase();
		this.keyId2 = pieSettings.getKeyId();
		this.cardKey = pieSettings.getKey();

		// The derived key is used only by encryptText. The card key encrypts PANs and is also the
		// base of the integrity MAC key.
		this.stringKey = pieSettings.getDerivedKey();
	}

	/**
	 * Encrypts a card PAN and optionally a CVV with FFX format-preserving
	 * encryption, and returns the result as a block of PAN, CVV and Integrity
	 * fields. If the flag is true, the output stays numeric; otherwise the key
	 * ID and phase are embedded in a base-62 result.
	 * 
	 */
	public EncryptionResult encryptPan(String pan, String cvv, boolean embedded)
			throws VPException {

		// A null PAN gets its own code, 10, but the same message as a PAN of bad length.
		if (pan == null) {
			throw new VPException(
					10,
					"The PAN length is outside the allowed range of 13 to 19 digits, inclusive.");
		}

		if (leadingDigits2 < 0) {
			throw new VPException(11,
					"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse leading digits.");
		}

		if (trailingDigits2 < 0) {
			throw new VPException(12,
					"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse trailing digits.");
		}

		if (cardKey == null) {
			throw new VPException(13,
					"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse encryption key.");
		}

		if (keyId2 < 0) {
			throw new VPException(14,
					"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse key ID.");
		}

		if (phase2 < 0) {
			throw new VPException(15,
					"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse phase bit.");
		}

		EncryptionResult result = new EncryptionResult();

		// digitsOnly needs a non-null argument, so cvv must be non-null. An empty string means no
		// CVV, which gives length 0 and passes the check below.
		String panDigits = digitsOnly(pan);
		String cvvDigits = digitsOnly(cvv);

		// PAN must be 13 to 19 digits.
		if (panDigits.length() < 13 || panDigits.length() > 19) {
			throw new VPException(
					16,
					"The PAN length is outside the allowed range of 13 to 19 digits, inclusive.");
		}

		// CVV must be three or four digits.
		if (cvvDigits.length() > 4 || cvvDigits.length() == 1
				|| cvvDigits.length() == 2) {
			throw new VPException(
					17,
					"The CVV length is invalid; if present, it must be 3 or 4 digits long.");
		}

		FpeAlgorithm fpeEngine = FpeAlgorithm.getAlgorithm("FFX");
		fpeEngine.init(1, cardKey);

		// The leading and trailing digits stay in the clear and form the tweak. The digit just
		// after the leading ones is left out of pan2 and later becomes the check digit. Example: a
		// 16-digit PAN with 6 leading and 4 trailing digits gives a 10-digit tweak and 5 encrypted
		// PAN digits, with index 6 as the check position. Leading + trailing + 1 must not exceed
		// the PAN length, or substring throws.
		String tweak = panDigits.substring(0, leadingDigits2)
				+ panDigits.substring(panDigits.length() - trailingDigits2);
		String pan2 = panDigits.substring(leadingDigits2 + 1, panDigits.length()
				- trailingDigits2);

		byte[] tweakBytes = tweak.getBytes();

		// Luhn checksum of the input PAN: restored after encryption in one
		// mode, required to be valid in the other
		int checkDigit = luhnChecksum(panDigits);

		if (embedded) {
			// numeric output: encrypt the PAN and CVV digits together
			pan2 += cvvDigits;

			// encrypt Primary Account Number and CVV with Format Preserving
			// Encryption (FPE) using FFX
			RadixLength radixLength = new RadixLength(10, pan2.length());
			RadixNumber ptRadix = new RadixNumber(radixLength,
					new BigInteger(pan2, 10));
			RadixNumber ctRadix = fpeEngine.encrypt(ptRadix, tweakBytes);
			if (ctRadix == null) {
				throw new VPException(
						30,
						"Encountered an unrecoverable encryption error.");
			}

			String cipher = ctRadix.getValue().toString(10);
			StringBuffer cipherbuff = new StringBuffer(cipher);

			// restore leading zeros dropped by the numeric conversion
			while (cipherbuff.length() < pan2.length()) {
				cipherbuff.insert(0, '0');
			}

			// The "0" holds the check position until fixCheckDigit sets it, so the output keeps
			// the input's Luhn checksum. The last cvvDigits.length() cipher digits are the CVV.
			String fpePan = panDigits.substring(0, leadingDigits2) + "0"
					+ cipherbuff.substring(0, cipherbuff.length() - cvvDigits.length())
					+ panDigits.substring(panDigits.length() - trailingDigits2);

			String fpePan2 = fixCheckDigit(fpePan, leadingDigits2, checkDigit);

			// Separators from the caller's PAN, such as spaces or dashes, go back to their
			// original places.
			fpePan = mergeDigits(fpePan2, pan);

			result.setPan(fpePan);
			result.setCvv(mergeDigits(
					cipherbuff.substring(cipherbuff.length() - cvvDigits.length())
					, cvv));
			result.setIntegrity(computeIntegrity(result.getPan(), result.getCvv()));
		} else {
			// embedded mode: the PAN must pass the Luhn check
			if (checkDigit != 0) {
				throw new VPException(
						18,
						"The PAN specified for embedded mode encryption did not have a correct Luhn checksum.");
			}

			// number of base-62 characters available between the kept
			// leading and trailing digits
			int numbitsp = 23 - leadingDigits2 - trailingDigits2;
			pan2 += cvvDigits;

			// compute the number of decimal digits that fit into the numbitsp character BASE62 number,
			// leaving room for 34 extra bits
			int numdeczeros = (int)Math.floor((numbitsp * Math.log(62) - 34*Math.log(2))/Math.log(10));
			// Example: 6 leading and 4 trailing digits, a 16-digit PAN and a 3-digit CVV give
			// numbitsp 13 and numdeczeros 13. pan2 has 5+3 = 8 digits, so numzeros is 4 and the
			// plaintext is "1111", "6" and the 8 digits, 13 digits in all. The 34 bits cover the
			// '1' prepended after encryption, the phase bit and the 32-bit key ID. numzeros must
			// be between 0 and 23 for the substring below.
			int numzeros = numdeczeros - pan2.length() - 1;

			String str_zeros = "11111111111111111111111";
			StringBuffer zerobuff = new StringBuffer(str_zeros.substring(0, numzeros));
			// append the CVV length, doubled, as a single digit
			zerobuff = zerobuff.append((char)('0' + cvvDigits.length() * 2));
			// attach PAN and CVV digits
			zerobuff.append(pan2);

			// encrypt Primary Account Number using Format Preserving
			// Encryption (FPE) using FFX
			RadixLength radixLength = new RadixLength(10, zerobuff.length());
			RadixNumber ptRadix = new RadixNumber(radixLength,
					new BigInteger(zerobuff.toString(), 10));
			RadixNumber ctRadix = fpeEngine.encrypt(ptRadix, tweakBytes);
			if(ctRadix == null){
				throw new VPException(
						30,
						"Encountered an unrecoverable encryption error.");
			}

			// Pad it on the left with zeros as needed.
			String cipher = ctRadix.getValue().toString(10);

			StringBuffer cipherbuff = new StringBuffer(cipher);

			// Padding to the plaintext length keeps every digit position. The '1' added next keeps
			// the zeros through the BigInteger conversion.
			while (cipherbuff.length() < zerobuff.length()) {
				cipherbuff.insert(0, '0');
			}

			// Prepend a '1' digit so that leading zeros are kept
			cipherbuff = cipherbuff.insert(0, '1');

			String j = cipherbuff.toString();

			BigInteger bigans = new BigInteger(j, 10);

			// Left-shift by one bit to make room for the phase bit (on the right)
			bigans = bigans.shiftLeft(1);

			// Append the phase bit on the right.
			if (this.phase2 > 0) {
				// A phase of 0 leaves the low bit clear, and any positive phase sets it.
				bigans = bigans.add(BigInteger.ONE);
			}

			String embeddedPanAlphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		
			// Left-shift the PAN value by 32 bits to make room for the four-byte key ID on the 
			// right, then add the key ID.
			bigans = bigans.shiftLeft(32).add(BigInteger.valueOf(keyId2)); 
			// Finally, convert the numeric value to base 62, using digits
			// and the upper and lower-case alphabet.  
			StringBuffer embeddedPageAns = new StringBuffer();
			// This produces exactly numbitsp characters, most significant first. The first
			// numbitsp-4 go into the PAN and the last 4 become the CVV field. The PAN is therefore
			// always leading + (23-leading-trailing-4) + trailing = 19 characters.
			for(int i = 0; i < numbitsp ; i++){
				int indx = bigans.mod(BigInteger.valueOf(62)).intValue();
				embeddedPageAns.insert(0,embeddedPanAlphabet.charAt(indx));
				bigans = bigans.divide(BigInteger.valueOf(62));
			}

			String npan = panDigits.substring(0, leadingDigits2)
					+ embeddedPageAns.substring(0, numbitsp - 4)
					+ panDigits.substring(panDigits.length() - trailingDigits2);
			
			result.setPan(npan);
			result.setCvv(embeddedPageAns.substring(numbitsp - 4));
			result.setIntegrity(computeIntegrity(result.getPan(), result.getCvv()));
		}

		return result;
	}

	/**
	 * Encrypts a string. The minimum length is 2 bytes and the maximum is
	 * 256 bytes.
	 * 
	 */
	public String encryptText(String plainText, String tweak) throws VPException {

		if (stringKey == null) {
			throw new VPException(13,
					"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse encryption key.");
		}

		if (keyId2 < 0) {
			throw new VPException(14,
					"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse key ID.");
		}

		if (phase2 < 0) {
			throw new VPException(15,
					"The PIE settings retrieved from the PIE Front End Server (FES) are not the expected format: failed to parse phase bit.");
		}

		byte[] ptBytes;
		byte[] tweakBytes;

		try {
			ptBytes = plainText.getBytes("UTF-8");

			// The limits count UTF-8 bytes, not characters: "é" alone is 2 bytes.
			if (ptBytes.length < 2 || ptBytes.length > 256) {
				throw new VPException(
						19,
						"The specified plaintext string was either too short or too long to be encrypted. The minimum length is two bytes and the maximum length is 256 bytes.");
			}

			if (tweak == null) {
				// if no tweak value specified, use an empty string
				tweakBytes = new byte[] {};
			} else {
				tweakBytes = tweak.getBytes("UTF-8");
				if (tweakBytes.length > 256) {
					throw new VPException(
							20,
							"The specified tweak value was too long. The maximum length is 256 bytes.");
				}
			}
		} catch (UnsupportedEncodingException uee) {
			throw new VPException(21,
					"Failed to parse a string as UTF-8. Check Java configuration.");
		}

		FpeAlgorithm fpeEngine = FpeAlgorithm.getAlgorithm("FFX");
		fpeEngine.init(1, stringKey);

		// encrypt the message with Format Preserving Encryption (FPE) using
		// FFX
		RadixLength radixLength = new RadixLength(256, ptBytes.length);
		// Signum 1 reads the bytes as an unsigned big-endian number, so a first byte of 0x80 or
		// more does not make the value negative.
		RadixNumber ptRadix = new RadixNumber(radixLength, new BigInteger(1,
				ptBytes));

		RadixNumber ctRadix = fpeEngine.encrypt(ptRadix, tweakBytes);
		if(ctRadix == null){
			throw new VPException(
					30,
					"Encountered an unrecoverable encryption error.");
		}

		byte[] ctBytes = ctRadix.getValue().toByteArray();

		// toByteArray adds a zero sign byte when the top bit of the value is set. It is dropped so
		// the output holds only radix-256 digits.
		if (ctBytes[0] == 0) {
			ctBytes = Arrays.copyOfRange(ctBytes, 1, ctBytes.length);
			ctBytes = Arrays.copyOf(ctBytes, ctBytes.length);
		}
		// Leading zero digits are restored so the output has the plaintext length.
		if (ctBytes.length < ptBytes.length) {
			byte[] padded = new byte[ptBytes.length];
			System.arraycopy(ctBytes, 0, padded, ptBytes.length - ctBytes.length, ctBytes.length);
			ctBytes = padded;
		}
		return android.util.Base64.encodeToString(ctBytes, android.util.Base64.NO_WRAP);
	}

	/**
	 * This method returns the decimal digits of a string containing decimal
	 * digits or other characters such as spaces. This can be used, for
	 * instance, to clean user-provided inputs such as PANs and phone numbers.
	 * 
	 */
	public static String digitsOnly(String input) {
		// Only ASCII 0-9 are kept: "4111 1111-1111 1111" gives "4111111111111111". A string with
		// no digits gives "".
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (c >= '0' && c <= '9') {
				b.append(c);
			}
		}
		return b.toString();
	}

	/* helper function to merge two strings, inserting non-digits into the first string.
	   the purpose of this is to reinsert dashes or spaces into an encrypted pan.
	*/
	private String mergeDigits(String s1, String s2) {
		// Each digit in s2 is replaced by the next character of s1, and other characters are
		// copied. For example, s1 "9876" and s2 "12-34" give "98-76". Once s1 runs out, the
		// remaining digits of s2 are copied unchanged.
		StringBuffer b = new StringBuffer();
		for (int i = 0, j = 0; i < s2.length(); i++) {
			char c = s2.charAt(i);
			if (j < s1.length() && c >= '0' && c <= '9') {
				b.append(s1.charAt(j++));
			} else {
				b.append(c);
			}
		}
		return b.toString();
	}

	/**
	 * The input must be digits only. For example, "79927398713" sums to 70 and returns 0. An empty
	 * string also returns 0.
	 */
	public static int luhnChecksum(String pan) {
		// return an integer that is equal to zero if the string is valid
		// according to the Luhn algorithm
		int i;

		// add the odd-numbered digits (first digit is numbered zero)
		int sum = 0;
		for (i = pan.length() - 1; i >= 0; i -= 2) {
			sum += (pan.charAt(i) - '0');
		}

		// add the even-numbered digits, first multiplying by two and
		// reducing any two-digit result to the one's digit
		for (i = pan.length() - 2; i >= 0; i -= 2) {
			int s = 2 * (pan.charAt(i) - '0');
			if (s < 10) {
				sum += s;
			} else {
				sum += (s - 9);
			}
		}

		return sum % 10;
	}

	/**
	 * Sets the digit at checkOffset, which must currently be '0', so that the Luhn checksum of pan
	 * becomes oldCheck. diff is (newCheck - oldCheck) mod 10.
	 */
	private String fixCheckDigit(String pan, int checkOffset, int oldCheck) {
		int newCheck = luhnChecksum(pan);
		int diff;

		// we need to return the pan unchanged if the new check
		// happens to be the same as the old check

		if (newCheck < oldCheck) {
			diff = newCheck + (10 - oldCheck);
		} else {
			diff = newCheck - oldCheck;
		}
		if (diff != 0) {
			// value to be substituted in the check digit position so that
			// the Luhn checksum returns to its old value
			int newDigit = 0;
			// Example for a doubled digit: diff 4 gives 3, which doubles to 6 = 10-4, and diff 3
			// gives 8, which doubles to 16 and counts 7 = 10-3. For an undoubled digit, diff 4
			// gives 6.
			if (((pan.length() - checkOffset) % 2) == 0) {
				// digit is doubled by the Luhn sum
				if ((diff % 2) == 0) {
					newDigit = 5 - diff / 2;
				} else {
					newDigit = 5 + (9 - diff) / 2;
				}
			} else {
				// digit is not doubled; just subtract diff
				newDigit = 10 - diff;
			}

			StringBuffer b = new StringBuffer(pan);
			b.setCharAt(checkOffset, (char) (newDigit + '0'));
			return b.toString();
		}
		return pan;
	}

	// This function used by the CMAC routines
	private void doubleBlock(byte[] b) {
		// This shifts the 16-byte block left one bit, carrying in the top bit of the next byte.
		// The bit shifted out of b[0] is lost, so callers read it first.
		for (int i = 0; i < (16 - 1); i++) {
			b[i] = (byte) ((((b[i] & 0x7f) << 1) | (((b[i + 1] & 0x80) >>> 7)) & 0xff));
		}
		b[16 - 1] = (byte) ((((b[16 - 1] & 0x7f) << 1)) & 0xff);
	}

	/**
	 * When doubling shifts out a set bit, this reduction constant 0x87 is XORed into the last
	 * byte.
	 */
	private byte cmacRb = (byte) 135; // value of RB for 128 bits

	/**
	 * Calculate a CMAC digest
	 * 
	 */
	public byte[] cmac(Key key, byte[] data) throws VPException {
		// AES-CMAC with 128-bit blocks. key must be an AES key, the result is 16 bytes, and empty
		// data is allowed.
		try {
			Cipher mac = Cipher.getInstance("AES/ECB/NoPadding");
			mac.init(Cipher.ENCRYPT_MODE, key);
			// Encrypting the zero block gives L, and doubling L once gives the first subkey.
			byte[] L = mac.doFinal(new byte[16]);
			int txlen;

			byte v = L[0];
			doubleBlock(L);
			if (hasHighBit(v)) {
				L[15] ^= cmacRb;
			}

			byte[] C = new byte[16];

			// C is the CBC state: each byte is XORed in and the block is encrypted after each full
			// 16 bytes. The final full block is held back so the subkey can be XORed in first.
			for (txlen = 0; txlen < data.length; txlen++) {
				C[txlen & 0xf] ^= data[txlen];

				if (((txlen + 1) & 0xf) == 0) {
					if ((txlen + 1) < data.length) {
						C = mac.doFinal(C);
					}
				}
			}

			// For empty data or a partial last block, the second subkey (L doubled again) is used,
			// and 0x80 is placed at the first unused byte. The remaining bytes stay as they are,
			// since zero padding XORs to nothing.
			if ((txlen == 0) || ((txlen & 0xf) != 0)) {
				v = L[0];
				doubleBlock(L);
				if (hasHighBit(v)) {
					L[15] ^= cmacRb;
				}

				C[txlen & 0xf] ^= (byte) 0x80;
			}

			for (int i = 0; i < 16; i++) {
				C[i] ^= L[i];
			}

			return mac.doFinal(C);
		} catch (NoSuchAlgorithmException e) {
			throw new VPException(
					31,
					"Unable to initialize cryptographic component for AES/ECB/NoPadding",
					e);
		} catch (NoSuchPaddingException e) {
			throw new VPException(
					32,
					"Unable to initialize cryptographic component with padding for AES/ECB/NoPadding",
					e);
		} catch (InvalidKeyException e) {
			throw new VPException(33,
					"Encountered an encryption error: invalid key for CMAC.", e);
		} catch (IllegalBlockSizeException e) {
			throw new VPException(34,
					"Encountered an encryption error: illegal block size.", e);
		} catch (BadPaddingException e) {
			throw new VPException(35,
					"Encountered an encryption error: bad padding.", e);
		}
	}

	private boolean hasHighBit(byte b) {
		// The byte is sign-extended to int, so only bytes 0x80-0xff have bits outside 0x7f. For
		// example, (byte)0x80 is -128, and -128 | 0x7f is -1.
		return ((b | 0x7f) != 0x7f);
	}

	private static char[] hexArray = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
			'9', 'a', 'b', 'c', 'd', 'e', 'f' };

	/**
	 * Formats a byte array as a lower-case hexidecimal string
	 * 
	 */
	public String toHex(byte[] b) {
		// There are two characters per byte, high nibble first: {0x0f, (byte)0xa0} gives "0fa0".
		char[] c = new char[b.length * 2];
		for (int i = 0; i < b.length; i++) {
			int v = b[i] & 0xff;
			c[2 * i] = hexArray[v >>> 4];
			c[2 * i + 1] = hexArray[v & 0xf];
		}
		return new String(c);
	}

	private String computeIntegrity(String resultPan, String resultCvv) throws VPException {
		byte[] pan = resultPan.getBytes();
		byte[] cvv = resultCvv.getBytes();
		// The layout is 0, PAN length, PAN bytes, 0, CVV length, CVV bytes, and each length is
		// held in a single byte. A 19-character PAN and a 4-character CVV give 27 bytes. The
		// inputs are the final output strings, separators included.
		byte[] mac_input = new byte[pan.length + cvv.length + 4];
		mac_input[0] = 0;
		mac_input[1] = (byte) pan.length;
		System.arraycopy(pan, 0, mac_input, 2, pan.length);
		mac_input[pan.length+2] = 0;
		mac_input[pan.length+3] = (byte) cvv.length;
		System.arraycopy(cvv, 0, mac_input, pan.length+4, cvv.length);

		// getEncoded returns a copy, so the bit flip leaves cardKey unchanged. The MAC key differs
		// from the card key in bit 0x01 of the last byte, and the text key differs in bit 0x02.
		byte[] b = cardKey.getEncoded();

		b[b.length-1] ^= (byte) 0x01;   // derive the MAC key from the card key

		byte[] mac = cmac(new SecretKeySpec(b, "AES"), mac_input);
		String hex = toHex(mac);

		// 16 hex characters are the first 8 bytes of the 16-byte MAC.
		return hex.substring(0, 16);
	}
}
