/*
 * Wraps one SharedPreferences instance to read and write a few per-user flags and values. Each
 * write is committed synchronously, and the method returns commit's success result. Keys for the
 * stored account and the autopay terms acceptance are built from SessionStore2's page name, so
 * those values follow whatever page name is current. The two intercept-shown checks also require
 * AppConfig5's resume flag.
 */
package unnamed;

import android.content.SharedPreferences;

public class UserPreferences {

	private SharedPreferences preferences;

	public static final String TAG = "lku";


	public UserPreferences(SharedPreferences preferences) {
		this.preferences = preferences;

	}


	public boolean isPrepayEligible() {

		return AppConfig5.getInstance().isResumeEnabled();
	}

	public String getStoredAccount() {
		return preferences.getString(SessionStore2.getInstance().getPageName(), null);
	}


	/**
	 * The first write stores newValue alone, and later writes concatenate: a stored "ab" plus "c"
	 * becomes "abc".
	 */
	public boolean appendToStoredValue(String newValue) {
		String oldValue = getStoredAccount();
		SharedPreferences.Editor editor = preferences.edit();
		if (oldValue == null) {
			editor.putString(SessionStore2.getInstance().getPageName(), newValue);
			return editor.commit();
		}
		editor.putString(SessionStore2.getInstance().getPageName(), oldValue+newValue);
		return editor.commit();
	}


	public int getPaymentHelpInterceptVersion() {
		return preferences.getInt("PAYMENT_HELP_INTERCEPT_VERSION", 0);
	}

	public boolean setPaymentHelpInterceptVersion(int value) {

		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("PAYMENT_HELP_INTERCEPT_VERSION", value);
		return editor.commit();
	}

	public boolean setPaymentPrepayInterceptShown(boolean b) {

		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("INTERCEPT_PAYMENT_PREPAY_IS_SHOWN", b);
		return editor.commit();

	}

	public boolean isPaymentPrepayInterceptShown() {

		// Defaults to true when never set, unlike the data-hub flag below, which defaults to
		// false. Either check still returns false whenever isPrepayEligible is false.
		return preferences.getBoolean("INTERCEPT_PAYMENT_PREPAY_IS_SHOWN", true)
				&& isPrepayEligible();
	}


	public boolean setDataHubPrepayInterceptShown(boolean b) {

		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("INTERCEPT_DATAHUB_PREPAY_IS_SHOWN", b);
		return editor.commit();
	}

	public boolean isDataHubPrepayInterceptShown() {

		return preferences.getBoolean("INTERCEPT_DATAHUB_PREPAY_IS_SHOWN", false)
				&& isPrepayEligible();
	}

	public String getMfAutopayTnCAccepted() {

		return preferences.getString(SessionStore2.getInstance().getPageName() + "userAcceptedMFAutopayTnC", null);
	}

	/**
	 * A null argument writes nothing and returns false.
	 */
	public boolean setMfAutopayTnCAccepted(String acceptedinfo) {

		SharedPreferences.Editor editor = preferences.edit();
		if (acceptedinfo != null) {
			editor.putString(SessionStore2.getInstance().getPageName() + "userAcceptedMFAutopayTnC", acceptedinfo);
			return editor.commit();
		}
		return false;
	}


	public boolean setAnimatedMonth(int month) {

		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("ANIMATED_MONTH", month);
		return editor.commit();
	}


	/**
	 * Returns the stored int boxed as an Integer, and 0 when the key was never written.
	 */
	public Integer getAnimatedMonth() {
		return preferences.getInt("ANIMATED_MONTH", 0);
	}

}
