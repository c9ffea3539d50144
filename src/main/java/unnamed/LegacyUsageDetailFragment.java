/*
 * Fragment that lists a legacy usage overview model in a vertical RecyclerView. newInstance stores
 * the model in the argument bundle, and loadFragmentArguments reads it back. initFragment then
 * builds the adapter from that model, the context and the injected presenter. onResume refreshes
 * the adapter each time the fragment resumes. getPageType also reads the model, so the arguments
 * must be loaded before it is called.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;
import com.cybemex.mobilefirst.ubiquitous.models.americafirst.LegacyUsageOverviewLandingModel;

public class LegacyUsageDetailFragment extends BaseFragment {
    /**
     * The tag doubles as the bundle key for the model, so newInstance and loadFragmentArguments
     * must use the same value.
     */
    private static String TAG = "rry";
    DeviceControlPresenter presenter;
    private RecyclerView recyclerView;
    private LegacyUsageOverviewAdapter adapter;
    private LegacyUsageOverviewLandingModel model;

    public static LegacyUsageDetailFragment newInstance(LegacyUsageOverviewLandingModel legacyUsageOverviewLandingModel) {
        LegacyUsageDetailFragment legacyUsageDetailFragment = new LegacyUsageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAG, legacyUsageOverviewLandingModel);
        legacyUsageDetailFragment.setArguments(bundle);
        return legacyUsageDetailFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter stays null until initFragment runs, which is why the refresh is guarded.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.my_data_america_choice_details;
    }

    @Override
    public String getPageType() {
        // Throws NullPointerException when no model was loaded from the arguments.
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(TAG);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        recyclerView = view.findViewById(AppResources10.Id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The presenter must already be injected here, because the adapter receives it at
        // construction.
        adapter = new LegacyUsageOverviewAdapter(model, getContext(), presenter);
        recyclerView.setAdapter(adapter);
    }
}
