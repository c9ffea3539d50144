/*
 * Shows a page of selectable options taken from a PrepayAuthOptionModel and runs the chosen
 * option's primary action. newInstance stores the model in the arguments under "OPTION_PAGE", and
 * loadFragmentArguments reads it back. initFragment then fills the header, title and message from
 * the model's page and hands its options to a ModuleListAdapter. Row taps come back through
 * onItemSelected, which checks the row, records selectedPosition and moves the primary button from
 * state 3 to state 2. A primary click passes the selected option's "PrimaryButton" action to
 * basePresenter, and the secondary button goes back. initFragment dereferences authOptionModel and
 * its page without null checks, so the arguments must be loaded first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFDividerItemDecoration;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayAuthOptionModel;

import java.util.List;
import java.util.Map;

public class PrepayAuthOptionFragment extends PrepayBaseFragment implements  View.OnClickListener, PlanActionListener {
    private static final String TAG = "mlp";

    private List<ModuleListModel> options;
    private String mPageType;
    MFRecyclerView recyclerView;
    private int minOptionCount = 0;
    BasePresenter basePresenter;
    private int selectedPosition = -1;
    private ModuleListAdapter adapter;
    PrepayPageModel pageModel;
    PrepayAuthOptionModel authOptionModel;

    /**
     * Returns null until initFragment has set pageModel.
     */
    @Override protected Map<String, String> getAnalyticsExtras() {
        if(pageModel!=null){
            return pageModel.getAnalyticsData();
        }
        return null;
    }

    public static PrepayAuthOptionFragment newInstance(PrepayAuthOptionModel authOptionModel) {
        Bundle args = new Bundle();
        args.putParcelable("OPTION_PAGE", authOptionModel);
        PrepayAuthOptionFragment fragment = new PrepayAuthOptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void loadFragmentArguments() {
        if(getArguments() != null) {
            MobileFirstApplication.getLogHandler().d(TAG, "LoadfragmentArguments is called>>>");
            authOptionModel = getArguments().getParcelable("OPTION_PAGE");
        }
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_get_more_data_option_fragment;
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        pageModel = authOptionModel.getPage();
        options = authOptionModel.getOptions();

        setHeaderTitle(pageModel.getHeader());
        setMessageText(pageModel.getMessage(), null);
        setTitleText(pageModel.getTitle());
        mPageType = pageModel.getPageType();

        // No option is chosen yet, so the primary button starts in state 3.
        primaryButton.setButtonState(3);
        primaryButton.setOnClickListener(this);

        secondaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setOnClickListener(this);

        recyclerView = (MFRecyclerView) rootView.findViewById(AppResources10.Id.rv_payment_option);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemDecorator(new MFDividerItemDecoration(getContext(), getContext().getResources().getDrawable(AppResources10.DrawableIds.mf_recycler_view_divider), 0)); //set custom divider

        // Runs while selectedPosition is still -1, so with minOptionCount 0 the check -1 >= 0
        // fails and no row is selected here.
        setupRecyclerView();

        // If the first option already arrives with footnote "true" in any case, position 0 is
        // recorded and the primary button set to state 2, so the user can continue without tapping
        // a row.
        if(options!=null && options.size()>0 && "true".equalsIgnoreCase(options.get(0).getFootnote())){
            primaryButton.setButtonState(2);
            selectedPosition = 0;
        }
    }

    private void setupRecyclerView() {
        // minOptionCount is 0, so the adapter is created only for a non-empty list; otherwise
        // adapter stays null.
        if (options != null && options.size() > minOptionCount) {
            adapter = new ModuleListAdapter(getContext(), options, this);
            recyclerView.setAdapter(adapter);
            if (selectedPosition >= minOptionCount && adapter != null) {
                adapter.selectOption(selectedPosition);
            }
        }
    }

    @Override public String getPageType() {
        return mPageType;
    }

    /**
     * The position comes from the adapter's row tag; selectedPosition is what a later primary
     * click reads.
     */
    @Override public void onItemSelected(int position, String optionTitle) {
        if (position < 0) {
            primaryButton.setButtonState(3);
            adapter.selectOption(position);
        } else {
            primaryButton.setButtonState(2);
            adapter.selectOption(position);
        }
        selectedPosition = position;
    }

    @Override
    public void onClick(View v) {
        if (v == primaryButton) {
            // The action is looked up in the selected option's own button map, not in the page
            // model.
            basePresenter.executeAction(options.get(selectedPosition).getButtonMap().get("PrimaryButton"));
        } else if (v == secondaryButton) {
            onBackPressed();
        }
    }

    @Override
    public void onCancel() {

    }

    }
