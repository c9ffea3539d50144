/*
 * Shows a single-choice list of visit reasons from a RetailReasonForVisitModel, with the model's
 * greeting at position 0 and footer buttons that act on the chosen reason. A tap on a row or on
 * its radio calls updateSelection. That method stores mSelectedPosition, tells the
 * OnActionSelectedListener and rebinds every row, so the radios and the primary button's enabled
 * state follow the choice. The primary button then sends the chosen reason down a path picked by
 * the model's page type: opening an app or its store page, routing the reason itself, or a
 * presenter request carrying the reason's id. On each of those paths a log map is attached before
 * the action is sent or launched.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import com.cybemex.android.component.ui.utils.AccessibilityUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailReasonForVisitModel;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter class for Reason for visit
 */
public class ReasonForVisitAdapter extends RecyclerView.Adapter implements RowClickListener2{

    /**
     * Index into mItemList of the chosen reason, or -1 while nothing is chosen. The footer's
     * primary button is disabled at -1.
     */
    public int mSelectedPosition ;
    private List<OpenRetailPageAction> mItemList ;
    Context mContext;
    private RetailLandingPresenter mRetailLandingPresenter;
    private AnalyticsReporter mAnalyticsUtil;
    private RetailReasonForVisitModel reasonModel;
    private OnActionSelectedListener listener;
    private static String TAG ="sma";
    /**
     * Page type of a primary button that sends the chosen reason's id together with the current
     * location.
     */
    private static String CHECKINPAGE ="submitCustomerSelfCheckInRtl";
    /**
     * Refreshed from the session store each time handleOtherFlows takes its presenter-request
     * path.
     */
    private Location currentLocation;
    private final int HEADER_TYPE = 1;
    private final int NON_HEADER_TYPE = 2;
    private final int FOOTER_TYPE = 3;



    public ReasonForVisitAdapter(RetailReasonForVisitModel reasonModel, RetailLandingPresenter p, Context context, AnalyticsReporter analyticsUtil, OnActionSelectedListener listener2){
        this.mSelectedPosition = -1;
        this.reasonModel = reasonModel;
        this.mItemList = reasonModel.getItemList();
        this.mContext = context;
        this.mRetailLandingPresenter = p;
        this.mAnalyticsUtil = analyticsUtil;
        this.listener = listener2;
    }

    /**
     * Swaps the model and the list without notifying the view, so rows change only once a rebind
     * is triggered. mSelectedPosition keeps its old index, which now points into the new list.
     */
    public void updateModel(RetailReasonForVisitModel reasonModel){
        this.reasonModel = reasonModel;
        this.mItemList = this.reasonModel.getItemList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the header, and type 3 is the footer, given the same dimension as padding
        // above and below. Any other type is a reason row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.retail_landing_header, parent, false);
            return new HeaderViewHolder(view, this);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.ubiquitous_footer_container, parent, false);
            int space = mContext.getResources().getDimensionPixelOffset(AppResources10.Dimen.dimen_brand_refresh_margin_left);
            view.setPadding(0, space, 0, space);
            return new FooterViewHolder(view, this);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.retail_reason_visit_row, parent, false);
            return new ItemViewHolder(view, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Read for every holder type, the header included, so mItemList needs an entry at each
        // adapter position even though only reason rows use it.
        final OpenRetailPageAction action = mItemList.get(position);
        if(holder instanceof ItemViewHolder) {
            ItemViewHolder mItemViewHolder = (ItemViewHolder)holder;
            mItemViewHolder.mItemName.setText(action.getTitle());
            // When the reason has no message, the description line is hidden rather than left
            // empty.
            if (action.getMessage() != null) {
                mItemViewHolder.mItemDescription.setText(action.getMessage());
                mItemViewHolder.mItemDescription.setVisibility(View.VISIBLE);
            } else {
                mItemViewHolder.mItemDescription.setVisibility(View.GONE);
            }
            // The spoken text is the title, a space, then the message. For title "Repair" with no
            // message it is "Repair " with a trailing space.
            StringBuilder cDescripotion = new StringBuilder().append(action.getTitle()).append(" ")
                    .append(action.getMessage() != null ? action.getMessage() : "");
            // Built on each bind from whether this row is the selected one, so the spoken checked
            // state follows the rebind after each selection.
            StringBuilder contentDescription = AccessibilityUtils.getContentDescriptionForRadioButton(position == mSelectedPosition, cDescripotion.toString());
            mItemViewHolder.accessibilityText.setText(contentDescription.toString());
            updateCheckBox(holder, position);
        }else if(holder instanceof  HeaderViewHolder){
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.headerView.setTitle(reasonModel.getUsrGreeting());
            // Without a welcome message, the header's message view is hidden.
            if(reasonModel.getWelcomeMsg()!=null)
                headerHolder.headerView.setMessage(reasonModel.getWelcomeMsg());
            else headerHolder.headerView.getMessage().setVisibility(View.GONE);
            headerHolder.mdnText.setText(reasonModel.getMdn());
        }else if(holder instanceof FooterViewHolder){

            // Footer buttons come from the model's button map, and each one is shown only when its
            // entry is present.
            final Action primAction = (Action) reasonModel.getButtonMap().get("PrimaryButton");
            if(primAction != null) {
                FooterViewHolder mfooterViewHolder = (FooterViewHolder) holder;
                mfooterViewHolder.rightButton.setText(primAction.getTitle());
                mfooterViewHolder.rightButton.setVisibility(View.VISIBLE);

                mfooterViewHolder.rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is read at tap time. Below, the button is set disabled
                        // while mSelectedPosition is -1.
                        OpenRetailPageAction selectAction = mItemList.get(mSelectedPosition);
                        Log.d("onClick", "RetailReasonForVisit: " + selectAction.getTitle());
                        // Page type backupToCloud opens an app or store page for the chosen
                        // reason. Every other page type goes to handleOtherFlows.
                        if (reasonModel.getPageType().equalsIgnoreCase("backupToCloud")) {
                            appendLogMap(selectAction, primAction);
                            launchMarketOrPackage(selectAction);

                        } else {
                            handleOtherFlows(selectAction, primAction);
                        }
                    }
                });

                // The enabled flag and button state are recomputed on every rebind, and
                // updateSelection triggers one for all rows.
                if (mSelectedPosition == -1) {
                    mfooterViewHolder.rightButton.setEnabled(false);
                    mfooterViewHolder.rightButton.setButtonState(3);
                } else {
                    mfooterViewHolder.rightButton.setButtonState(2);
                    mfooterViewHolder.rightButton.setEnabled(true);
                }
            }

            final Action secAction = (Action) reasonModel.getButtonMap().get("SecondaryButton");
            if(secAction != null) {
                FooterViewHolder mfooterViewHolder = (FooterViewHolder) holder;
                mfooterViewHolder.leftButton.setText(secAction.getTitle());
                mfooterViewHolder.leftButton.setVisibility(View.VISIBLE);

                mfooterViewHolder.leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The secondary action is sent as it is: no selection is needed and no log
                        // map is attached.
                        mRetailLandingPresenter.requestAction(secAction);
                    }
                });
            }
            }
        }


    private void launchMarketOrPackage(OpenRetailPageAction actionRetail) {
        String playStoreUrl = actionRetail.getUrl();
        String packageName = actionRetail.getPackageName();
        logAction(actionRetail.getTitle() + AppConstants.NEXT);
        if(packageName!=null && packageName.length()>0) {
            Intent packageIntent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
            if (packageIntent != null) {
                mContext.startActivity(packageIntent);
            } else if (playStoreUrl != null) {
                int id = playStoreUrl.indexOf("=");
                String marketUrl = "market://details?id=" + playStoreUrl.substring(id + 1);
                FileLogger2.debug(TAG, "marketURL: " + marketUrl);
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                } catch (ActivityNotFoundException anfe) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)));
                }
            }
        }
    }


    /**
     * Feedback and zero-credit trade-in pages send the chosen reason itself, with the log map
     * attached to it. Other pages attach the map to the primary button and send that button with
     * the reason's id. The session location is added when the button's page type matches
     * CHECKINPAGE, ignoring case.
     */
    private void handleOtherFlows(OpenRetailPageAction selectedAction, Action primaryButton) {
        if (reasonModel.getPageType().equalsIgnoreCase("selectFeedbackSource")
                || reasonModel.getPageType().equalsIgnoreCase("zeroCreditTradeInRtl")) {
            appendLogMap(selectedAction, selectedAction);
            routeAction(selectedAction);
        } else {
            currentLocation = SessionStore2.getInstance().getLocation();
            appendLogMap(selectedAction, primaryButton);

            if (primaryButton != null && (primaryButton.getPageType()).equalsIgnoreCase(CHECKINPAGE)) {
                mRetailLandingPresenter.requestWearableWithLocation(primaryButton, mContext, selectedAction.getId(), currentLocation);
            } else if (selectedAction != null) {
                mRetailLandingPresenter.requestWithContextParams(primaryButton, mContext, selectedAction.getId());
            }
        }
    }

    /**
     * A reason whose own page type is selectFeedbackSource is sent as a context-param request with
     * no id; any other reason is executed directly.
     */
    private void routeAction(OpenRetailPageAction selectedAction) {
        if (selectedAction.getPageType() != null && selectedAction.getPageType().equalsIgnoreCase("selectFeedbackSource")) {
            mRetailLandingPresenter.requestWithContextParams(selectedAction, mContext, null);
        } else {
            mRetailLandingPresenter.executeAction(selectedAction);
        }
    }

    /**
     * Builds the analytics map for the action about to be sent and stores it on primaryButton,
     * which on feedback and trade-in pages is the reason itself. On those two pages the link name
     * is the title plus AppConstants.NEXT. Elsewhere it is reason title, colon, button title, so
     * "Repair" and "Continue" give "Repair:Continue". Feedback pages also add flow name, flow type
     * and a flow-initiated event.
     */
    private Map<String, String> appendLogMap(OpenRetailPageAction selectedAction, Action primaryButton) {
        Map<String, String> logMap = new HashMap<>();
        String linkName;
        if (reasonModel.getPageType().equalsIgnoreCase("selectFeedbackSource")) {
            linkName = selectedAction.getTitle() + AppConstants.NEXT;
            logMap.put("vzdl.page.flowName", AppConstants.FEEDBACK);
            logMap.put("vzdl.page.flowType", selectedAction.getTitle());
            logMap.put("vzdl.events.flowinitiated", "1");
        } else if (reasonModel.getPageType().equalsIgnoreCase("zeroCreditTradeInRtl")) {
            linkName = selectedAction.getTitle() + AppConstants.NEXT;
        } else {
            linkName = selectedAction.getTitle() + ":" + primaryButton.getTitle();
        }
        logMap.put("vzdl.page.linkName", linkName);
        primaryButton.setLogMap(logMap);
        return logMap;
    }

    /**
     * Sends a tap straight to the analytics reporter instead of attaching a map to an action.
     */
    private void logAction(String linkName){
        Map<String,Object> logMap = new HashMap<>();
        logMap.put("vzdl.page.linkName", linkName);
        //page.pageLinkName must be <current page name>|<link name>
        logMap.put("vzdl.page.pageLinkName", mAnalyticsUtil.getCurrentPageName() + "|" + linkName);
        mAnalyticsUtil.trackAction(linkName, logMap);

    }

    /**
     * The radio's listener is set again on each bind because holders are recycled, and the
     * captured position must match the row now shown.
     */
    private void updateCheckBox(RecyclerView.ViewHolder holder, final int position) {
        ((ItemViewHolder) holder).mCheckMark.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateSelection(position);
            }
        });
        if (this.mSelectedPosition == position) {
            ((ItemViewHolder) holder).mCheckMark.setChecked(true);
        } else {
            ((ItemViewHolder) holder).mCheckMark.setChecked(false);
        }
    }

    public static class HeaderViewHolder extends BaseViewHolder {

        MFHeaderView headerView;
        MFTextView mdnText;

        public HeaderViewHolder(View v, RowClickListener2 listener) {
            super(v, listener);
            headerView = v.findViewById(AppResources10.Id.tvUsrGreeting);
            mdnText = v.findViewById(AppResources10.Id.mdn);
        }
    }

    public static class FooterViewHolder extends BaseViewHolder {

        RoundRectButton leftButton;
        RoundRectButton rightButton;

        public FooterViewHolder(View v, RowClickListener2 listener) {
            super(v, listener);
            leftButton = v.findViewById(AppResources10.Id.btn_left);
            rightButton = v.findViewById(AppResources10.Id.btn_right);

        }
    }

    /**
     * A tap anywhere on the row view reaches onRowClick through BaseViewHolder.onClick, just like
     * a tap on the radio.
     */
    public static class ItemViewHolder extends BaseViewHolder{

        CircleTextView itemLogoPlan;
        ImageView itemLogo;
        MFTextView mItemName;
        MFTextView mItemDescription;
        CircleRadioBox mCheckMark;
        View mDividerView;
        TextView accessibilityText;

        public ItemViewHolder(View itemView, RowClickListener2 listener2) {
            super(itemView, listener2);
            itemLogoPlan = itemView.findViewById(AppResources10.Id.itemLogoPlan);
            itemLogo = itemView.findViewById(AppResources10.Id.itemLogo);
            mItemName = itemView.findViewById(AppResources10.Id.itemName);
            mItemDescription = itemView.findViewById(AppResources10.Id.itemDescription);
            mCheckMark = itemView.findViewById(AppResources10.Id.item_reason_for_visit_row_checkMark);
            itemView.findViewById(AppResources10.Id.row).setOnClickListener(this);
            mDividerView = itemView.findViewById(AppResources10.Id.divider);
            accessibilityText = itemView.findViewById(AppResources10.Id.accessibility_text);
        }



    }

    /**
     * Forwards a click to the adapter with the holder's current adapter position, not the position
     * it was bound at.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RowClickListener2 listener;
        public BaseViewHolder(View itemView, RowClickListener2 listener) {
            super(itemView);
            this.listener = listener;
        }

        public void onClick(View view) {
            listener.onRowClick(getAdapterPosition());
        }
    }

    public interface OnActionSelectedListener {
        void onActionSelected(OpenRetailPageAction action);
    }

    /**
     * The listener is optional. The selection is stored and all rows are rebound even without one.
     */
    private void updateSelection(int position) {
        mSelectedPosition = position;
        OpenRetailPageAction oact = mItemList.get(mSelectedPosition);
        if (listener != null) {
            listener.onActionSelected(oact);
        }
        notifyItemRangeChanged(0, getItemCount()); // Rebinds all rows so the check marks show the new selection
    }
    /**
     * The header at position 0 is counted among mItemList's entries, since that position indexes
     * the list too.
     */
    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void onRowClick(int position) {
        updateSelection(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header; every other position is reported as a reason row.
        if(position == 0)
            return HEADER_TYPE;
        return NON_HEADER_TYPE;
    }

    }
