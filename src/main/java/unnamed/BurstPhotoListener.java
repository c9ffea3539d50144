/*
 * Callback through which a finder hands over, as one list, the burst photos it located.
 */
package unnamed;

import java.util.ArrayList;

public interface BurstPhotoListener {
    public void onBurstPhotosFound(ArrayList<ArpClient> burstPhotos);
}
