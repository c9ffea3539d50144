/*
 * Shows credit points as a header title and message above a vertical list. The list's adapter
 * comes from createAdapter, which subclasses override to change how entries are shown.
 * loadFragmentArguments reads a CreditPointsResponse under "creditPoints" and keeps its
 * CreditPoints for both the header and the adapter. On a tablet in portrait, nested scrolling is
 * switched on, checked at setup and again after each configuration change.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.loyalty.models.track.CreditPoints;
import com.cybemex.mobilefirst.loyalty.models.track.CreditPointsResponse;

public class TrackCreditPointsFragment extends BaseEntertainmentFragment {

    RecyclerView recyclerView;
    /**
     * Protected so that subclass adapters can be built from it.
     */
    protected CreditPoints creditPoints;
    private CreditPointsResponse creditPointsResponse;

    @Override
    public int getLayout() {
        return AppResources10.Layout2.track_credit_points;
    }

    @Override
    public String getPageType() {
        return creditPointsResponse.getPageType();
    }

    @Override
    public void initFragment(View view) {
        disableGlobalAnimation();
        bindHeader(view);
        setupRecyclerView(view);
    }

    @Override
    public void loadFragmentArguments() {
        // Assumes the arguments hold a response under "creditPoints"; this class has no factory of
        // its own to set them.
        creditPointsResponse = getArguments().getParcelable("creditPoints");
        creditPoints = creditPointsResponse.getCreditPoints();
    }

    private void bindHeader(View view) {
        Header header = creditPoints.getHeader();
        MFTextView title = view.findViewById(AppResources10.Id.title);
        MFTextView message = view.findViewById(AppResources10.Id.message);

        title.setText(header.getTitle());
        message.setText(header.getMessage());
    }

    private void setupRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(AppResources10.Id.paymentActivityRecyclerView);
        final LinearLayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(true);

        recyclerView.setNestedScrollingEnabled(false);
        // Runs after nested scrolling is turned off, so the tablet-portrait case overrides that
        // default.
        updateNestedScrolling();
        recyclerView.setAdapter(createAdapter());
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateNestedScrolling();
    }

    private void updateNestedScrolling() {
        // Only ever enables nested scrolling and turns off fixed size; every other device and
        // orientation leaves the current settings as they are.
        boolean isTablet = getResources().getBoolean(AppResources10.Bool.isTablet);
        if (isTablet && CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            // recyclerView is still null if a configuration change arrives before initFragment.
            if (recyclerView != null) {
                recyclerView.setNestedScrollingEnabled(true);
                recyclerView.setHasFixedSize(false);
            }
        }
    }

    /**
     * Override point for subclasses; the default lists credit points with the base presenter.
     */
    protected RecyclerView.Adapter createAdapter() {
        return new PaymentActivityAdapter(creditPoints, getBasePresenter());
    }
}
