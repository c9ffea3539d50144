package unnamed;

import android.os.Environment;
import android.os.StatFs;

/**
 * Size of the data on the shared storage that the cleanup scan walks, used to show the scan's
 * progress as a share of it.
 */
public class StorageInfo {

	/**
	 * Bytes in use on the external storage (total minus free). Returns 0 when the storage cannot
	 * be read, which callers treat as "no total known".
	 */
	public static long getTotalDataSize() {
		try {
			StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
			long used = stat.getTotalBytes() - stat.getFreeBytes();
			return used > 0 ? used : 0;
		} catch (Exception e) {
			return 0;
		}
	}
}
