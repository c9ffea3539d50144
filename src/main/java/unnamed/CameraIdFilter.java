/*
 * Narrows a list of fv entries to those whose lens facing equals the stored integer, returning a
 * new list and leaving the input as it was.
 */
package unnamed;

import androidx.camera.core.impl.CameraInfoInternal;

import java.util.ArrayList;
import java.util.List;

public class CameraIdFilter implements fu {

    private int cameraId;

    public CameraIdFilter(int i) {
        this.cameraId = i;
    }

    @Override
    public List<fv> x(List<fv> list) {
        List<fv> arrayList = new ArrayList<>();
        // Each entry goes to pq.checkArgument with an instanceof CameraInfoInternal test before
        // the cast; order is kept and a null lens facing is skipped, e.g. stored 1 with facings 0,
        // 1, null keeps only the second.
        for (fv cameraInfo : list) {
            pq.checkArgument(cameraInfo instanceof CameraInfoInternal, "The camera info doesn't contain internal implementation.");
            Integer hi = ((CameraInfoInternal) cameraInfo).getLensFacing();
            if (hi != null && hi.intValue() == this.cameraId) {
                arrayList.add(cameraInfo);
            }
        }
        return arrayList;
    }

    public int getCameraId() {
        return this.cameraId;
    }
}
