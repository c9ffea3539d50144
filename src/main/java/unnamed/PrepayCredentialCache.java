package unnamed;

/**
 * Process-wide holder of the credentials a prepay sign-up or forgot-password flow has entered so
 * far (phone number, account security code, security answer), so that a later step of the same
 * flow can send them again.
 */
public final class PrepayCredentialCache {

	private static PrepayCredentialCache instance;

	private String phoneNumber;
	private String accSecCode;
	private String answer;

	private PrepayCredentialCache() {
	}

	public static synchronized PrepayCredentialCache getInstance() {
		if (instance == null) {
			instance = new PrepayCredentialCache();
		}
		return instance;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getAccSecCode() {
		return accSecCode;
	}

	public void setAccSecCode(String accSecCode) {
		this.accSecCode = accSecCode;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
