/*
 * Shows a bill "what's changed" screen built from a parcelled macro response.
 * loadFragmentArguments takes the whatsChanged data result out of the response's data map.
 * initFragment then binds the header text, an optional link, a chart, a list of sections and up to
 * two buttons. Clicks go to the current-bill presenter, except that a showDropDown extra of "true"
 * opens a month picker whose callbacks to this fragment update rows or run the chosen row's
 * action. The user-visible hint decides whether a persistent business error is shown as a top
 * notification.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel;
import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedHeaderDetailsModel;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.whatschanged.WhatsChangedSectionModel;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WhatsChangedFragment extends BaseFragment implements MonthSelectionFragment.MonthSelectionListener {
    private static final String TAG = "ifg";
    /**
     * Public so WhatsChangedFragmentInjector can assign it.
     */
    public CurrentBillPresenter currentBillPresenter;
    private WhatsChangedResponseModel whatsChangedResponse;
    private MFTextView titleText;
    private MFTextView messageText;
    private MFTextView linkText;
    private HorizontalScrollView horizontalScroll;
    private LinearLayout chartContainer;
    private MFRecyclerView recyclerView;
    private RoundRectButton btnLeft;
    private RoundRectButton btnRight;
    private CurrentBillMacroResponse macroResponse;
    private View dividerTop;
    /**
     * Set by setUserVisibleHint and read only while data is bound, so a later change of the hint
     * does not show the notification again.
     */
    private boolean userVisible = false;

    public static WhatsChangedFragment newInstance(CurrentBillMacroResponse macroResponse) {


        // Fails at creation on a null response; loadFragmentArguments still checks for null.
        if (macroResponse == null) {
            throw new InvalidParameterException("No base response available for view history to create");
        }
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_MACRO_RESPONSE", macroResponse);

        WhatsChangedFragment fragment = new WhatsChangedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.whatschanged_bill;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (this.getArguments() != null) {
            this.macroResponse = this.getArguments().getParcelable("BUNDLE_MACRO_RESPONSE");
            if (macroResponse != null) {
                // whatsChangedResponse stays null when the arguments or the response are missing,
                // and bindWhatsChangedData then binds nothing.
                initData();
            }
        }
    }

    private void initData() {
        // The cast assumes the map entry is a DataResult; a missing key gives null and leaves
        // whatsChangedResponse unset.
        DataResult dataResult = (DataResult) macroResponse.getDataResults().get("whatsChanged");

        if (dataResult == null) {
            return;
        }
        // Only a result that carries data sets the response.
        if (dataResult.isData()) {
            whatsChangedResponse = (WhatsChangedResponseModel) dataResult.getData();
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        initViews(view);
        bindWhatsChangedData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    private void initViews(View view) {
        titleText = (MFTextView) view.findViewById(R.id.tv_title);
        messageText = (MFTextView) view.findViewById(R.id.tv_message);
        linkText = (MFTextView) view.findViewById(R.id.tv_link);
        horizontalScroll = (HorizontalScrollView) view.findViewById(R.id.scroll_horizontal);
        chartContainer = (LinearLayout) view.findViewById(R.id.chartConainter);
        btnLeft = (RoundRectButton) view.findViewById(R.id.btn_left);
        btnRight = (RoundRectButton) view.findViewById(R.id.btn_right);
        // Turns off state saving for the primary button, so its text and state come only from
        // setupButtons.
        btnRight.setSaveEnabled(false);
        btnRight.setSaveFromParentEnabled(false);
        dividerTop = view.findViewById(R.id.divider_top);
        recyclerView = (MFRecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void bindWhatsChangedData() {
        if (whatsChangedResponse != null) {

            // A persistent business error replaces any top notification already shown, and only
            // while the fragment is marked visible.
            if (userVisible && whatsChangedResponse != null && whatsChangedResponse.getBusinessError() != null) {
                if (BillViewHelper.isTopPersistent(whatsChangedResponse.getBusinessError())) {
                    hideTopNotification();
                    showTopNotification(whatsChangedResponse.getBusinessError());
                }
            }


            final WhatsChangedHeaderDetailsModel headerDetails = whatsChangedResponse.getHeaderDetails();
            titleText.setText(headerDetails.getTitle());
            messageText.setText(headerDetails.getMessage());
            if (headerDetails.getAction() != null) {
                linkText.setText(headerDetails.getAction().getTitle());
                linkText.setVisibility(View.VISIBLE);
                LinkTextHelper.underlineText(linkText, Color.BLACK, headerDetails.getAction().getTitle());
                linkText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // URL actions are published as a response event; all other actions are run
                        // by the presenter.
                        if(headerDetails.getAction() instanceof OpenURLAction){
                            currentBillPresenter.publishResponseEvent(headerDetails.getAction());
                        }else
                        currentBillPresenter.executeAction(headerDetails.getAction());
                    }
                });
            } else {
                linkText.setVisibility(View.GONE);
            }
            bindChart(headerDetails);
				List<WhatsChangedSectionModel> sections = whatsChangedResponse
					.getSections();
				// A null or empty section list hides the list instead of setting an adapter.
				if (sections != null && sections.size() > 0) {
					recyclerView.setVisibility(View.VISIBLE);
					setupRecyclerView();

				} else {
					recyclerView.setVisibility(View.GONE);
				}
				// Buttons are set up whether or not there are sections.
				setupButtons();
        }
    }

    private void bindChart(WhatsChangedHeaderDetailsModel headerDetails) {
        // The chart is drawn only when the chart detail exists and has at least one item.
        if (headerDetails.getNextBillChartDetail() != null
                && (headerDetails.getNextBillChartDetail().getChartItemModelList() != null
                && headerDetails.getNextBillChartDetail().getChartItemModelList().size() > 0)) {
            BillViewHelper.populateChart(chartContainer, headerDetails.getNextBillChartDetail().getChartItemModelList(), headerDetails.getNextBillChartDetail().getChartTitle(),
                    115,
                    131);
        }
    }

    private void setupButtons() {
        // With no action map, or an empty one, both buttons are hidden. Otherwise each button
        // appears only if its "PrimaryButton" or "SecondaryButton" key holds an action.
        if (whatsChangedResponse.getActionMap() != null && whatsChangedResponse.getActionMap().size() > 0) {
            if (whatsChangedResponse.getActionMap().get("PrimaryButton") != null) {
                final Action action = whatsChangedResponse.getActionMap().get("PrimaryButton");
                btnRight.setText(action.getTitle());
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setButtonState(2);
                btnRight.setOnClickListener(view -> onPrimaryClicked(action, view));
            } else {
                btnRight.setVisibility(View.GONE);
            }

            if (whatsChangedResponse.getActionMap().get("SecondaryButton") != null) {
                final Action action = whatsChangedResponse.getActionMap().get("SecondaryButton");
                btnLeft.setText(action.getTitle());
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setButtonState(1);
                btnLeft.setOnClickListener(view -> onSecondaryClicked(action, view));
            } else {
                btnLeft.setVisibility(View.GONE);
            }
        } else {
            btnRight.setVisibility(View.GONE);
            btnLeft.setVisibility(View.GONE);
        }
    }

    private void onPrimaryClicked(Action action, View view) {
        // A showDropDown value equal to "true" in any case, such as "TRUE", opens the month picker
        // with this fragment as its listener. Any other value, a missing key or no extras runs the
        // action.
        if (action.getExtraParams() != null) {
            if (action.getExtraParams().containsKey("showDropDown")) {
                if (action.getExtraParams().get("showDropDown").equalsIgnoreCase("true")) {
                    MonthSelectionFragment fragment = MonthSelectionFragment.create(whatsChangedResponse);
                    fragment.setListener(this);
                    fragment.show(getFragmentManager(), TAG);
                } else {
					currentBillPresenter.executeAction(action);
				}
            } else {
                currentBillPresenter.executeAction(action);
            }
        } else {
            currentBillPresenter.executeAction(action);
        }
    }

    /**
     * Same dispatch as onPrimaryClicked, applied to the secondary action.
     */
    private void onSecondaryClicked(Action action, View view) {
        if (action.getExtraParams() != null) {
            if (action.getExtraParams().containsKey("showDropDown")) {
                if (action.getExtraParams().get("showDropDown").equalsIgnoreCase("true")) {
                    MonthSelectionFragment fragment = MonthSelectionFragment.create(whatsChangedResponse);
                    fragment.setListener(this);
                    fragment.show(getFragmentManager(), TAG);
                } else {
					currentBillPresenter.executeAction(action);
				}
            } else {
                currentBillPresenter.executeAction(action);
            }
        } else {
            currentBillPresenter.executeAction(action);
        }
    }

    private void setupRecyclerView() {
        // The adapter receives the whole response, its sections and the presenter.
        WhatsChangedAdapter adapter = new WhatsChangedAdapter(whatsChangedResponse, whatsChangedResponse.getSections(), currentBillPresenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSelectedRows(List<NextBillRowValuesModel> selectedRows) {
        whatsChangedResponse.setNextBillRows(selectedRows);
    }

    @Override
    public void onSelectionConfirmed(NextBillRowValuesModel selectedRow, Integer selectedRowPosition) {
        // Rows without an action are ignored. The link name joins the label and the action title,
        // so label "March" and title "View" give "March:View".
        if (selectedRow != null && selectedRow.getAction() != null) {
            Map<String, String> couplets = new HashMap<>();
            couplets.put("vzdl.page.linkName", selectedRow.getLabel() + ":" + selectedRow.getAction().getTitle());
            selectedRow.getAction().setLogMap(couplets);
            currentBillPresenter.executeAction(selectedRow.getAction());
        }
    }

	@Override
	public String getPageType() {
		return "whatsChanged";
	}
}
