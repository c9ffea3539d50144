/*
 * Screen view model contract: layout resource per state, observable title and result, subtitle.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public interface DhcViewModel {

    public int getResourceId(int state);

    public LiveData<Integer> getTitleLiveData();

    public LiveData<ZoomRatioProvider> getResultLiveData();

    public String getSubtitle();
}
