package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * The data history details page ("myDataHistoryDetailsPR"): a data hub details model of one
 * history period, drawn by the data overview screen's binding (page header, details module and
 * its breakdown links).
 */
public class PrepayDataHistoryDetailsFragment extends PrepayDataOverviewFragment {

    public static PrepayDataHistoryDetailsFragment newInstance(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        // Same argument key as PrepayDataOverviewFragment, whose loadFragmentArguments reads it.
        bundle.putParcelable("PrepayDataHub_RES", parcelable);
        PrepayDataHistoryDetailsFragment fragment = new PrepayDataHistoryDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
