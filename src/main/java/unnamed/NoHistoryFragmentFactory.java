package unnamed;

import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubNoHistoryModel;

/**
 * Builds the data hub's no-history screen, from the response itself or from the parcelable the
 * landing tab holds for it.
 */
public final class NoHistoryFragmentFactory {

    private NoHistoryFragmentFactory() {
    }

    public static PrepayDataHubNoHistoryFragment create(PrepayDataHubNoHistoryModel model) {
        return PrepayDataHubNoHistoryFragment.newInstance(model);
    }

    public static PrepayDataHubNoHistoryFragment newInstance(Parcelable model) {
        return PrepayDataHubNoHistoryFragment.newInstance(model);
    }
}
