package unnamed;

/**
 * Waits for the answer to a runtime permission request made on its behalf (a React Native
 * module asking through the fragment that hosts it).
 */
public interface PermissionRequestListener {

	/**
	 * @return true when the result was handled and the listener can be let go.
	 */
	boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
