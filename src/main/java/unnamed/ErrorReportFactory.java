package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.android.volley.VolleyError;

import java.util.Date;

/**
 * Builds ErrorReport2 objects filled with platform, device, app-version and session fields.
 */
public final class ErrorReportFactory {

	private static final String TAG = ErrorReportFactory.class.getSimpleName();

	private ErrorReportFactory() {

	}
	/**
	 * Create an error report for a given context and throwable.
	 *
	 * @param cx            the calling context.
	 * @param t             the Throwable to report.
	 * @return the error report object.
	 */
	public static ErrorReport2 createErrorReport(Context cx, Throwable t)
			throws PackageManager.NameNotFoundException {
		ErrorReport2 report = createBaseReport(cx);

		// The session id is set only when a session with params exists. Otherwise it stays unset.
		if(SessionStore2.getInstance().getUserSession() != null &&
				SessionStore2.getInstance().getUserSession().getSessionParams() != null)
			report.setSessionId((String) SessionStore2.getInstance().getUserSession().getSessionParams().get("SessionID"));


		if (t != null && t instanceof VolleyError) {
			VolleyError ve = (VolleyError)t;
			if(ve.networkResponse != null) {
				report.setStatusCode("" + ve.networkResponse.statusCode);
				report.setNetworkTime("" + ve.networkResponse.networkTimeMs);
			}

			// Stored responses are keyed by the throwable's hashCode as a string, so only the same
			// error object finds its response text.
			if(SessionStore2.getInstance().getResponse(t.hashCode() + "") != null)
				report.setResponseText(SessionStore2.getInstance().getResponse(t.hashCode() + "").getMessageId());
		}

		report.setReason(Log.getStackTraceString(t));
		return report;
	}

	/**
	 * Create an error report for a given context with a reason string
	 * explaining why the error was created.
	 *
	 * @param cx            the calling context
	 * @param reason        explanation as to why the error was created.
	 * @return the error report object.
	 */
	public static ErrorReport2 createReportWithReason(Context cx, String reason) throws PackageManager.NameNotFoundException {
		ErrorReport2 report = createBaseReport(cx);
		report.setReason(reason);

		return report;
	}

	public static ErrorReport2 createBaseReport(final Context cx) throws PackageManager.NameNotFoundException {
		ErrorReport2 report = new ErrorReport2();
		report.setPlatform("ANDROID");
		report.setOsVersion(Build.VERSION.RELEASE);
		report.setDeviceModel(Build.MODEL);
		// The device name field holds the app's package name.
		report.setDeviceName(getOwnPackageInfo(packageManagerOf(cx), cx).packageName);
		String mdn;
		// A non-empty page name is used as mdn. Only an empty page name falls back to the device
		// MDN, and a null page name leaves mdn unset.
		if ("".equals(SessionStore2.getInstance().getPageName())) {
			mdn = DeviceUtils5.getMDN(cx);
		} else 
			mdn = SessionStore2.getInstance().getPageName();
		
		if (mdn != null)
			report.setMdn(mdn);
		report.setAppVersion(getAppVersionName(cx));
		report.setAppName("MobileFirst");

		report.setTimestamp(new Date());
		return report;
	}

	private static PackageManager packageManagerOf(Context context) {
		return context.getPackageManager();
	}

	private static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context cx) throws PackageManager.NameNotFoundException {
		return packageManager.getPackageInfo(cx.getPackageName(), 0);
	}

	private static String getAppVersionName(Context cx) throws PackageManager.NameNotFoundException {
		return getOwnPackageInfo(packageManagerOf(cx),cx).versionName;
	}
}
