/*
 * Shows a single-choice list of options between a header row and a footer row in a RecyclerView,
 * and starts the chosen option's action through a RetailLandingPresenter. Position 0 is the header
 * and the last position is the footer, while getItemCount equals the item list size, so the list
 * holds one entry per row and only the middle entries are drawn as options. Tapping a row's radio
 * box stores its position in mSelectedPosition and rebinds every row, which checks that box alone
 * and enables the footer's primary button. The primary button puts an analytics log map on the
 * selected option and requests it, and the secondary button requests its own action. An option's
 * message can end in an underlined link, taken from the map passed to setHopelineDetailsPage, that
 * publishes a details page model.
 */
package com.cybemex.mobilefirst.inStore.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFEvaporateTextView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.inStore.model.tradein.TradeinHopelineDetailModel;
import com.cybemex.mobilefirst.inStore.model.tradein.TradeinHopelineModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.HopelineDetailsWrapper;
import unnamed.R;
import unnamed.ResourceUtils;
import unnamed.RetailWorkshopDetailConverter;

public class TradeinHopelineAdapter extends RecyclerView.Adapter {

    private static String TAG = "TradeinHopelineAdapter";
    private TradeinHopelineModel mItemModel;
    private List<OpenRetailPageAction> mItemList;
    Context mContext;
    private static String CHECKINPAGE = "submitCustomerSelfCheckInRtl";
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int HEADER_TYPE = 1;
    private final int NON_HEADER_TYPE = 2;
    private final int FOOTER_TYPE = 3;
    /**
     * -1 means nothing is selected; otherwise it is a position in mItemList. The field is public,
     * so outside code can read or set it.
     */
    public int mSelectedPosition = -1;
    private RetailLandingPresenter mRetailLandingPresenter;
    private AnalyticsReporter mAnalyticsUtil;
    /**
     * Source of the details page built when an inline link is tapped; null until
     * setHopelineDetailsPage is called.
     */
    private HopelineDetailsWrapper retailTradeinHopelineDetailsPage;
    /**
     * Maps an option's link-details key to the action whose title becomes the inline link; while
     * null, messages show without links.
     */
    private  Map<String, OpenRetailPageAction> buttonMap;


    /**
     * Only the item list is taken from the model here; the details page and the link map arrive
     * later through setHopelineDetailsPage.
     */
    public TradeinHopelineAdapter(TradeinHopelineModel mItemModel, RetailLandingPresenter retailLandingPresenter, Context mContext, AnalyticsReporter analyticsUtil) {
        this.mItemModel = mItemModel;
        mItemList = mItemModel.getItemList();
        this.mContext = mContext;
        this.mRetailLandingPresenter = retailLandingPresenter;
        mAnalyticsUtil = analyticsUtil;
    }


    /**
     * Must be called before any inline link is tapped, because setGuideLines reads the wrapper;
     * rows bound before this call show plain messages.
     */
    public void setHopelineDetailsPage(HopelineDetailsWrapper retailTradeinHopelineDetailsPage, Map<String, OpenRetailPageAction> buttonMap){
        this.retailTradeinHopelineDetailsPage = retailTradeinHopelineDetailsPage;
        this.buttonMap = buttonMap;
    }


    /**
     * Swaps in a new model and list without notifying the RecyclerView and without resetting
     * mSelectedPosition, so the caller decides when rows rebind.
     */
    public void updateData(TradeinHopelineModel mItemModel) {
        this.mItemModel = mItemModel;
        mItemList = this.mItemModel.getItemList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.retail_tradeinchoice_header, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == FOOTER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ubiquitous_footer_container, parent, false);
            // The footer gets equal top and bottom padding from a dimension resource, with no
            // horizontal padding.
            int padding = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_brand_refresh_margin_left);
            view.setPadding(0, padding, 0, padding);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.retail_reason_visit_row, parent, false);
            return new ItemsViewHolder(view);
        }
    }


    /**
     * For the message "Need help?" and the link title "Learn more", the label is "Need help? Learn
     * more" and the span runs from index 10 to 21, covering the space and the title. A null action
     * leaves the text set earlier unchanged.
     */
    private void createHopelineSpanString(String firstWord,final OpenRetailPageAction secondWordClick, final MFTextView textView) {
        if(secondWordClick != null) {
            String label = firstWord + " " + secondWordClick.getTitle();
            SpannableString spannableString = new SpannableString(label);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    setGuideLines(secondWordClick);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(ResourceUtils.getColor(mContext,R.color.mf_styleguide_black));
                    ds.setFakeBoldText(true);
                }
            };
            spannableString.setSpan(clickableSpan, firstWord.length(), label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            // LinkMovementMethod lets the span receive taps, and the transparent highlight hides
            // the press color.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }
    /**
     * Builds a details model from the wrapper's page type, heading, title, options and button map,
     * using the tapped action's presentation style, and passes it to the presenter.
     */
    private void setGuideLines(OpenRetailPageAction secondWordClick) {
        TradeinHopelineDetailModel detailModel = new TradeinHopelineDetailModel(retailTradeinHopelineDetailsPage.getHopelineDetailsPage().getPageType(),
                retailTradeinHopelineDetailsPage.getHopelineDetailsPage().getScreenHeading(), secondWordClick.getPresentationStyle());
        detailModel.setUsrGreeting(retailTradeinHopelineDetailsPage.getHopelineDetailsPage().getTitle());
        detailModel.setItemList(retailTradeinHopelineDetailsPage.getHopelineDetailsPage().getOptions());
        detailModel.setButtonMap(RetailWorkshopDetailConverter.toOpenPageActionMap(retailTradeinHopelineDetailsPage.getHopelineDetailsPage().getButtonMap()));
        mRetailLandingPresenter.publishResponseEvent(detailModel);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is read for every row type, including the header and footer positions.
        final OpenRetailPageAction itemModel = mItemList.get(position);
        if (holder instanceof ItemsViewHolder) {
            final ItemsViewHolder itemsViewHolder = (ItemsViewHolder) holder;
            itemsViewHolder.mItemName.setText(itemModel.getTitle());
            // A null message hides the description; otherwise the plain message is shown and, when
            // a link map is set, replaced by the version with the link.
            if(itemModel.getMessage() != null) {
                itemsViewHolder.mItemDescription.setText(itemModel.getMessage());
                itemsViewHolder.mItemDescription.setVisibility(View.VISIBLE);
                if(buttonMap != null){
                    createHopelineSpanString(itemModel.getMessage(),buttonMap.get(itemModel.getLinkDetails()),itemsViewHolder.mItemDescription);                }
            } else {
                itemsViewHolder.mItemDescription.setVisibility(View.GONE);
            }
            // The radio box and divider are bound on every call because holders are recycled
            // between positions.
            updateCheckBox(holder,position);
            updateDividerVisibility(holder,position);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.tvUserGreeting.setText(mItemModel.getUsrGreeting());
            headerViewHolder.tvWelcomeMsg.setText(mItemModel.getWelcomeMsg());
            // A null MDN hides the view but keeps its space.
            if(mItemModel.getMdn()!= null){
                headerViewHolder.tvMDN.setText(mItemModel.getMdn());
            }else{
                headerViewHolder.tvMDN.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof FooterViewHolder) {
            // The footer buttons come from the "PrimaryButton" and "SecondaryButton" entries of
            // the model's button map; a missing entry leaves that button as inflated.
            final Action primAction = mItemModel.getButtonMap().get("PrimaryButton");
            if (primAction != null) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                footerViewHolder.rightButton.setText(primAction.getTitle());
                footerViewHolder.rightButton.setVisibility(View.VISIBLE);

                footerViewHolder.rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The button is disabled while mSelectedPosition is -1, so taps arrive
                        // only once a row is selected.
                        OpenRetailPageAction retailReasonForVisit = mItemList.get(mSelectedPosition);
                        Log.d("onClick", "RetailReasonForVisit: " + retailReasonForVisit.getTitle());
                        handleOtherFlows(retailReasonForVisit, primAction);
                    }
                });
                // Recomputed on each rebind that updateSelection triggers: disabled with state 3
                // while nothing is chosen, enabled with state 2 afterwards.
                if (mSelectedPosition == -1) {
                    footerViewHolder.rightButton.setEnabled(false);
                    footerViewHolder.rightButton.setButtonState(3);
                } else {
                    footerViewHolder.rightButton.setButtonState(2);
                    footerViewHolder.rightButton.setEnabled(true);
                }
            }
            final Action secAction = mItemModel.getButtonMap().get("SecondaryButton");
            if (secAction != null) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                footerViewHolder.leftButton.setText(secAction.getTitle());
                footerViewHolder.leftButton.setVisibility(View.VISIBLE);
                footerViewHolder.leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRetailLandingPresenter.requestActionWithCacheKey(secAction);
                    }
                });
            }
        }
    }

    private void updateDividerVisibility(RecyclerView.ViewHolder holder, int position) {
        // The last option sits at size - 2 because the last position is the footer; with 5
        // entries, rows 1 to 3 are options and row 3 loses its divider.
        if (position == mItemList.size() - 2) {
            ItemsViewHolder itemsViewHolder = (ItemsViewHolder) holder;
            itemsViewHolder.mDividerView.setVisibility(View.GONE);
        } else {
            ((ItemsViewHolder) holder).mDividerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the log map on the selected option, then requests that option.
     */
    private void handleOtherFlows(OpenRetailPageAction retailReasonForVisit, Action primAction) {
        appendLogMap(retailReasonForVisit, retailReasonForVisit);
        handleSelection(retailReasonForVisit);
    }

    private void handleSelection(OpenRetailPageAction reasonForVisit) {
        // Options whose page type is "selectFeedbackSource" are requested with the context; all
        // others go through requestAction.
        if (reasonForVisit.getPageType() != null && reasonForVisit.getPageType().equalsIgnoreCase("selectFeedbackSource")) {
            Action action = reasonForVisit;
            mRetailLandingPresenter.requestWithContextParams(action, mContext, null);
        } else {
            mRetailLandingPresenter.requestAction(reasonForVisit);
        }
    }


    /**
     * The model's page type must be non-null. Every branch sets linkName to the option title plus
     * AppConstants.NEXT, and the feedback page also adds the flow name, the option title as
     * flowType and flowinitiated "1". The map replaces the action's log map and is returned.
     */
    private Map<String, String> appendLogMap(OpenRetailPageAction reasonForVisit, Action action) {
        Map<String, String> logMap = new HashMap<>();
        String linkName;
        if (mItemModel.getPageType().equalsIgnoreCase("selectFeedbackSource")) {
            linkName = reasonForVisit.getTitle() + AppConstants.NEXT;
            logMap.put("vzdl.page.flowName", AppConstants.FEEDBACK_FLOW_NAME);
            logMap.put("vzdl.page.flowType", reasonForVisit.getTitle());
            logMap.put("vzdl.events.flowinitiated", "1");
        } else if (mItemModel.getPageType().equalsIgnoreCase("zeroCreditTradeInRtl")) {
            linkName = reasonForVisit.getTitle() + AppConstants.NEXT;
        } else {
            linkName = reasonForVisit.getTitle() + AppConstants.NEXT;
        }
        logMap.put("vzdl.page.linkName", linkName);
        action.setLogMap(logMap);
        return logMap;
    }

    /**
     * Tracks a tap with the CTA title as linkName and, as pageLinkName, the current page name, "|"
     * and the title, e.g. "Home|Next".
     */
    private void logAction(String ctaTitle) {
        HashMap<String, Object> map = new HashMap();
        String pageName = ctaTitle;
        String pageNameState = mAnalyticsUtil.getCurrentPageName() + "|" + ctaTitle;
        map.put("vzdl.page.linkName", pageName);
        map.put("vzdl.page.pageLinkName", pageNameState);
        mAnalyticsUtil.trackAction(ctaTitle, map);
    }

    /**
     * The listener captures the bound position; rebinding after each selection keeps it current.
     */
    private void updateCheckBox(RecyclerView.ViewHolder holder, final int position) {
        final ItemsViewHolder itemsViewHolder = (ItemsViewHolder) holder;
        itemsViewHolder.mCheckMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelection(position);

            }
        });
        if (mSelectedPosition == position) {
            itemsViewHolder.mCheckMark.setChecked(true);
        } else {
            itemsViewHolder.mCheckMark.setChecked(false);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the previously checked box clears and the footer
     * button updates.
     */
    private void updateSelection(final int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Null while nothing is selected; otherwise the entry at the selected position.
     */
    public Action getSelectedItem() {
        if (mSelectedPosition < 0) {
            return null;
        }
        return mItemList.get(mSelectedPosition);
    }

    /**
     * With 5 entries, 0 is the header, 4 the footer and 1 to 3 options; with a single entry,
     * position 0 is the header and there is no footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_TYPE;
        } else if (position == getItemCount() - 1) {
            return FOOTER_TYPE;
        }
        return NON_HEADER_TYPE;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Shared base type of the header, option and footer holders.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends BaseViewHolder {

        MFEvaporateTextView tvUserGreeting;
        MFTextView tvWelcomeMsg;
        MFTextView tvMDN;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvUserGreeting = (MFEvaporateTextView) itemView.findViewById(R.id.tvUsrGreeting);
            tvWelcomeMsg = (MFTextView) itemView.findViewById(R.id.tvWelcomeMsg);
            tvMDN = (MFTextView) itemView.findViewById(R.id.mdn);
        }
    }

    /**
     * Looks up an option row's views once per inflated row.
     */
    public static class ItemsViewHolder extends BaseViewHolder {

        CircleTextView itemLogoPlan;
        ImageView itemLogo;
        MFTextView mItemName;
        MFTextView mItemDescription;
        CircleRadioBox mCheckMark;
        View mDividerView;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            itemLogoPlan = (CircleTextView) itemView.findViewById(R.id.itemLogoPlan);
            itemLogo = (ImageView) itemView.findViewById(R.id.itemLogo);
            mItemName = (MFTextView) itemView.findViewById(R.id.itemName);
            mItemDescription = (MFTextView) itemView.findViewById(R.id.itemDescription);
            mCheckMark = (CircleRadioBox) itemView.findViewById(R.id.item_reason_for_visit_row_checkMark);
            mDividerView = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * The left button shows the secondary action and the right button the primary one.
     */
    public static class FooterViewHolder extends BaseViewHolder {

        RoundRectButton leftButton;
        RoundRectButton rightButton;

        public FooterViewHolder(View itemView) {
            super(itemView);
            leftButton = (RoundRectButton) itemView.findViewById(R.id.btn_left);
            rightButton = (RoundRectButton) itemView.findViewById(R.id.btn_right);
        }
    }

}
