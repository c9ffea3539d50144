/*
 * Shows a plan-selection list with header text and up to two buttons, driven by a
 * HybridSelectPlanModel and, optionally, a map of bill responses. The factories put the model, and
 * the map if given, into the arguments, and loadFragmentArguments reads them back. initFragment
 * binds the views and calls refreshView. onLatestResponse swaps in a new model and calls
 * refreshView again, so refreshView has to set every view fully on each run. Button taps send the
 * model's primary or secondary action through DeviceLandingPresenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.account.device.HybridSelectPlanModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * A {@link BaseFragment} subclass. Use the {@link HybridSelectPlanFragment#newInstance}
 * factory method to create an instance of this fragment.
 */
public class HybridSelectPlanFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Key that both factories and loadFragmentArguments share for the model.
     */
    private static final String TAG = "qmk";

    /**
     * basePresenter is only passed to DetailSectionAdapter2. devicePresenter serves the plan
     * adapter and both buttons.
     */
    @Inject
    BasePresenter basePresenter;
    @Inject
    DeviceLandingPresenter devicePresenter;
    private MFHeaderView headerView;
    private RecyclerView recyclerView;
    private HybridSelectPlanModel selectPlanModel;
    /**
     * Null when the fragment was built with newInstance, since only newInstanceWithBills stores a
     * map. It is passed unchanged to DetailSectionAdapter2.
     */
    private HashMap<String, BaseResponse> billResponseMap;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;

    public HybridSelectPlanFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.hybrid_plan_select_layout;
    }

    @Override
    public String getPageType() {
        return selectPlanModel.getPageType();
    }

    static public HybridSelectPlanFragment newInstance(HybridSelectPlanModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAG, model);
        HybridSelectPlanFragment fragment = new HybridSelectPlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstance, but also stores the bill map as a Serializable under "BillResponseMap".
     * HashMap is Serializable, but its values also have to serialize whenever the bundle is
     * written out.
     */
    static public HybridSelectPlanFragment newInstanceWithBills(HybridSelectPlanModel model, HashMap<String, BaseResponse> responseMap) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAG, model);
        bundle.putSerializable("BillResponseMap", responseMap);
        HybridSelectPlanFragment fragment = new HybridSelectPlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            selectPlanModel = getArguments().getParcelable(TAG);
            // getSerializable yields null when the key is absent, which leaves billResponseMap
            // null for fragments made with newInstance.
            billResponseMap = (HashMap<String, BaseResponse>) getArguments().getSerializable("BillResponseMap");
        }
    }

    @Override
    public void initFragment(View view) {
        headerView = view.findViewById(AppResources10.Id.headerViewContainer);
        recyclerView = view.findViewById(AppResources10.Id.list_view);
        leftButton = view.findViewById(AppResources10.Id.btn_left);
        rightButton = view.findViewById(AppResources10.Id.btn_right);
        // The first fill of the bound views uses the model from the arguments.
        refreshView();
    }

    /**
     * Does nothing without a model, so the views keep their layout defaults.
     */
    private void refreshView() {
        if (selectPlanModel != null) {
            headerView.setTitle(selectPlanModel.getTitle());
            headerView.setMessage(selectPlanModel.getMessage());
            // A new layout manager is set on every refresh, replacing the previous one.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            if (selectPlanModel.getHeader() != null) {
                // The screen title changes only when the model has a header; otherwise the earlier
                // title stays.
                setTitle(selectPlanModel.getHeader());
            }

            // One-time sections take precedence over plan actions. With neither, the list is
            // left without an adapter.
            if (selectPlanModel.getOneTimeSections() != null) {
                recyclerView.setAdapter(new DetailSectionAdapter2(getContext(), basePresenter, selectPlanModel, billResponseMap));
            } else if (selectPlanModel.getPlanActions() != null && selectPlanModel.getPlanActions().size() > 0) {
                // For example, a plan-action list of size 0 fails this test and falls to the else
                // branch, just as a null list does.
                recyclerView.setAdapter(new HybridPlanAdapter(getContext(), devicePresenter, selectPlanModel.getPlanActions()));
            } else {
                recyclerView.setAdapter(null);
            }

            // A missing action hides its button. A present action shows its button again on
            // later refreshes.
            if (selectPlanModel.getSecondaryAction() != null) {
                leftButton.setText(selectPlanModel.getSecondaryAction().getTitle());
                // The listener is set again on each refresh. The button is only made visible when
                // its action exists.
                leftButton.setOnClickListener(this);
                leftButton.setVisibility(View.VISIBLE);
            } else {
                leftButton.setVisibility(View.GONE);
            }

            if (selectPlanModel.getPrimaryAction() != null) {
                rightButton.setText(selectPlanModel.getPrimaryAction().getTitle());
                rightButton.setOnClickListener(this);
                rightButton.setVisibility(View.VISIBLE);
            } else {
                rightButton.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Reads the actions from the current model at tap time, so a model swapped in by
        // onLatestResponse is the one used.
        if (selectPlanModel != null) {
            if (view == leftButton) {
                // Each action's getPageType is called without a null check; this relies on the
                // button being visible only when that action exists.
                devicePresenter.openDevicePage(selectPlanModel.getSecondaryAction(), selectPlanModel.getSecondaryAction().getPageType());
            } else if (view == rightButton) {
                devicePresenter.openDevicePage(selectPlanModel.getPrimaryAction(), selectPlanModel.getPrimaryAction().getPageType());
            }
        }

    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        // Cast without a type check, so the response must be a HybridSelectPlanModel.
        // billResponseMap is kept from the arguments.
        selectPlanModel = (HybridSelectPlanModel) response;
        refreshView();
    }

}
