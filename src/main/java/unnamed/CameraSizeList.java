/*
 * Asks the registered CameraSizeSource for the sizes one camera supports at a requested width.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class CameraSizeList {
	public CameraSizeList(final String cameraId) {
		this.mCameraId = cameraId;
	}

	public List<Size> getSizes(final int width) {
		final CameraSizeSource src = ServiceRegistry.getService(CameraSizeSource.class);
		// Without a registered source, callers get a new empty list rather than null.
		if (src == null) {
			return new ArrayList<>();
		}
		return src.getSupportedSizes(mCameraId, width);
	}

	private final String mCameraId;
}
