package unnamed;

import android.os.Parcelable;

/**
 * Builds the data hub's international screen for a plan with activity, from the parcelable the
 * landing tab holds for it.
 */
public final class IntlFragmentFactory {

    private IntlFragmentFactory() {
    }

    public static PrepayDataInternationPlanFragment newInstance(Parcelable model) {
        return PrepayDataInternationPlanFragment.newInstance(model);
    }
}
