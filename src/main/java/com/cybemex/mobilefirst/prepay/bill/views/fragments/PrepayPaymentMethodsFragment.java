/*
 * Shows the saved payment cards in a swipeable ViewPager, with indicator dots, a caption for the
 * current card, and up to two buttons defined by the page's button map. loadFragmentArguments
 * splits a PrepayPaymentMethodsModel into the page model, module map and saved card list, which
 * initFragment then uses to build the pager, buttons and dots. Swiping runs onPageSelected, which
 * updates the caption and the dots. A newer PrepayPaymentMethodsModel from processServerResponse
 * or onLatestResponse replaces the card list and rebuilds both. Button taps either publish an
 * add-card model through the presenter or open a confirmation dialog built from a popup page.
 */
package com.cybemex.mobilefirst.prepay.bill.views.fragments;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditCardModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayPaymentMethodsModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayPaymentMethodsModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySavedPaymentListModel;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentMethodsPresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseDialogFragment;
import unnamed.ComponentLocator;
import unnamed.PrepayBaseFragment;
import unnamed.PrepayDialogFactory;
import unnamed.PrepayTextUtils;
import unnamed.R;
import unnamed.SavedCardsPagerAdapter;

public class PrepayPaymentMethodsFragment extends PrepayBaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Used for logging taps, executing actions and publishing the add-card model.
     */
    public PrepayPaymentMethodsPresenter paymentMethodsPresenter;
    /**
     * Used only to log the cancel action in handleCancel.
     */
    public BasePresenter presenter;

    private PrepayPageModel pageModel;
    private PrepayPaymentMethodsModel paymentMethodsModel;
    private PrepayPaymentMethodsModuleMapModel moduleMapModel;
    private PrepaySavedPaymentListModel savedPaymentList;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    private SavedCardsPagerAdapter paymentMethodsAdapter;
    private ViewPager paymentPager;
    private LinearLayout indicatorLayout;
    private MFTextView tapToEditText;
    /**
     * The caption's original colors, saved before any card can turn the caption red, so
     * showCaption can restore them.
     */
    private ColorStateList captionTextColors;

    /**
     * The "PAYMENT_METHODS" key must match the one read in loadFragmentArguments.
     */
    public static PrepayPaymentMethodsFragment newInstance(Parcelable parcelable) {
        Bundle args = new Bundle();
        args.putParcelable("PAYMENT_METHODS", parcelable);
        PrepayPaymentMethodsFragment fragment = new PrepayPaymentMethodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            paymentMethodsModel = getArguments().getParcelable("PAYMENT_METHODS");
            pageModel = paymentMethodsModel.getPaymentPage();
            moduleMapModel = paymentMethodsModel.getModuleMap();
            savedPaymentList = moduleMapModel.getSavedPaymentList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        getLog().d("process sever response", "Screen updation");
        if (baseResponse instanceof PrepayPaymentMethodsModel) {
            // The card list is replaced and the indicator dots and the caption are rebuilt.
            refreshSavedPaymentList((PrepayPaymentMethodsModel) baseResponse);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        tapToEditText = (MFTextView)view.findViewById(R.id.tap_to_edit);
        captionTextColors = tapToEditText.getTextColors();
        indicatorLayout = (LinearLayout) view.findViewById(R.id.paymentMethodsIndicatorLinearLayout);

        setTitleText(pageModel.getTitle());
        setMessageText(pageModel.getMessage(), null);

        // The pager comes first; initPaymentPager also wires the buttons through configureButtons.
        initPaymentPager(view);
        initPageIndicator();
    }

    @Override
    public Map<String, String> getAnalyticsExtras() {
        if(pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        return null;
    }

    /**
     * Adds one dot per card, the first red and the rest grey, and tags each dot with its drawable.
     * For example, three cards give red, grey, grey. It does not clear old dots, so
     * refreshSavedPaymentList removes them before calling it again. The caption is then taken from
     * the first card.
     */
    private void initPageIndicator() {
        // A single card needs no indicator, so the layout is hidden; updatePageIndicator checks
        // for this.
        if (moduleMapModel.getSavedPaymentList().getCardList().size() == 1) {
            indicatorLayout.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < moduleMapModel.getSavedPaymentList().getCardList().size(); i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setPadding(getActivity().getResources().getDimensionPixelSize(R.dimen.spacing_large), 0, 0, 0);
                if (i == 0) {
                    imageView.setTag(R.drawable.red_selection_circle);
                    imageView.setImageResource(R.drawable.red_selection_circle);
                } else {
                    imageView.setTag(R.drawable.grey_selection_circle);
                    imageView.setImageResource(R.drawable.grey_selection_circle);
                }

                indicatorLayout.addView(imageView);

            }
        }
        // A user message of "0" counts as no message, so the card label is shown in red instead.
        if(savedPaymentList.getCardList().get(0).getUserMessage() != null && !savedPaymentList.getCardList().get(0).getUserMessage().equals("0")) {
            tapToEditText.setText(savedPaymentList.getCardList().get(0).getUserMessage());
        }
        else if (savedPaymentList.getCardList().get(0).getCardLabel() != null){
            tapToEditText.setText(savedPaymentList.getCardList().get(0).getCardLabel());
            tapToEditText.setTextColor(Color.RED);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_payment_methods_fragment;
    }

    @Override
    public void injectFragment() {
        ComponentLocator.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return paymentMethodsModel.getPageType();
    }

    private void initPaymentPager(View view) {
        paymentPager = (ViewPager) view.findViewById(R.id.paymentPager);
        paymentMethodsAdapter = new SavedCardsPagerAdapter(getChildFragmentManager(), savedPaymentList, new CardClickListener(this));
        paymentPager.setAdapter(paymentMethodsAdapter);

        // With clipping off, pages draw into the pager's padding, and the 60 px margin separates
        // adjacent cards.
        paymentPager.setClipToPadding(false);
        paymentPager.setPageMargin(60);
        configureButtons();
        paymentPager.addOnPageChangeListener(this);
    }

    /**
     * Replaces the button views found in initFragment with the base class's secondaryButton and
     * primaryButton. The left button starts hidden and is shown only for a SecondaryButton entry.
     * The right button is shown only for a PrimaryButton entry. Without a button map, both are
     * hidden.
     */
    private void configureButtons() {
        leftButton = secondaryButton;
        rightButton = primaryButton;
        leftButton.setVisibility(View.GONE);
        if (pageModel.getButtonMap() == null) {
            PrepayTextUtils.hideButtons(rightButton, leftButton);
        } else {

            if (pageModel.getButtonMap().get("SecondaryButton") != null) {
                leftButton.setText(pageModel.getButtonMap().get("SecondaryButton").getTitle());
                leftButton.setOnClickListener(this);
                leftButton.setVisibility(View.VISIBLE);
            }
            if (pageModel.getButtonMap().get("PrimaryButton") != null) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
                rightButton.setButtonState(2);
                rightButton.setOnClickListener(this);
                // A primary action marked disableAction overrides the state set just above.
                if (pageModel.getButtonMap().get("PrimaryButton").isDisableAction()) {
                    rightButton.setButtonState(3);
                }
            } else {
                rightButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both buttons log their action first. An action type of "popup" (ignoring case) opens a
     * confirmation dialog: from cardPage for the left button, or from confirmSavedCardPage for the
     * right. Any other type goes straight to the add-card flow, and so does a left "popup" when
     * cardPage is absent.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            paymentMethodsPresenter.logAction(pageModel.getButtonMap().get("SecondaryButton"));
            if (pageModel.getButtonMap().get("SecondaryButton").getActionType().equalsIgnoreCase("popup")) {
                if (paymentMethodsModel.getPageMap().getCardPage() != null) {
                    showConfirmDialog(buildConfirmOperation(paymentMethodsModel.getPageMap().getCardPage()));
                } else {
                    publishAddCreditCard();
                }
            } else {
                publishAddCreditCard();
            }
        } else if (v.getId() == R.id.btn_right) {
            paymentMethodsPresenter.logAction(pageModel.getButtonMap().get("PrimaryButton"));
            if (pageModel.getButtonMap().get("PrimaryButton").getActionType().equalsIgnoreCase("popup")) {
                showPopupDialog();
            } else {
                publishAddCreditCard();
            }
        }
    }

    /**
     * Does nothing when the model has no confirmSavedCardPage.
     */
    private void showPopupDialog() {
        if (paymentMethodsModel.getPageMap().getConfirmSavedCardPage() != null) {
            showConfirmDialog(buildConfirmOperation(paymentMethodsModel.getPageMap().getConfirmSavedCardPage()));
        }
    }

    /**
     * Builds the add-card model from the addCreditCard page and the addCreditOrDebit module, then
     * hands it to the presenter. When a cardRegexPage exists, it also attaches that page as a
     * confirm operation and sets its regex on the addCreditCard page.
     */
    private void publishAddCreditCard() {
        PrepayAddCreditCardModel model = new PrepayAddCreditCardModel(paymentMethodsModel.getPageMap().getAddCreditCard().getPageType(), paymentMethodsModel.getPageMap().getAddCreditCard().getHeader());

        model.setPrepayPageModel(paymentMethodsModel.getPageMap().getAddCreditCard());
        model.setAddCreditOrDebitModel(paymentMethodsModel.getModuleMap().getAddCreditOrDebit());

        if ((paymentMethodsModel.getPageMap().getCardRegexPage() != null)) {
            model.setConfirmOperation(buildConfirmOperation(paymentMethodsModel.getPageMap().getCardRegexPage()));
            paymentMethodsModel.getPageMap().getAddCreditCard().setCardRegex(paymentMethodsModel.getPageMap().getCardRegexPage().getCardRegex());
        }

        paymentMethodsPresenter.publishResponseEvent(model);
    }

    private ConfirmOperation buildConfirmOperation(PrepayPageModel popupModel) {
        // The second button link is passed before the first, so the popup page must have at least
        // two links; with fewer, List.get throws IndexOutOfBoundsException.
        PrepayConfirmOperationModel model = new PrepayConfirmOperationModel(popupModel.getPageType(), popupModel.getTitle(), popupModel.getButtonLinks().get(1), popupModel.getButtonLinks().get(0));
        model.setMessage(popupModel.getMessage());
        model.setAnalyticsData(popupModel.getAnalyticsData());

        return model;
    }

    private void showConfirmDialog(final ConfirmOperation confirmOperation) {
        PrepayDialogFactory.showConfirmationDialog(this, confirmOperation, "paymentMethodsDialogTag", new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onConfirmButtonPressed(BaseDialogFragment dialog) {

                // For the "autoPayReplaceCardPR" page type (ignoring case), confirming runs the
                // local add-card flow instead of executing the primary action.
                if (confirmOperation.getPageType().equalsIgnoreCase("autoPayReplaceCardPR")) {
                    publishAddCreditCard();
                } else {
                    paymentMethodsPresenter.executeAction(confirmOperation.getPrimaryAction());
                }
            }

            @Override
            public void onCancelButtonPressed(BaseDialogFragment dialog) {
                handleCancel(dialog, confirmOperation);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is the pager position. It is used directly as an index into savedPaymentList's
        // cards.
        showCaption(position);
        // The dots must be updated after the caption, since updatePageIndicator may return early.
        updatePageIndicator(position);
    }

    /**
     * Restores the saved caption colors when showing a message, because an earlier card may have
     * turned the caption red. A card with neither a message nor a label leaves the previous card's
     * caption in place.
     */
    private void showCaption(int position) {
        if (savedPaymentList.getCardList().get(position).getUserMessage() != null && !savedPaymentList.getCardList().get(position).getUserMessage().equals("0")) {
            tapToEditText.setText(savedPaymentList.getCardList().get(position).getUserMessage());
            tapToEditText.setTextColor(captionTextColors);
        } else if (savedPaymentList.getCardList().get(position).getCardLabel() != null) {
            tapToEditText.setText(savedPaymentList.getCardList().get(position).getCardLabel());
            tapToEditText.setTextColor(Color.RED);
        }
    }

    /**
     * Swaps the new list into the adapter, rebuilds the dots, and then reapplies the caption and
     * dot for the page still showing. For example, while viewing card 2 of 3, the rebuilt dots
     * start red at index 0, and onPageSelected(1) moves the red dot to index 1.
     */
    private void refreshSavedPaymentList(PrepayPaymentMethodsModel model) {
        moduleMapModel = model.getModuleMap();
        savedPaymentList = moduleMapModel.getSavedPaymentList();
        paymentMethodsAdapter.setSavedPaymentList(savedPaymentList);
        indicatorLayout.removeAllViews();
        // The list being replaced may have had a single card and hidden the layout;
        // initPageIndicator hides it again if the new list also has one card.
        indicatorLayout.setVisibility(View.VISIBLE);
        initPageIndicator();
        onPageSelected(paymentPager.getCurrentItem());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Logs the secondary action with its title under the link-name key, when there is one. The
     * dialog is dismissed either way.
     */
    private void handleCancel(BaseDialogFragment dialog, ConfirmOperation confirmOperation) {
        Action cancel = confirmOperation.getSecondaryAction();
        if(cancel != null) {
            HashMap<String, String> cancelMap = new HashMap<>();
            cancelMap.put("vzdl.page.linkName", cancel.getTitle());
            cancel.setLogMap(cancelMap);
            presenter.logAction(cancel);
        }
        dialog.dismiss();
    }

    /**
     * The page's dot turns red and all others grey. A pageNumber outside the child range leaves
     * every dot grey.
     */
    private void updatePageIndicator(int pageNumber) {
        if (indicatorLayout.getVisibility() == View.GONE) {
            return;
        }

        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView item = (ImageView) indicatorLayout.getChildAt(i);
            if (item != null) {
                if (i == pageNumber) {

                    item.setTag(R.drawable.red_selection_circle);
                    item.setImageResource(R.drawable.red_selection_circle);
                } else {
                    item.setTag(R.drawable.grey_selection_circle);
                    item.setImageResource(R.drawable.grey_selection_circle);
                }
            }
        }
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        getLog().d("PrepayPaymentMethodsFragment", "onLatestResponse");
        // Follows the same refresh path as processServerResponse.
        if (response instanceof PrepayPaymentMethodsModel) {
            refreshSavedPaymentList((PrepayPaymentMethodsModel) response);
        }
    }

    /**
     * Static nested listener that holds an explicit fragment reference, so card edit taps can
     * reach the fragment's model and presenter.
     */
    public static class CardClickListener implements Parcelable {
        PrepayPaymentMethodsFragment paymentMethodsFragment;

        public CardClickListener(PrepayPaymentMethodsFragment paymentMethodsFragment) {
            this.paymentMethodsFragment = paymentMethodsFragment;
        }

        /**
         * The position is not used. It runs the "editPmtMethodLink" action, falling back to
         * "editCardButton" when that key is missing, and does nothing when the saved list has no
         * button map.
         */
        public void onEditClicked(int position){
            if (paymentMethodsFragment.paymentMethodsModel.getModuleMap().getSavedPaymentList().getButtonMap() != null) {
                Action edit = paymentMethodsFragment.paymentMethodsModel.getModuleMap().getSavedPaymentList().getButtonMap().get("editPmtMethodLink");
                if(edit == null) {
                    edit = paymentMethodsFragment.paymentMethodsModel.getModuleMap().getSavedPaymentList().getButtonMap().get("editCardButton");
                }
                paymentMethodsFragment.paymentMethodsPresenter.executeAction(edit);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        protected CardClickListener(Parcel in) {
        }

        /**
         * Rebuilds listeners through the Parcel constructor, which reads no fields.
         */
        public static final Parcelable.Creator<CardClickListener> CREATOR = new Parcelable.Creator<CardClickListener>() {
            @Override
            public CardClickListener createFromParcel(Parcel source) {
                return new CardClickListener(source);
            }

            @Override
            public CardClickListener[] newArray(int size) {
                return new CardClickListener[size];
            }
        };
    }
}
