package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

public class SecurityManagerFactory {

	/**
	 * Must not be called on the application main thread.
	 * 
	 * @param parentContext
	 *            the parent context.
	 * @param licenseKey
	 *            the key passed to the client on initialization.
	 * @return SecurityManager object.
	 * @throws Exception
	 *             if called on the main thread or if initialization fails;
	 *             IllegalArgumentException if an argument is null.
	 */
	public static SecurityManager getManager(final Context parentContext, final String licenseKey) throws Exception {

		if ((parentContext == null) || (licenseKey == null)) {
			throw new IllegalArgumentException();
		}

		final Looper mainLooper = Looper.getMainLooper();
		// The current thread is compared with the main looper's thread by id. A match is rejected
		// before any connection is attempted.
		final long mainTid = mainLooper.getThread().getId();
		final long myTid = Thread.currentThread().getId();

		LogFacade.debug(LOG_TAG, "mainTid = " + mainTid + " myTid = " + myTid);
		if (myTid == mainTid) {
			throw new Exception("getManager can't be called in application main thread!");
		}

		final MdmClient client = new MdmClient(parentContext);

		// If connect returns false, no manager is returned and the caller gets an exception.
		if (client.connect(licenseKey) == false) {
			LogFacade.debug(LOG_TAG, "Initialize security manager failed!");
			throw new Exception("Initialize security manager failed!");
		}

		return client;
	}

	/**
	 * A missing package is logged and reported as false. It is not thrown.
	 */
	private static boolean isPackageInstalled(final Context context, final String packagename) {
		final PackageManager packageManager = context.getPackageManager();
		ApplicationInfo info = null;
		boolean isExists = false;
		try {
			info = packageManager.getApplicationInfo(packagename, 0);
		} catch (final PackageManager.NameNotFoundException e) {
			LogFacade.error(LOG_TAG, "E : " + e);
		}
		if (info != null) {
			isExists = true;
		}
		LogFacade.debug(LOG_TAG, "isExists : " + isExists);
		return isExists;
	}

	public static boolean isSecurityAppInstalled(final Context context) {
		final String[] packageNames = SecurityAppPackages.getPackageNames();

		boolean checkCase = false;
		// Stops at the first installed package. An empty list gives false.
		for (final String packagename : packageNames) {
			checkCase = isPackageInstalled(context, packagename);
			if (checkCase) {
				break;
			}
		}
		return checkCase;
	}

	private static final String LOG_TAG = "mdm.sdk.McAfeeSecurity";
}
