package unnamed;

public final class VersionChecker {

    private static final String TAG = "fpm";
	private static final VersionChecker INSTANCE = new VersionChecker();

	public static final String getVersion() {
		return GlobalState.getInstance().getBuildVersion();

	}

    /**
     * The required version is higher while the global state reports running.
     */
    public static final String getRequiredVersion() {
        if (GlobalState.getInstance().getRunning()) {
            return "3.5.26";
        } else {
            return "3.5.16";
        }
    }

	/**
	 * Checks the local build version against a cross minimum and the given
	 * version against the required version.
	 *
	 * @param required version checked against {@link #getRequiredVersion()}
	 * @param crossMin minimum the local build version must meet
	 * @param unused not used
	 * @return 1 if the local build version is below crossMin, 0 if the given
	 *         version meets the required version, -1 otherwise
	 */
	public static final int checkMinVersion(final String required, final String crossMin, final String unused) {

		/*
		 * Local build version compared with cross min.
		 */
		final int compare1_2 = INSTANCE.compare(getVersion(), crossMin);			
		Logger5.e(TAG, "meetsCrossMin = " + compare1_2);

        // A malformed local version compares as -99, so it is treated as below crossMin and 1 is
        // returned.
        if (compare1_2 >= 0) {
            /*
         * Core local is not less than minimum version.
         */
            if (INSTANCE.compare(required, getRequiredVersion()) >= 0) {
                return 0;
            } else {
                return -1;
            }
        } else {
			/*
			 * Core local is less than minimum version.
			 */
			return 1;
		}
	}

	/**
	 * Returns 0 when equal, 1 when c is higher, -1 when lower, -99 unless both have exactly three
	 * dot-separated parts; non-numeric parts throw NumberFormatException.
	 */
	private final int compare(final String c, final String r) {
		int value = -99;
		String[] coreVariant = c.trim().split("[.]");
		String[] required = r.trim().split("[.]");

		if (coreVariant.length != 3 || required.length != 3) {
			return value;
		}

		int major0 = Integer.parseInt(coreVariant[0]);
		int minor0 = Integer.parseInt(coreVariant[1]);
		int build0 = Integer.parseInt(coreVariant[2]);

		int major1 = Integer.parseInt(required[0]);
		int minor1 = Integer.parseInt(required[1]);
		int build1 = Integer.parseInt(required[2]);

		/*
		 * Check that major versions match.
		 */
		if (major0 == major1) {
			/*
			 * Check that minor version match.
			 */
			if (minor0 == minor1) {

				/*
				 * If build version match then all is good, If not then perform
				 * compare.
				 */
				if (build0 == build1) {
					value = 0; // ok
				} else {
					value = compareInts(build0, build1);
				}
			} else {
				value = compareInts(minor0, minor1);
			}

		} else {

			// Example: "3.5.26" against "3.5.16" reaches the build step and gives 1.
			value = compareInts(major0, major1);
		}

		return value;
	}

	/**
	 * 
	 * @param v1   Current version
	 * @param v2  Required version
	 * @return -1 if v1 is less than v2, otherwise 1
	 */
	private final int compareInts(final int v1, final int v2) {
		// Never returns 0, so callers pass only unequal values.
		if (v1 < v2) {
			return -1;
		} else {
			return 1;
		}
	}

}
