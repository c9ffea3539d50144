package com.cybemex.hss.myverizon;

public final class BuildConfig {
	/** Whether the build type is debug or not. */
	public static final boolean DEBUG = false;
	/** The application id. */
	public static final String APPLICATION_ID = "com.cybemex.hss.myverizontabletlte";
	/** The version name. */
	public static final String VERSION_NAME = "11.1.17";
	/** The version code. */
	public static final int VERSION_CODE = 109;
	public static final String FLAVOR = "tabletlte";
	/** The build type used to generate this configuration. */
	public static final String BUILD_TYPE = "release";
}
