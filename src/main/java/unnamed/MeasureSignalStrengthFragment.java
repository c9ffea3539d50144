/*
 * Shows a community page from a parcelled signal-strength model: the screen heading, a header
 * title and, when links exist, a vertical list of link actions. A tapped link is passed with the
 * model's page map to the injected SetupActionPresenter. Base initialisation from
 * WifiTestBaseFragment runs before these views are wired.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;
import com.cybemex.mobilefirst.routermanagement.common.LinkActionModel;
import com.cybemex.mobilefirst.routermanagement.models.MeasureSignalStrengthResponseModel;

public class MeasureSignalStrengthFragment extends WifiTestBaseFragment implements LinkActionAdapter.OnLinkClickListener {

    MFRecyclerView recyclerView;
    MFHeaderView headerView;
    MeasureSignalStrengthResponseModel model;
    LinkActionAdapter adapter;
    /**
     * Package-visible so MeasureSignalStrengthFragmentInjector can assign it.
     */
    SetupActionPresenter presenter;


    public static MeasureSignalStrengthFragment newInstance(MeasureSignalStrengthResponseModel modelData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MeasureSignalStrengthFragment", modelData);
        MeasureSignalStrengthFragment fragment = new MeasureSignalStrengthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_measure_signal_strength;
    }

    @Override
    public void injectFragment() {
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable("MeasureSignalStrengthFragment");
        }
    }

    /**
     * Returns "" when no model was passed, so callers get a non-null page type.
     */
    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : "";
    }

    /**
     * Base initialisation runs first, then header and list views are bound from this layout.
     */
    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        headerView = (MFHeaderView) rootView.findViewById(R.id.headerContainer);

        this.recyclerView = (MFRecyclerView) rootView.findViewById(R.id.rv_performance_tests);

        // Without a model or community page, the header and list are left as the layout defines
        // them.
        if (model != null && model.getCommunityPage() != null) {
            setTitle(CommonUtils.notNull(model.getCommunityPage().getScreenHeading()));
            headerView.setTitle(model.getCommunityPage().getTitle());
            // The adapter and layout manager are set only when links are present, so an empty page
            // shows no list.
            if (model.getCommunityPage().getLinks() != null) {
                adapter = new LinkActionAdapter(model.getCommunityPage().getLinks(), this);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(adapter);
            }
        }
    }


    /**
     * Does nothing if injection has not supplied a presenter or the link is null.
     */
    @Override
    public void onLinkClick(LinkActionModel linkModel) {
        if (presenter != null && linkModel != null) {
            presenter.executeActionWithResponses(linkModel, model.getPageMap());
        }
    }
}
