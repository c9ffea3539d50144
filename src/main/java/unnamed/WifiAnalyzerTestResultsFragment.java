/*
 * Shows the results of a Wi-Fi test. newInstance stores the response in the arguments bundle,
 * loadFragmentArguments reads it back, and initFragment draws it once the views are bound. The
 * page info supplies heading, title, message, an optional learn-more link and two buttons, and the
 * test results fill a vertical list through SignalStrengthAdapter. Button taps and link taps both
 * run their Action through executeAction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;
import com.cybemex.mobilefirst.routermanagement.models.WifiAnalyzerTestResultsResponseModel;

/**
 * WifiAnalyzerTestResultsFragment has a header, subtitle, a message, a recycler view with the
 * test results and 2 buttons for the actions.
 */
public class WifiAnalyzerTestResultsFragment extends WifiTestBaseFragment implements View.OnClickListener{

    SignalStrengthAdapter adapter;
    /**
     * Null until loadFragmentArguments finds arguments; getPageType and populateViews both check
     * for this.
     */
    WifiAnalyzerTestResultsResponseModel responseModel;
    RecyclerView rv_test_results;
    MFHeaderView headerView;
    MFTextView subTitleView;
    MFTextView messageView;
    RoundRectButton rightButton;
    RoundRectButton leftButton;

    public static WifiAnalyzerTestResultsFragment newInstance(WifiAnalyzerTestResultsResponseModel baseResponse) {
        Bundle args = new Bundle();
        // The same key is read back in loadFragmentArguments; if one side changes without the
        // other, responseModel stays null and nothing is drawn.
        args.putParcelable("WifiAnalyzerTestResultsFragment", baseResponse);
        WifiAnalyzerTestResultsFragment fragment = new WifiAnalyzerTestResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_wifi_analyzer_test_results;
    }

    @Override
    public String getPageType() {
        // Gives an empty page type while no model is loaded.
        return responseModel != null ? responseModel.getPageType() : "";
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Views must be bound before populateViews writes into them, and the model must already be
        // loaded or nothing is drawn.
        bindViews(view);
        populateViews();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("WifiAnalyzerTestResultsFragment");
        }
    }

    private void bindViews(View view) {
        headerView = (MFHeaderView) view.findViewById(R.id.headerContainer);
        subTitleView = (MFTextView) view.findViewById(R.id.tv_sub_title);
        messageView = (MFTextView) view.findViewById(R.id.tv_message);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        rv_test_results = (RecyclerView) view.findViewById(R.id.rv_test_results);
    }

    private void populateViews() {
        // Nothing is drawn without page info. The subtitle and test results come from the model,
        // and the other texts and actions come from its page info.
        if (responseModel != null && responseModel.getPageInfo() != null) {
            setTitle(CommonUtils.notNull(responseModel.getPageInfo().getScreenHeading()));
            headerView.setTitle(responseModel.getPageInfo().getTitle());
            setTextView(subTitleView, responseModel.getSubTitle());
            setTextView(messageView, responseModel.getPageInfo().getMessage());
            // The button-map key must match "learnMorelink" exactly, including case; without it
            // the message gets no link.
            if (responseModel != null && responseModel.getPageInfo().getButtonMap() != null && responseModel.getPageInfo().getButtonMap().get("learnMorelink") != null) {
                setLearnMoreLink(messageView, responseModel.getPageInfo().getButtonMap().get("learnMorelink"));
            }
            setupRecyclerView();
            // The primary action goes on the right button and the secondary on the left. This
            // fragment is their listener, and onClick expects the Action in the view's tag.
            setButton(rightButton, responseModel.getPageInfo().getPrimaryAction(), this);
            setButton(leftButton, responseModel.getPageInfo().getSecondaryAction(), this);
        }
    }

    private void setupRecyclerView() {
        // The list is set up only when the page info has links and the layout contains the list
        // view; otherwise no adapter is attached.
        if (responseModel.getPageInfo().getLinks() != null && rv_test_results != null) {
            adapter = new SignalStrengthAdapter(responseModel.getTestResults());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rv_test_results.setLayoutManager(layoutManager);
            rv_test_results.setAdapter(adapter);
        }
    }

    protected void setLearnMoreLink(MFTextView textView, final Action action) {
        // A null action adds no link. The action is final so that the listener can capture it and
        // run it when the link is tapped.
        if (action != null) {
            ClickableTextUtils.appendLink(textView, action.getTitle(), getContext().getResources().getColor(R.color.mf_styleguide_black), new ClickableTextUtils.LinkClickListener() {
                @Override
                public void onClick() {
                    executeAction(action);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Views whose tag is not an Action, including a null tag, are ignored.
        if (view.getTag() instanceof Action) {
            executeAction((Action)view.getTag());
        }
    }
}
