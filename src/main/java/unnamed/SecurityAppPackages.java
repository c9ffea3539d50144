/*
 * Supplies a fixed list of package names and builds an opaque Uri from a scheme alone.
 */
package unnamed;

import android.net.Uri;

class SecurityAppPackages {
	private static final String[] packageNames = { "com.securityandprivacy.android.verizon.vms",
			"com.asurion.android.verizon.vms" };

	public static String[] getPackageNames() {
		return packageNames;
	}

	/**
	 * The scheme-specific part is empty and the fragment is null.
	 */
	public static Uri buildUri(final String scheme) {
		return Uri.fromParts(scheme, "", null);
	}
}
