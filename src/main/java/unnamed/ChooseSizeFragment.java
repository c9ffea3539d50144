/*
 * Shows the size and color choices for a product and refreshes the price display, product image,
 * stock note, discount text, order-state link and buttons whenever the selected color entry
 * changes. newInstance stores the response model, then initFragment inflates the layout: bindViews
 * picks either the vertical color picker (case sizes) or the grid, and setValues reads the color
 * list, works out the starting index and fills every section. A later selection arrives either
 * through onCheckedChanged from the radio picker or through onEventMainThread from the event bus.
 * Both routes set selectedColorIndex and call onColorSelectionChanged. The click handlers read
 * selectedColorIndex, deviceColors, installmentPrice and orderState at click time, so these fields
 * must always describe the current selection.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.MFColorPicker;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.utils.Utils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.component.ui.MFShopBottomLockingFooter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.PriceMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size.ChooseSizeResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size.SizeMap;
import com.cybemex.mobilefirst.prepay_purchasing.views.ShopPriceHeaderView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the checked-change listener for the case-size color picker, which bindViews
 * registers only on that layout path.
 */
public class ChooseSizeFragment extends ShopBaseFragment implements RadioGroup.OnCheckedChangeListener {

    MFTextView detailsLink;
    MFTextView outOfStockText;
    ShopPriceHeaderView priceHeader;
    View paymentLayout;
    MFColorPicker colorPicker;
    ImageView productImage;
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    MFTextView monthlyPayment;
    MFTextView monthlyPaymentSuffix;
    MFTextView strikeText;
    MFTextView tilaText;
    GridView sizeGrid;
    RelativeLayout pricingFour;
    RelativeLayout pricingColumnThree;
    /**
     * Size model from the response's module map, kept so updateContentDescription can read its
     * name and description.
     */
    SizeMap sizeMap;
    /**
     * Running count of extra price lines that countPriceLines adds to. Each full-retail bind
     * method resets it to 0 after use, so every count starts from zero.
     */
    public int priceLineCount = 0;
    private String contentDescription = "";
    /**
     * Position in deviceColors of the chosen entry. Every per-color update, the analytics calls
     * and the SKU sent with button actions are keyed by it.
     */
    int selectedColorIndex = 0;
    /**
     * Page type from the selected color's orderStatesButton. The detailsLink click handler also
     * writes it onto the response before replacing the fragment.
     */
    String orderStatePageType = null;
    /**
     * Order-state model chosen from the response according to orderStatePageType. The detailsLink
     * click does nothing while it is null.
     */
    ProductOrderStateModel orderState = null;
    private ChooseSizeResponseModel response;
    TextView discountText;
    ActionMapModel secondaryActionMap;
    ActionMapModel primaryActionMap;

    /**
     * Installment price of the selected color, used as the first half of the logged link name in
     * executeActionWithLogging.
     */
    private String installmentPrice;

    /**
     * Color entries taken from the size map in setValues. They are indexed by selectedColorIndex
     * and shared with the grid adapter.
     */
    List<DeviceColor> deviceColors;

    /**
     * Whether the selected color is out of stock.
     */
    private boolean outOfStock;

    /**
     * Stores the model twice: directly through setResponse, and in the arguments bundle under the
     * same key that loadFragmentArguments reads back and getPageType returns.
     */
    public static ChooseSizeFragment newInstance(ChooseSizeResponseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("productSizeDetailsPRS", model);
        ChooseSizeFragment fragment = new ChooseSizeFragment();
        fragment.setResponse(model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(View view) {
        /*
         * Inflate the layout on to the passed parent view
         */
        final ViewGroup decorView = (ViewGroup) view;
        // The inflated content must exist before bindViews looks up its child views.
        View contentView = this.getLayout(R.layout.prs_mf2_fragment_shop_choose_size, decorView);
        bindViews(contentView);
        // Views are only filled when a response model is present; bindViews itself reads the
        // response's page type, so the model has to be set before this method runs.
        if (response != null) {
            setValues();
        }
        super.initFragment(view);
    }

    @Override
    protected int getProgressPercentage() {
        // Uses the page's progress value when the response carries a page, and otherwise falls
        // back to the base class default.
        if (response != null && response.getPage() != null) {
            return response.getPage().getProgressPercent();
        }
        return super.getProgressPercentage();
    }

    @Override
    public void injectFragment() {
        // Dependency injection goes through the application context, not the fragment's own
        // context.
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        // Reads the model back under the key written by newInstance, which replaces any model
        // already set directly.
        if (getArguments() != null) {
            response = getArguments().getParcelable("productSizeDetailsPRS");
        }
    }

    /**
     * Runs a button action after attaching analytics data. The link name is installmentPrice and
     * the action title joined by a colon, so "$30/mo" and "Continue" give "$30/mo:Continue". The
     * selected color's SKU is sent as deviceSkuId. Each call replaces the action's log and
     * extra-parameter maps.
     */
    public void executeActionWithLogging(ActionMapModel actionMap) {
        /* Log the link name of the selected action */
        HashMap<String, String> logMap = new HashMap<>();
        logMap.put("vzwi.mvmapp.LinkName", installmentPrice + ":" + actionMap.getTitle());
        actionMap.setLogMap(logMap);
        //sending the selected sku id
        HashMap<String, String> extraParamsMap = new HashMap<>();
        extraParamsMap.put("deviceSkuId", deviceColors.get(selectedColorIndex).getSkuId());
        actionMap.setExtraParams(extraParamsMap);
        // When the selected color has an orderStatesButton, the order type is marked "backorder"
        // before the action runs, regardless of whether the order-state page type is back order or
        // pre-order.
        if (deviceColors != null && deviceColors.get(selectedColorIndex) != null
                && deviceColors.get(selectedColorIndex).getButtonMap() != null
                && deviceColors.get(selectedColorIndex).getButtonMap().get("orderStatesButton") != null) {
            //marking the backorder flow when the selected color has an order state button
            AnalyticsManager2.getInstance().setOrderType("backorder");
        }
        // Runs last, so the log map, the SKU parameter and the order type are already in place
        // when the action executes.
        executeAction(actionMap);
    }

    private void setResponse(ChooseSizeResponseModel response) {
        this.response = response;
    }

    /**
     * Looks up all child views and applies the underline and strike-through paint flags once. Only
     * one of the two size containers is made visible, and productImage is taken from whichever
     * container is shown.
     */
    private void bindViews(View view) {
        outOfStockText = (MFTextView) view.findViewById(R.id.textView_size_oos);
        priceHeader = (ShopPriceHeaderView) view.findViewById(R.id.header_view_text);
        primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        detailsLink = (MFTextView) view.findViewById(R.id.tv_get_details);
        detailsLink.setPaintFlags(detailsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        LinearLayout sizeContainer = (LinearLayout) view.findViewById(R.id.chooseSizeContainer);
        LinearLayout caseSizeContainer = (LinearLayout) view.findViewById(R.id.chooseCaseSizeContainer);
        // Case sizes use a vertical color picker, other sizes use a grid
        if (response.getPage().getPageType().equalsIgnoreCase("productCaseSizeDetails")) {
            productImage = (ImageView) view.findViewById(R.id.imageView_case_size);
            colorPicker = (MFColorPicker) view.findViewById(R.id.view_vertical_color_picker_case_size);
            sizeContainer.setVisibility(View.GONE);
            caseSizeContainer.setVisibility(View.VISIBLE);
            // The grid path registers no listener here; its selections come back through
            // onEventMainThread from the adapter's event bus.
            colorPicker.setOnCheckedChangeListener(this);
        } else {
            productImage = (ImageView) view.findViewById(R.id.imageView_chooseSize);
            sizeGrid = (GridView) view.findViewById(R.id.size_selector_gridview);
            caseSizeContainer.setVisibility(View.GONE);
            sizeContainer.setVisibility(View.VISIBLE);
        }
        discountText = (TextView) view.findViewById(R.id.discount_text);
        pricingColumnThree = (RelativeLayout) view.findViewById(R.id.pricingColumnThree);
        pricingFour = (RelativeLayout) view.findViewById(R.id.pricingFour);
        secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        monthlyPayment = (MFTextView) view.findViewById(R.id.monthly_payment);
        monthlyPaymentSuffix = (MFTextView) view.findViewById(R.id.monthly_payment_suffix);
        tilaText = (MFTextView) view.findViewById(R.id.tila_text);
        strikeText = (MFTextView) view.findViewById(R.id.strike_text);
        strikeText.setPaintFlags(strikeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        paymentLayout = view.findViewById(R.id.payment_layout);
        ((MFShopBottomLockingFooter) view.findViewById(R.id.shop_bottomlocking_footer))
                .setAnchorView(view.findViewById(R.id.shop_bottomlocking_footer_spacer));
        // Marks that this screen uses the bottom locking footer anchored to the spacer view found
        // just above.
        hasBottomLockingFooter = true;
    }

    /**
     * Fills every section for the starting color. When the color list is null or empty, it only
     * hides the out-of-stock note, and the price, image, buttons and title are left as inflated.
     */
    public void setValues() {
        if (response != null && response.getModuleMap() != null && response.getModuleMap().getSizeMap() != null) {
            deviceColors = response.getModuleMap().getSizeMap().getColors();
        }
        if (deviceColors != null && deviceColors.size() > 0) {
            // A color index already stored in AnalyticsManager2 takes priority over the featured
            // default, and onColorSelectionChanged stores the index for each new pick.
            if(AnalyticsManager2.getInstance().hasSelectedColorIndex())
            {
                selectedColorIndex = AnalyticsManager2.getInstance().getSelectedColorIndex();
            }
            else {
                selectedColorIndex = findDefaultColorIndex(deviceColors);
            }

            // Sets installmentPrice and the prices first. setupColorsAndImage then binds the
            // prices again when the selected color has a price map.
            if (deviceColors.get(selectedColorIndex) != null) {
                installmentPrice = deviceColors.get(selectedColorIndex).getInstallmentPrice();
                updatePrices(deviceColors.get(selectedColorIndex).getPriceMap(),
                        deviceColors.get(selectedColorIndex).getDefaultPrice());
            }
            setupColorsAndImage();
            // The order-state link depends on the selected color's button map, so it runs after
            // selectedColorIndex is settled.
            updateOrderStateButton(selectedColorIndex);
            if (response.getPage() != null) {
                setTitle(MfViewHelper.notNull(response.getPage().getScreenHeading()));
                priceHeader.titleText.setText(MfViewHelper.notNull(response.getPage().getTitle()));
            }

            if (response.getModuleMap() != null && response.getModuleMap().getSizeMap() != null) {
                sizeMap = response.getModuleMap().getSizeMap();
                // Needs productImage from bindViews, because the description is applied to the
                // image view.
                updateContentDescription();
            }

            // Buttons are set up before the out-of-stock check below, so that check's button state
            // overrides the state set by setupPrimaryButton.
            setupButtons();
            updateDiscount(selectedColorIndex);

            // A primary note equal to "true" (ignoring case) marks the color as out of stock, with
            // the secondary note as the message shown.
            if ((deviceColors.get(selectedColorIndex) != null)
                    && "true".equalsIgnoreCase(deviceColors.get(selectedColorIndex).getPrimaryNote())) {
                showOutOfStock(deviceColors.get(selectedColorIndex).getSecondaryNote());
            }
        } else {
            hideOutOfStock();
        }

    }

    /**
     * Hides either button when the page has no action of its name.
     */
    private void setupButtons() {
        setupPrimaryButton();
        setupSecondaryButton();
    }

    /**
     * The click handler reads primaryActionMap when the button is tapped, so later changes to that
     * field take effect without rebinding.
     */
    private void setupPrimaryButton() {
        if (response.getPage().getActionMapByName("PrimaryButton") != null) {
            primaryActionMap = response.getPage().getActionMapByName("PrimaryButton");
            primaryButton.setText(MfViewHelper.notNull(response.getPage().getActionMapByName("PrimaryButton").getTitle()));
            // State 2 is the same state hideOutOfStock restores. showOutOfStock switches the
            // button to state 3.
            primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (primaryActionMap != null) {
                        executeActionWithLogging(primaryActionMap);
                    }
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Works like setupPrimaryButton but keeps the button's current state, and reads
     * secondaryActionMap at click time.
     */
    private void setupSecondaryButton() {
        if (response.getPage().getActionMapByName("SecondaryButton") != null) {
            secondaryButton.setText(MfViewHelper.notNull(response.getPage().getActionMapByName("SecondaryButton").getTitle()));
            secondaryActionMap = response.getPage().getActionMapByName("SecondaryButton");
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (secondaryActionMap != null) {
                        executeActionWithLogging(secondaryActionMap);
                    }
                }
            });
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }
    /**
     * Returns the index of the first featured entry, or 0 when none is featured. For example,
     * [plain, featured, featured] gives 1. Each entry is dereferenced directly, so the list must
     * not hold null entries.
     */
    private int findDefaultColorIndex(List<DeviceColor> deviceColorList) {
        int defaultIndex = 0;
        for (int i = 0; i < deviceColorList.size(); i++) {
            if (deviceColorList.get(i).isFeatured()) {
                defaultIndex = i;
                break;
            }
        }
        return defaultIndex;
    }

    /**
     * The id passed in is the id of the checked radio button. Its tag holds the list index set in
     * setupColorsAndImage. If no view is found, the index is unchanged, but the sections are still
     * refreshed.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        View view = colorPicker.findViewById(i);
        if (view != null) {
            selectedColorIndex = (Integer) view.getTag();
        }
        onColorSelectionChanged();
    }

    /**
     * Refreshes everything that depends on the color after a new pick: prices, the SKU and index
     * stored in AnalyticsManager2, installmentPrice, the stock note, the order-state link and the
     * discount.
     */
    public void onColorSelectionChanged() {
        Map<String, PriceMapModel> priceMap = deviceColors.get(selectedColorIndex).getPriceMap();
        String defaultPrice = deviceColors.get(selectedColorIndex).getDefaultPrice();
        if (priceMap != null) {
            updatePrices(priceMap, defaultPrice);
        }
        // Keeps the analytics SKU in step with the selection so later screens and actions read the
        // same entry.
        AnalyticsManager2.getInstance().setSelectedSkuId(deviceColors.get(selectedColorIndex).getSkuId());
        installmentPrice = deviceColors.get(selectedColorIndex).getInstallmentPrice();
        AnalyticsManager2.getInstance().setSelectedColorIndex(selectedColorIndex);
        // Unlike setValues, this method also hides the note when the new color is in stock, so
        // switching away from an out-of-stock color clears it.
        if ((deviceColors.get(selectedColorIndex) != null)
                && "true".equalsIgnoreCase(deviceColors.get(selectedColorIndex).getPrimaryNote())) {
            showOutOfStock(deviceColors.get(selectedColorIndex).getSecondaryNote());
        } else {
            hideOutOfStock();
        }
        updateOrderStateButton(selectedColorIndex);
        updateDiscount(selectedColorIndex);
    }

    /**
     * Event-bus handler for grid selections. The posted color is mapped back to its list position
     * with indexOf, which relies on the entry's equals method.
     */
    public void onEventMainThread(DeviceColorHolder colorHolder) {
        DeviceColor color = colorHolder.getColor();
        if (color != null) {
            selectedColorIndex = deviceColors.indexOf(color);
            onColorSelectionChanged();
        }
    }

    /**
     * The discount text is shown only when the discount flag equals "true", ignoring case. Any
     * running animation on the text is cleared first in either case.
     */
    private void updateDiscount(final int position) {
        discountText.clearAnimation();
        if (deviceColors.get(position).getDiscountFlag() != null &&
                deviceColors.get(position).getDiscountFlag().equalsIgnoreCase("true")) {
            discountText.setVisibility(View.VISIBLE);
            discountText.setText(deviceColors.get(position).getDiscountText());
            Map<String, ActionMapModel> buttonMap = deviceColors.get(position).getButtonMap();
            // With a viewOfferDetailsButton present, the discount text is set again as HTML in
            // white. The helper returns the view that the click listener is then attached to.
            if (buttonMap != null && buttonMap.get("viewOfferDetailsButton") != null) {
                MfViewHelper.setHtmlTextWithColor(discountText, deviceColors.get(position).getDiscountText(), MfConstants.WHITE_COLOR)
                        .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        } else {
            discountText.setVisibility(View.GONE);
            discountText.clearAnimation();
        }
    }

    /**
     * Shows detailsLink only when the selected color has an orderStatesButton with a non-empty
     * title. The button's page type chooses the order-state model: "productBackOrderDetails" uses
     * getOrderState and "productPreOrderDetails" uses getOrderStateSecondary.
     */
    private void updateOrderStateButton(int position) {
        if (deviceColors != null && deviceColors.get(position) != null && deviceColors.get(position).getButtonMap() != null
                && deviceColors.get(position).getButtonMap().get("orderStatesButton") != null) {
            detailsLink
                    .setText(MfViewHelper.notNull(deviceColors.get(position).getButtonMap().get("orderStatesButton").getTitle()));
            detailsLink.setVisibility(StringUtils2.isNotEmpty(detailsLink.getText()) ? View.VISIBLE : View.GONE);
            orderStatePageType = deviceColors.get(position).getButtonMap().get("orderStatesButton").getPageType();
            if (response != null) {
                if ("productBackOrderDetails".equalsIgnoreCase(orderStatePageType)) {
                    orderState = response.getOrderState();
                } else if ("productPreOrderDetails".equalsIgnoreCase(orderStatePageType)) {
                    orderState = response.getOrderStateSecondary();
                }
            }
            // Writes the selected color's finance text into the chosen order-state model, so the
            // next screen shows the text for this color.
            if (orderState != null) {
                orderState.setOrderState(MfViewHelper.notNull(deviceColors.get(position).getFinanceText()));
            }
            detailsLink.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (orderState != null) {
                        // Uses the fragment's stored response, not a local one. Its page type is
                        // set to the order-state type before it is posted alongside the new
                        // ProductOrderStateFragment.
                        BaseResponse response = ChooseSizeFragment.this.response;
                        response.setPageType(orderStatePageType);
                        getEventBus()
                                .post(ResponseHandlingEvent.createEventToReplaceFragment(
                                        ProductOrderStateFragment.newInstance(orderState), response));
                    }
                }
            });
        } else {
            detailsLink.setVisibility(View.GONE);
        }

    }

    /**
     * Binds the selected color's prices and image, stores its SKU and installment price, and then
     * fills whichever selector bindViews kept: radio buttons for the case-size picker, or an
     * adapter for the grid.
     */
    private void setupColorsAndImage() {
        if (deviceColors != null) {
            if (deviceColors.get(selectedColorIndex) != null) {
                Map<String, PriceMapModel> priceMap = deviceColors.get(selectedColorIndex).getPriceMap();
                String defaultPrice = deviceColors.get(selectedColorIndex).getDefaultPrice();
                if (priceMap != null) {
                    updatePrices(priceMap, defaultPrice);
                }

                // Case-size images are cleared to transparent first, so the previous image does
                // not show while Glide loads the sized URL from buildImageUrl. Other pages load
                // the raw URL through the view helper.
                if (response.getPage().getPageType().equalsIgnoreCase("productCaseSizeDetails")) {
                    productImage.setImageResource(android.R.color.transparent);
                    Glide.with(getContext())
                            .load(buildImageUrl(deviceColors.get(selectedColorIndex).getImageUrl()))
                            .into(productImage);
                    productImage.refreshDrawableState();
                } else {
                    MfViewHelper.loadBitmapScaled(deviceColors.get(selectedColorIndex).getImageUrl(), productImage);
                }
                AnalyticsManager2.getInstance().setSelectedSkuId(deviceColors.get(selectedColorIndex).getSkuId());
                installmentPrice = deviceColors.get(selectedColorIndex).getInstallmentPrice();
            }

            if (colorPicker != null) {
                for (int i = 0; i < deviceColors.size(); i++) {
                    if (deviceColors.get(i) != null) {
                        // Each radio button is labelled with that color's installment price. Its
                        // tag is the list index, which onCheckedChanged reads back.
                        RadioButton radioButton = colorPicker
                                .addRadioButton("#cd040b", "#767676", deviceColors.get(i)
                                        .getInstallmentPrice(), 15, 15, 0,
                                        15);
                        radioButton.setTag(i);
                    }
                }
                // Checks the child at the selected index so the picker opens on the current
                // selection.
                RadioButton radioButton = (RadioButton) colorPicker.getChildAt(selectedColorIndex);
                radioButton.setChecked(true);
            }

            if (sizeGrid != null) {
                // The adapter gets the event bus so a tap in the grid can post the color back to
                // onEventMainThread.
                sizeGrid.setAdapter(new DeviceColorAdapter(deviceColors, getContext(), selectedColorIndex, getEventBus()));
            }
        }
    }

    /**
     * Chooses between two price displays for the selected color. If the color has a priceButton,
     * the footer shows one price type and the header is hidden. Otherwise the header shows
     * monthly, two-year and full retail rows, and the footer is hidden. Nothing changes when
     * priceMap is null.
     */
    private void updatePrices(Map<String, PriceMapModel> priceMap, final String defaultPrice) {
        if (response != null && response.getPage() != null) {
            priceHeader.titleText.setText(MfViewHelper.notNull(response.getPage().getTitle()));
        }
        if (priceMap != null) {
            if (deviceColors.get(selectedColorIndex).getButtonMap() != null && deviceColors.get(
                    selectedColorIndex).getButtonMap().get("priceButton") != null) {
                showPriceFooter(priceMap, defaultPrice);
            } else {
                priceHeader.setVisibility(View.VISIBLE);
                // Reads response.getPage() without the null check used above it, so this branch
                // expects a page to be present.
                priceHeader.titleText.setText(MfViewHelper.notNull(response.getPage().getTitle()));
                paymentLayout.setVisibility(View.GONE);
                bindPerMonth(priceMap);
                bindPer2yr(priceMap);
                bindFullRetailPricing(priceMap);
            }
        }
    }

    private void showPriceFooter(Map<String, PriceMapModel> priceMap, String defaultPriceType) {
        paymentLayout.setVisibility(View.VISIBLE);
        priceHeader.titleText.setText(MfViewHelper.notNull(response.getPage().getTitle()));
        priceHeader.setVisibility(View.GONE);
        selectPriceType(priceMap, defaultPriceType);
    }

    /**
     * Picks which price entry the footer shows. A null default is turned into an empty string, and
     * an unknown type falls back to fullRetailPrice, so "pricePer2yrCtr" binds that entry while
     * null or "other" binds full retail.
     */
    public void selectPriceType(Map<String, PriceMapModel> priceMaps, String defaultPriceType) {
        switch (MfViewHelper.notNull(defaultPriceType)){
            case "pricePerMonth":
                bindPriceMap(priceMaps, "pricePerMonth");
                break;
            case "pricePer2yrCtr":
                bindPriceMap(priceMaps, "pricePer2yrCtr");
                break;
            case "fullRetailPrice":
                bindPriceMap(priceMaps, "fullRetailPrice");
                break;
            default:
                bindPriceMap(priceMaps, "fullRetailPrice");
                break;
        }

    }

    /**
     * If the map has no entry for the type, nothing is changed and the footer keeps its previous
     * texts. A null strike text hides the strike line.
     */
    private void bindPriceMap(Map<String, PriceMapModel> priceMaps, String type) {
        if (priceMaps.get(type) != null) {
            monthlyPayment.setText(MfViewHelper.notNull(priceMaps.get(type).getPrice()));
            monthlyPaymentSuffix.setText(MfViewHelper.notNull(priceMaps.get(type).getPriceSuffix()));
            if (priceMaps.get(type).getStrikeText() != null) {
                strikeText.setVisibility(View.VISIBLE);
                strikeText.setText(priceMaps.get(type).getStrikeText());
            } else {
                strikeText.setVisibility(View.GONE);
            }
            tilaText.setText(priceMaps.get(type).getPriceDetail());
        }
    }

    /**
     * Counts the extra lines first and then binds the large variant when there are more than 2.
     * For example, a monthly strike, a contract suffix and a retail suffix give 3, so the large
     * variant is used. The retail row is hidden when the map has no full retail entry.
     */
    private void bindFullRetailPricing(Map<String, PriceMapModel> priceMap) {
        if (priceMap.get("fullRetailPrice") != null) {
            countPriceLines(priceMap);
            if (getPriceLineCount() > 2) {
                bindFullRetailLarge(priceMap);
            } else {
                bindFullRetailSmall(priceMap);
            }
            priceHeader.retailPriceContainer.setVisibility(View.VISIBLE);
        } else {
            priceHeader.retailPriceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The suffix is turned into bold HTML and only set when the result is non-null, so a missing
     * suffix leaves the earlier text in place. The whole contract row is hidden when the entry is
     * absent.
     */
    private void bindPer2yr(Map<String, PriceMapModel> priceMap) {
        if (priceMap.get("pricePer2yrCtr") != null) {
            String ctrformat = MfViewHelper.toBoldHtml(priceMap.get("pricePer2yrCtr").getPriceSuffix());
            if (ctrformat != null) {
                priceHeader.contractSuffixText.setText(Html.fromHtml(ctrformat));
            }
            priceHeader.contractPriceText.setText(MfViewHelper.notNull(priceMap.get("pricePer2yrCtr").getPrice()));
            priceHeader.contractPriceContainer.setVisibility(View.VISIBLE);
            if (priceMap.get("pricePer2yrCtr").getStrikeText() != null) {
                priceHeader.contractStrikeText.setText(priceMap.get("pricePer2yrCtr").getStrikeText());
                priceHeader.contractStrikeText.setVisibility(View.VISIBLE);
            } else {
                priceHeader.contractStrikeText.setVisibility(View.GONE);
            }
        } else {
            priceHeader.contractPriceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Works like bindPer2yr for the monthly entry, except that the price is set without notNull.
     */
    private void bindPerMonth(Map<String, PriceMapModel> priceMap) {
        if (priceMap.get("pricePerMonth") != null) {
            String priceMonthHtml = MfViewHelper.toBoldHtml(priceMap.get("pricePerMonth").getPriceSuffix());
            if (priceMonthHtml != null) {
                priceHeader.monthlySuffixText.setText(Html.fromHtml(priceMonthHtml));
            }
            priceHeader.monthlyPriceText.setText(priceMap.get("pricePerMonth").getPrice());
            priceHeader.monthlyPriceContainer.setVisibility(View.VISIBLE);
            if (priceMap.get("pricePerMonth").getStrikeText() != null) {
                priceHeader.monthlyStrikeText.setText(priceMap.get("pricePerMonth").getStrikeText());
                priceHeader.monthlyStrikeText.setVisibility(View.VISIBLE);
            } else {
                priceHeader.monthlyStrikeText.setVisibility(View.GONE);
            }
        } else {
            priceHeader.monthlyPriceContainer.setVisibility(View.GONE);
        }
    }

    // Counts the extra text lines shown in the price header
    private void countPriceLines(Map<String, PriceMapModel> priceMap) {
        if ((priceMap.get("pricePerMonth")) != null) {
            if (priceMap.get("pricePerMonth").getStrikeText() != null) {
                setPriceLineCount(priceLineCount + 1);
            }
        }
        if (priceMap.get("pricePer2yrCtr") != null) {
            if (priceMap.get("pricePer2yrCtr").getStrikeText() != null) {
                setPriceLineCount(priceLineCount + 1);
            }
            if (priceMap.get("pricePer2yrCtr").getPriceSuffix() != null) {
                setPriceLineCount(priceLineCount + 1);
            }
        }
        if (priceMap.get("fullRetailPrice") != null) {
            if (priceMap.get("fullRetailPrice").getStrikeText() != null) {
                setPriceLineCount(priceLineCount + 1);
            }
            if (priceMap.get("fullRetailPrice").getPriceSuffix() != null) {
                setPriceLineCount(priceLineCount + 1);
            }
        }
    }

    /**
     * Binds the full retail suffix, price and strike text, then resets the line counter to 0 so
     * the next countPriceLines call starts fresh.
     */
    private void bindFullRetailSmall(Map<String, PriceMapModel> priceMap) {
        if (priceMap.get("fullRetailPrice") != null) {
            if (priceMap.get("fullRetailPrice").getPriceSuffix() != null) {
                String fullRetailSuffixHtml = MfViewHelper.toBoldHtml(priceMap.get("fullRetailPrice").getPriceSuffix());
                priceHeader.retailSuffixText.setText(Html.fromHtml(fullRetailSuffixHtml));
            }
            priceHeader.retailPriceText.setText(priceMap.get("fullRetailPrice").getPrice());
            priceHeader.retailPriceText.setVisibility(View.VISIBLE);
            if (priceMap.get("fullRetailPrice").getStrikeText() != null) {
                priceHeader.retailStrikeText.setText(priceMap.get("fullRetailPrice").getStrikeText());
                priceHeader.retailStrikeText.setVisibility(View.VISIBLE);
            } else {
                priceHeader.retailStrikeText.setVisibility(View.GONE);
            }
            setPriceLineCount(0);
        }
    }

    /**
     * Chosen when countPriceLines found more than 2 lines. It binds the same full retail fields
     * and also resets the counter to 0.
     */
    private void bindFullRetailLarge(Map<String, PriceMapModel> priceMap) {
        if (priceMap.get("fullRetailPrice") != null) {
            if (priceMap.get("fullRetailPrice").getPriceSuffix() != null) {
                String fullRetailSuffixHtml = MfViewHelper.toBoldHtml(priceMap.get("fullRetailPrice").getPriceSuffix());
                priceHeader.retailSuffixText.setText(Html.fromHtml(fullRetailSuffixHtml));
            }
            priceHeader.retailPriceText.setText(priceMap.get("fullRetailPrice").getPrice());
            priceHeader.retailPriceText.setVisibility(View.VISIBLE);
            if (priceMap.get("fullRetailPrice").getStrikeText() != null) {
                priceHeader.retailStrikeText.setText(priceMap.get("fullRetailPrice").getStrikeText());
                priceHeader.retailStrikeText.setVisibility(View.VISIBLE);
            } else {
                priceHeader.retailStrikeText.setVisibility(View.GONE);
            }
            setPriceLineCount(0);
        }
    }

    /**
     * A null message becomes empty text. The button is switched to state 3 and the outOfStock flag
     * is set.
     */
    private void showOutOfStock(String oosMessage) {
        outOfStockText.setVisibility(View.VISIBLE);
        outOfStockText.setText(MfViewHelper.notNull(oosMessage));
        setOutOfStock(true);
        primaryButton.setButtonState(3);
    }

    /**
     * Restores button state 2 and clears the flag and the note.
     */
    private void hideOutOfStock() {
        setOutOfStock(false);
        outOfStockText.setVisibility(View.GONE);
        primaryButton.setButtonState(2);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> contextMap = new HashMap<>();
        if (response != null && response.getPage() != null) {
            Map<String, String> stateKeyMap = response.getPage().getStringMap();
            if (stateKeyMap != null) {
                contextMap.putAll(stateKeyMap);
            }
        }
        return contextMap;
    }

    /**
     * Builds a sized PNG URL. Everything from the first "$" onward is dropped, then "?" or "&" is
     * added as needed, followed by fmt, hei and wid parameters of 300dp and 150dp in pixels. For
     * example, "a.png$preset" becomes "a.png?fmt=png-alpha&hei=600&wid=300" if the conversion
     * gives 600 and 300, and "a.png?s=1" gets "&" before the parameters. Null is returned
     * unchanged.
     */
    private String buildImageUrl(String defaultImageUrl) {
        if (defaultImageUrl != null) {
            String baseUrl;
            if (defaultImageUrl.contains("$")) {
                int index = defaultImageUrl.indexOf("$");
                baseUrl = defaultImageUrl.substring(0, index);
            } else {
                baseUrl = defaultImageUrl;
            }
            // Adds a separator only when one is needed: "?" when there is no query yet, "&" when
            // the query does not already end in "?" or "&".
            if (!baseUrl.contains("?")) {
                baseUrl = baseUrl + "?";
            } else if (!baseUrl.endsWith("?") && !baseUrl.endsWith("&")) {
                baseUrl = baseUrl + "&";
            }
            baseUrl = baseUrl + "fmt=png-alpha&hei=" +
                    Math.round(Utils.convertDIPToPixels(getContext(), 300.0F)) + "&wid=" + Math
                    .round(Utils.convertDIPToPixels(getContext(), 150.0F));
            return baseUrl;
        }
        return defaultImageUrl;
    }

    @Override
    public String getPageType() {
        // The same key is used for the arguments bundle in newInstance and loadFragmentArguments.
        return "productSizeDetailsPRS";
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        if (response instanceof ChooseSizeResponseModel) {
            setResponse((ChooseSizeResponseModel) response);
        }
    }

    public int getPriceLineCount() {
        return priceLineCount;
    }

    public void setPriceLineCount(int priceLineCount) {
        this.priceLineCount = priceLineCount;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    /**
     * Joins the size name and description with no separator, skipping either one when null. For
     * example, "42mm" and "Case" give "42mmCase". The result becomes the product image's content
     * description.
     */
    private void updateContentDescription() {
        StringBuilder description = new StringBuilder("");
        if (sizeMap.getSizeName() != null) {
            description.append(sizeMap.getSizeName());
        }
        if (sizeMap.getSizeDescription() != null) {
            description.append(sizeMap.getSizeDescription());
        }
        contentDescription = description.toString();
        productImage.setContentDescription(contentDescription);
    }
}
