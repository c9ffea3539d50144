package unnamed;

/**
 * A screen that can ask for runtime permissions on behalf of a listener and hand it the result.
 */
public interface PermissionResultListener {

	void requestPermissions(String[] permissions, int requestCode, PermissionRequestListener listener);
}
