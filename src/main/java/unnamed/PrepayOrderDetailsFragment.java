/*
 * Shows one prepay order's details screen from a parcelable order details model passed in the
 * fragment arguments. After loadFragmentArguments stores the model, initFragment finds the views
 * and fills the header text and the page's bottom buttons. It then binds the status section, with
 * its progress bar and its own two buttons, and builds a single recycler list of product, amount
 * and delivery rows. While rows are added, a parallel integer list gets one value per row, and
 * that list is handed to the divider decoration. Taps either run a presenter action, go back, or,
 * for three page types, publish a page model built locally from the details' page map.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.primitives.Ints;
import com.cybemex.android.component.ui.MFProgressGraphBar;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.R;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.account.models.PrepayAmountListItemModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDeliveryInfoLinkModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDeliveryInfoListModuleModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDetailsModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDetailsModuleMapModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDetailsPageMapModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDetailsPageModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderStatusInfoModuleModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayProductListModuleLinkModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayProductListModuleModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayShippingInfoModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayShippingInfoPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.PrepayRecyclerAdapter.RowField;
import unnamed.PrepayRecyclerAdapter.ViewStyle;

/**
 * Registered as the click listener of the inherited page-level primary and secondary buttons in
 * setupHeaderAndButtons.
 */
public class PrepayOrderDetailsFragment extends PrepayBaseFragment implements View.OnClickListener{

    /**
     * Hidden as a whole when the status module has no button map, which also skips every other
     * status binding.
     */
    private ViewGroup progressBarLayout;
    private MFProgressGraphBar progressBar;
    /**
     * The six label and date views are each filled by setTextOrHide and hidden when their value is
     * empty.
     */
    private MFTextView orderedLabel;
    private MFTextView orderedDate;
    private MFTextView shippedLabel;
    private MFTextView shippedDate;
    private MFTextView deliveredLabel;
    private MFTextView deliveredDate;
    /**
     * These two buttons belong to the status section and are separate from the inherited
     * primaryButton and secondaryButton.
     */
    private RoundRectButton orderStatusPrimaryButton;
    private RoundRectButton orderStatusSecondaryButton;
    private MFRecyclerView recyclerView;
    /**
     * Set only by loadFragmentArguments; initFragment and setupHeaderAndButtons dereference it
     * without a check, so it must be non-null before the view is built.
     */
    private  PrepayOrderDetailsModel orderDetailsModel;


    /**
     * The "model" key written here must match the one read back in loadFragmentArguments.
     */
    public static PrepayOrderDetailsFragment newInstance(BaseResponse pageModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", pageModel);
        PrepayOrderDetailsFragment orderDetailsFragment = new PrepayOrderDetailsFragment();
        orderDetailsFragment.setArguments(bundle);
        return orderDetailsFragment;
    }

    @Override
    public void loadFragmentArguments() {
        Bundle bundle = getArguments();
        // With no arguments the model stays null; getPageType and getAnalyticsExtras cope with
        // that, while initFragment requires a model.
        if(bundle != null){
            orderDetailsModel = bundle.getParcelable("model");
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        progressBarLayout = rootView.findViewById(AppResources10.Id.progress_bar_layout);
        progressBar = (MFProgressGraphBar) rootView.findViewById(AppResources10.Id.progress_bar_order_status);
        orderedLabel = (MFTextView) rootView.findViewById(AppResources10.Id.orderedLabel);
        orderedDate = (MFTextView) rootView.findViewById(AppResources10.Id.orderedDate);
        shippedLabel = (MFTextView) rootView.findViewById(AppResources10.Id.shippedLabel);
        shippedDate = (MFTextView) rootView.findViewById(AppResources10.Id.shippedDate);
        deliveredLabel = (MFTextView) rootView.findViewById(AppResources10.Id.deliveredLabel);
        deliveredDate = (MFTextView) rootView.findViewById(AppResources10.Id.deliveredDate);
        orderStatusPrimaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.primary_btn);
        orderStatusSecondaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.secondary_btn);
        recyclerView = (MFRecyclerView) rootView.findViewById(AppResources10.Id.recycler_view);
        // With nested scrolling off, the list scrolls together with its parent instead of on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);

        // Runs before the module map check, so the header and page buttons are bound even when the
        // map is null.
        setupHeaderAndButtons();

        PrepayOrderDetailsModuleMapModel moduleMap = orderDetailsModel.getModuleMap();
        // A null module map leaves both the status section and the list unbound.
        if (moduleMap != null) {
            PrepayOrderStatusInfoModuleModel orderStatusInfoModuleModel = moduleMap.getOrderStatusInfo();
            if (orderStatusInfoModuleModel != null) {
                bindStatusProgress(orderStatusInfoModuleModel);
            }

            // Receives one value per row added below: 1 for product rows, 0 for amount and
            // delivery rows, -1 for sub-item rows.
            final ArrayList<Integer> items = new ArrayList<>();
            PrepayRecyclerAdapter adapter = new PrepayRecyclerAdapter(
                    PrepayRecyclerAdapter.ViewStyle.LIST_ITEM_COMMON);
            // Products are added before delivery rows, which fixes their order on screen.
            addProductItems(adapter, items, moduleMap);
            addDeliveryItems(adapter, items, moduleMap);

            // Built only after both add calls so that items holds a value for every row.
            DrawableDividerDecoration itemDecorator = createDividerDecoration(items);
            recyclerView.setItemDecorator(itemDecorator);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }

    private void addProductItems(
            PrepayRecyclerAdapter adapter,
            ArrayList<Integer> items,
            PrepayOrderDetailsModuleMapModel moduleMap) {
        // A null product list adds no rows and no divider values.
        PrepayProductListModuleModel productList = moduleMap.getProductList();
        if (productList != null) {
            for (PrepayProductListModuleLinkModel product : productList.getProductLinks()) {
                // A product with amounts shows its mdn in EXTRA and its amount in MESSAGE and is
                // followed by its amount rows; without amounts, EXTRA holds the amount and MESSAGE
                // the quantity.
                if (product.getProductAmounts() != null) {
                    adapter
                            .createRow()
                            .putText(RowField.TITLE, product.getTitle())
                            .putText(RowField.EXTRA, product.getMdn())
                            .putText(RowField.MESSAGE, product.getAmount())
                            .putText(RowField.ICON_IMAGE_URL, product.getImageUrl())
                            .setRowStyle(ViewStyle.LIST_ITEM_PRODUCT)
                            .finish();
                    items.add(1);
                    // Amount rows are added straight after their product row, so they appear
                    // directly beneath it.
                    addAmountItems(adapter, items, product.getProductAmounts());
                } else {
                    adapter
                            .createRow()
                            .putText(RowField.TITLE, product.getTitle())
                            .putText(RowField.EXTRA, product.getAmount())
                            .putText(RowField.MESSAGE, product.getQuantity())
                            .putText(RowField.ICON_IMAGE_URL, product.getImageUrl())
                            .setRowStyle(ViewStyle.LIST_ITEM_PRODUCT)
                            .finish();
                    items.add(1);
                }
            }
        }
    }

    private void addAmountItems(
            PrepayRecyclerAdapter adapter,
            ArrayList<Integer> items,
            List<PrepayAmountListItemModel> amounts) {
        // Null amounts add nothing; an empty list simply runs the loop zero times.
        if (amounts == null) {
            return;
        }
        // Resolved once and captured by every configurer lambda below instead of being looked up
        // per row.
        final @ColorInt int subItemColor =
                ResourceUtils2.getColor(getContext(), AppResources10.Color2.mf_styleguide_lightgray);
        for (final PrepayAmountListItemModel item : amounts) {
            // Only items with a description get the struck-through note and their sub-item rows;
            // the rest get a plain title and value row.
            if (item.getDescription() != null) {
                adapter
                        .createRow()
                        .putText(RowField.TITLE, item.getTitle())
                        .putText(RowField.RIGHT_MESSAGE, item.getValue())
                        .putConfigurer(
                                RowField.RIGHT_MESSAGE,
                                textView -> appendAmountNote(subItemColor, item, textView))
                        .finish();
                // Both a null and an empty sub-item list skip this block.
                if (item.getSubItems() != null && item.getSubItems().size() > 0) {
                    for (final PrepayAmountListItemModel subItem : item.getSubItems()) {
                        adapter
                                .createRow()
                                .putText(RowField.TITLE, subItem.getTitle())
                                .putConfigurer(RowField.TITLE, textView -> applyLinkStyle(subItemColor, textView))
                                .putText(RowField.RIGHT_MESSAGE, subItem.getValue())
                                .putConfigurer(
                                        RowField.RIGHT_MESSAGE,
                                        textView -> applySecondaryLinkStyle(subItemColor, textView))
                                .setViewConfigurer(this::setHeightFromDimen)
                                .finish();
                        // One -1 per sub-item row.
                        items.add(-1);
                    }
                }
            } else {
                adapter
                        .createRow()
                        .putText(RowField.TITLE, item.getTitle())
                        .putText(RowField.RIGHT_MESSAGE, item.getValue())
                        .finish();
            }
            // Added once for each amount item, after any values for its sub-items; an item with
            // two sub-items therefore appends -1, -1, 0.
            items.add(0);
        }
    }

    /**
     * Appends a line break to the right-hand value, then uses SpannableTextStyler to style the
     * item's description with strikethrough and the given color.
     */
    private static void appendAmountNote(
            @ColorInt int subItemColor, PrepayAmountListItemModel item, MFTextView textView) {
        textView.append("\n");
        SpannableTextStyler.of(textView)
                .setStrikethrough(true)
                .setColor(subItemColor)
                .setText(item.getDescription())
                .finish();
    }

    /**
     * Sets the sub-item title to the given color with bold turned off.
     */
    private static void applyLinkStyle(@ColorInt int subItemColor, MFTextView textView) {
        SpannableTextStyler.of(textView)
                .setColor(subItemColor)
                .setBold(false)
                .finish();
    }

    /**
     * Sets the sub-item value to the given color with bold turned off.
     */
    private static void applySecondaryLinkStyle(@ColorInt int subItemColor, MFTextView textView) {
        SpannableTextStyler.of(textView)
                .setColor(subItemColor)
                .setBold(false)
                .finish();
    }

    /**
     * getDimension returns a float and the cast truncates it, so 15.75 px becomes 15;
     * createDividerDecoration uses getDimensionPixelSize on the same dimension instead.
     */
    private void setHeightFromDimen(View view) {
        view.getLayoutParams().height =
                (int)
                        getContext().getResources().getDimension(AppResources10.Dimen.dimen_brand_refresh_margin_left);
    }

    private void addDeliveryItems(
            PrepayRecyclerAdapter adapter,
            ArrayList<Integer> items,
            PrepayOrderDetailsModuleMapModel modelMap) {
        // A null delivery list adds no rows.
        PrepayOrderDeliveryInfoListModuleModel deliveryInfoList = modelMap.getDeliveryInfoList();
        if(deliveryInfoList != null){
            for (PrepayOrderDeliveryInfoLinkModel info : deliveryInfoList.getLinkList()) {
                // Declared final with a single assignment on each branch so the click lambda can
                // capture it.
                final Action action;
                // A null button map or a missing "PrimaryButton" entry leaves the action null, and
                // the row then gets no click listener.
                if(info.getButtonMap() != null && info.getButtonMap()
                        .get("PrimaryButton") != null){
                    action =  info.getButtonMap().get("PrimaryButton");
                }
                else{
                    action = null;
                }
                adapter
                        .createRow()
                        .putText(RowField.TITLE, info.getTitle())
                        .putText(RowField.RIGHT_MESSAGE, info.getValue())
                        .putText(RowField.RIGHT_IMAGE_URL, info.getImageUrl())
                        .setClickListener(action == null ? null : v -> runAction(action, v))
                        .finish();
                // One 0 per delivery row.
                items.add(0);
            }
        }
    }

    /**
     * The tapped view is not used; the action goes through dispatchAction so that its page type is
     * checked there.
     */
    private void runAction(Action action, View view) {
        dispatchAction(action);
    }

    private void setupHeaderAndButtons() {
        // A null page leaves the header text and both page buttons as the layout defines them.
        PrepayOrderDetailsPageModel orderDetailsPageModel = orderDetailsModel.getPage();
        if (orderDetailsPageModel != null) {
            setHeaderTitle(orderDetailsPageModel.getScreenHeading());
            setTitleText(orderDetailsPageModel.getTitle());
            // Puts the order number and the message on separate lines with a blank line between
            // them.
            setMessageText(orderDetailsPageModel.getOrderNumber()+"\n\n"+orderDetailsPageModel.getMessage(), null);

            if (orderDetailsPageModel.getButtonMap() != null) {
                // Kept in an inherited field for onClick; the listener is attached only when the
                // action is non-null, so onClick can read it without a null check.
                pendingPrimaryAction = orderDetailsPageModel.getButtonMap().get("PrimaryButton");
                if (pendingPrimaryAction != null) {
                    primaryButton.setVisibility(View.VISIBLE);
                    primaryButton.setButtonState(2);
                    primaryButton.setText(pendingPrimaryAction.getTitle());
                    primaryButton.setOnClickListener(this);
                } else {
                    primaryButton.setVisibility(View.GONE);
                }
                // The secondary action follows the same rule: shown with a listener when present,
                // hidden otherwise.
                pendingSecondaryAction = orderDetailsPageModel.getButtonMap().get("SecondaryButton");
                if (pendingSecondaryAction != null) {
                    secondaryButton.setVisibility(View.VISIBLE);
                    secondaryButton.setText(pendingSecondaryAction.getTitle());
                    secondaryButton.setOnClickListener(this);
                } else {
                    secondaryButton.setVisibility(View.GONE);
                }
            } else {
                // Without a button map both page buttons are hidden.
                primaryButton.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
            }
        }
    }

    private void bindStatusProgress(PrepayOrderStatusInfoModuleModel orderStatusInfoModuleModel) {

        if(orderStatusInfoModuleModel.getButtonMap() == null) {
            progressBarLayout.setVisibility(View.GONE);
            return;
        }

        // Each view gets the value listed beside it, shown when non-empty and hidden otherwise.
        setTextOrHide(orderedLabel,    orderStatusInfoModuleModel.getOrderDate      ());
        setTextOrHide(orderedDate,     orderStatusInfoModuleModel.getOrderStatus    ());
        setTextOrHide(shippedLabel,    orderStatusInfoModuleModel.getTrackingNumber ());
        setTextOrHide(shippedDate,     orderStatusInfoModuleModel.getShippingCarrier());
        setTextOrHide(deliveredLabel,  orderStatusInfoModuleModel.getDeliveryStatus ());
        setTextOrHide(deliveredDate,   orderStatusInfoModuleModel.getEstimatedDelivery());

        if(orderStatusInfoModuleModel.getButtonMap() != null) {
            final Action primaryAction = orderStatusInfoModuleModel.getButtonMap().get("PrimaryButton");
            if (primaryAction != null) {
                orderStatusPrimaryButton.setVisibility(View.VISIBLE);
                orderStatusPrimaryButton.setText(primaryAction.getTitle());
                // Status buttons log and execute their action directly, so dispatchAction's three
                // special page types are not intercepted here.
                orderStatusPrimaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBasePresenter().logAction(primaryAction);
                        getBasePresenter().executeAction(primaryAction);
                    }
                });
            } else {
                orderStatusPrimaryButton.setVisibility(View.GONE);
            }

            final Action secondaryAction = orderStatusInfoModuleModel.getButtonMap().get("SecondaryButton");
            if (secondaryAction != null) {
                orderStatusSecondaryButton.setVisibility(View.VISIBLE);
                orderStatusSecondaryButton.setText(secondaryAction.getTitle());
                orderStatusSecondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBasePresenter().logAction(secondaryAction);
                        getBasePresenter().executeAction(secondaryAction);
                    }
                });
            } else {
                orderStatusSecondaryButton.setVisibility(View.GONE);
            }
        }
        // Only the exact strings "0", "50" and "100" reach parseInt, so it cannot throw; a null
        // note fails every equalsIgnoreCase, and any other value leaves the bar's progress
        // unchanged. For "50" the bar is set to 50.
        if("0".equalsIgnoreCase(orderStatusInfoModuleModel.getStatusNote()) || "50".equalsIgnoreCase(orderStatusInfoModuleModel.getStatusNote()) ||
                "100".equalsIgnoreCase(orderStatusInfoModuleModel.getStatusNote()))
        {
            int percentageDone = Integer.parseInt(orderStatusInfoModuleModel.getStatusNote());
            progressBar.setPrimaryProgress(percentageDone);
        }
    }

    private DrawableDividerDecoration createDividerDecoration(List<Integer> items) {
        // Two divider drawables, index 0 the standard divider and index 1 the dark prepay divider.
        final int[] drawables = {
                R.drawable.mf_recycler_view_divider,
                AppResources10.DrawableIds.mf_prepay_dark_divider
        };
        // getDimensionPixelSize rounds the dimension to whole pixels for the divider margin.
        final int dividerMargin =
                getResources().getDimensionPixelSize(AppResources10.Dimen.dimen_brand_refresh_margin_left);
        DrawableDividerDecoration dividerDecoration =
                new DrawableDividerDecoration(getContext(), drawables, Ints.toArray(items));
        dividerDecoration.setMargin(dividerMargin);
        return dividerDecoration;
    }

    private void setTextOrHide(TextView destView, String src){
        // Shows the view with the text when StringUtils2 reports src as non-empty; otherwise the
        // view is hidden and keeps its old text.
        if(StringUtils2.isNotEmpty(src)){
            destView.setText(src);
            destView.setVisibility(View.VISIBLE);
        }
        else{
            destView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // The three checks are independent ifs; a view matches at most one of them.
        if (v == orderStatusPrimaryButton) {
            // The action is looked up again through the module map on each click instead of being
            // stored.
            Action action =  orderDetailsModel.getModuleMap().getOrderStatusInfo().getButtonMap()
                    .get("PrimaryButton");
            getBasePresenter().logAction(action);
            getBasePresenter().executeAction(action);
        }
        if (v == primaryButton) {
            // A "back" action type, compared case-sensitively, just calls onBackPressed and is
            // neither logged nor executed.
            if(pendingPrimaryAction.getActionType().equals("back"))
            {
                onBackPressed();
            }
            else
            {
                getBasePresenter().logAction(pendingPrimaryAction);
                getBasePresenter().executeAction(pendingPrimaryAction);
            }
        }
        if (v == secondaryButton) {
            // Same rule for the secondary button as for the primary one.
            if(pendingSecondaryAction.getActionType().equals("back"))
            {
                onBackPressed();
            }
            else
            {
                getBasePresenter().logAction(pendingSecondaryAction);
                getBasePresenter().executeAction(pendingSecondaryAction);
            }

        }
    }

    private void dispatchAction(Action action) {
        // Page types are compared ignoring case; the three known ones are served from the details'
        // own page map instead of going through executeAction.
        if ("deliveryMethodDetailsPR".equalsIgnoreCase(action.getPageType())) {
            PrepayOrderDetailsPageMapModel pageMap = orderDetailsModel.getPageMap();
            // Without a page map nothing happens, not even logging.
            if (pageMap != null) {
            // The confirmation page is wrapped in a new PrepayConfirmationModel with its own page
            // type and heading, then published as a response event.
            PrepayConfirmationPageModel pageModel = pageMap.getConfirmationPage();
                PrepayConfirmationModel confirmationModel = new PrepayConfirmationModel(
                        pageModel.getPageType(), pageModel.getScreenHeading());
                confirmationModel.setConfirmationPage(pageModel);
                getBasePresenter().logAction(action);
                getBasePresenter().publishResponseEvent(confirmationModel);
            }
        } else if ("paymentMethodDetailsPR".equalsIgnoreCase(action.getPageType())) {
            PrepayOrderDetailsPageMapModel pageMap = orderDetailsModel.getPageMap();
            if (pageMap != null) {
                // Payment details use the second confirmation page but are wrapped the same way as
                // delivery details.
                PrepayConfirmationPageModel pageModel = pageMap.getSecondConfirmationPage();
                PrepayConfirmationModel confirmationModel = new PrepayConfirmationModel(
                        pageModel.getPageType(), pageModel.getScreenHeading());
                confirmationModel.setConfirmationPage(pageModel);
                getBasePresenter().logAction(action);
                getBasePresenter().publishResponseEvent(confirmationModel);
            }
        } else if ("shippingDetailsInfoPR".equalsIgnoreCase(action.getPageType())) {
            PrepayOrderDetailsPageMapModel pageMap = orderDetailsModel.getPageMap();
            if (pageMap != null) {
                // Shipping details are wrapped in a PrepayShippingInfoModel built from the page's
                // type and header.
                PrepayShippingInfoPageModel pageModel = pageMap.getShippingInfoPage();
                PrepayShippingInfoModel shippingInfoModel = new PrepayShippingInfoModel(
                        pageModel.getPageType(), pageModel.getHeader());
                shippingInfoModel.setShippingInfoPage(pageModel);
                getBasePresenter().logAction(action);
                getBasePresenter().publishResponseEvent(shippingInfoModel);
            }
        } else {
            // Any other page type is logged and then executed by the presenter.
            getBasePresenter().logAction(action);
            getBasePresenter().executeAction(action);
        }
    }

    /**
     * Returns the analytics data of the order details page, if any.
     */
    @Override
    protected Map<String, String> getAnalyticsExtras() {
        if (orderDetailsModel != null && orderDetailsModel.getPage() != null) {
            return orderDetailsModel.getPage().getAnalyticsData();
        }
        return null;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_order_details_fragment;
    }

    @Override
    public String getPageType() {
        // Returns null until loadFragmentArguments has stored a model.
        return orderDetailsModel != null ? orderDetailsModel.getPageType() : null;
    }
}
