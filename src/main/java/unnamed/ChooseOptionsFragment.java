/*
 * Shows a list of options from a parcelled response, lets the user pick one, and sends the picked
 * option's type with the primary button's action. newInstance parcels the model into the
 * arguments, loadFragmentArguments reads it back into responseModel and pageModel, and
 * initFragment uses pageModel to fill the header, the button and the list. Selections arrive
 * through onItemSelected or updateSelection; both record selectedPosition and switch the primary
 * button between state 3 and state 2. onClick later reads selectedPosition to choose the
 * optionType it sends through homePresenter.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnOptionModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnOptionsBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnOptionsPageModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseOptionsFragment extends BaseFragment implements View.OnClickListener,
        PlanActionListener {
    HomePresenter homePresenter;
    BasePresenter presenter;
    ChangeMdnOptionsBaseResponseModel responseModel;
    ChangeMdnOptionsPageModel pageModel;
    MFHeaderView headerView;
    RecyclerView optionsRecycler;
    ChangeMdnOptionsAdapter optionsAdapter;
    RoundRectButton primaryButton;
    List<ChangeMdnOptionModel> options;
    /**
     * Index of the chosen option in options, or -1 while none has been chosen; in that case
     * onClick sends an empty optionType.
     */
    private int selectedPosition = -1;
    /**
     * Lowest index that setupOptionsList will reselect, so the -1 default is never passed to the
     * adapter.
     */
    private int firstSelectablePosition = 0;

    public static ChooseOptionsFragment newInstance(Parcelable parcelableModel) {
        Bundle args = new Bundle();
        // The key must match the one loadFragmentArguments reads back.
        args.putParcelable("CHOOSE_CHANGE_MDN_OPTIONS", parcelableModel);

        ChooseOptionsFragment fragment = new ChooseOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        //Initialize the DaggerGraph and perform injections
        MobileFirstApplication.getAppComponent(getContext()
                .getApplicationContext())
                .inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        // Both fields stay null when the arguments or the parcel are missing, and initFragment
        // then leaves the header, button text and list unset.
        if (getArguments() != null) {
            this.responseModel = getArguments().getParcelable("CHOOSE_CHANGE_MDN_OPTIONS");

            if (responseModel != null) {
                pageModel = responseModel.getPage();
            }
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);

        headerView = rootView.findViewById(R.id.headerContainer);
        primaryButton = rootView.findViewById(R.id.btn_left);
        // The button starts in state 3, the same state onItemSelected and updateSelection set when
        // nothing is selected.
        primaryButton.setButtonState(3);
        primaryButton.setOnClickListener(this);
        optionsRecycler = rootView.findViewById(R.id.chooseOptions);
        optionsRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        optionsRecycler.setLayoutManager(layoutManager);
        if (pageModel != null) {
            headerView.setTitle(pageModel.getTitle());
            primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
            options = pageModel.getOptionList();
            setupOptionsList();
        }
    }

    private void setupOptionsList() {
        // A null or empty list leaves optionsAdapter null, which also skips the reselection below.
        if (options != null && options.size() > 0) {
            optionsAdapter = new ChangeMdnOptionsAdapter(this, options, this);
            optionsRecycler.setAdapter(optionsAdapter);
        }
        // Reapplies a selection already held in selectedPosition when the list is rebuilt; with
        // the default -1 nothing is selected.
        if (selectedPosition >= firstSelectablePosition && optionsAdapter != null) {
            optionsAdapter.selectOption(selectedPosition);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.change_mdn_choose_options_fragment;
    }

    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }

    @Override
    public void onItemSelected(int position, String optionType) {
        // The adapter updates the models' selected flags first, so the scan below sees the new
        // selection.
        optionsAdapter.selectOption(position);
        boolean selected = false;
        // Any single selected model is enough to set selected; for example, if the adapter leaves
        // option 2 selected, the button moves to state 2.
        for (ChangeMdnOptionModel model : options) {
            if (model.isSelected()) {
                selected = true;
            }
        }
        if (selected) {
            // Only state 3 is changed to 2, so any other state already set on the button is kept.
            if (primaryButton.getButtonState() == 3) {
                primaryButton.setButtonState(2);
            }
        } else {
            primaryButton.setButtonState(3);
        }
        selectedPosition = position;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onClick(View v) {
        if (v == primaryButton && pageModel != null && pageModel.getButtonMap() != null) {
            // Stays empty when selectedPosition is -1 or outside the list, because the loop then
            // never matches.
            String optionType = "";
            Action primaryAction = pageModel.getButtonMap().get("PrimaryButton");
            Map<String, String> requestParams = new HashMap<>();
            for (int i = 0; i < options.size(); i++) {
                if (i == selectedPosition) {
                    optionType = options.get(i).getOptionType();
                }
            }
            requestParams.put("optionType", optionType);
            homePresenter.handleActionWithParams(primaryAction, requestParams);
        }
    }

    /**
     * Called from outside with a selection result; it records the position but does not touch the
     * adapter, unlike onItemSelected.
     */
    public void updateSelection(boolean selected, int position) {
        selectedPosition = position;

        if (selected && primaryButton != null) {
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setButtonState(3);
        }
    }
}
