/*
 * Drives a product size-choice screen from an AccChooseSizeResponseModel that holds a list of
 * DeviceColor entries, each with its own prices, image, stock notes and buttons. The response
 * reaches the fragment through newInstance, the argument bundle or onLatestResponse. initFragment
 * then inflates the layout, runs bindViews and runs setValues; bindViews must come first because
 * every later bind step writes into the views it looks up. A selection change arrives either
 * through the radio-group callback or through a posted DeviceColorHolder event, and both paths end
 * in onColorSelected. onColorSelected rebinds the per-entry views from the shared selectedIndex
 * and records the selection in the AnalyticsManager2 singleton.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size.AccChooseSizeResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size.ChooseSizeResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size.SizeMap;
import com.cybemex.mobilefirst.prepay_purchasing.views.ShopPriceHeaderView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens for radio-group changes, which only the case-size layout produces, because only that
 * layout registers this fragment on its color picker.
 */
public class ChooseSizeFragment2 extends ShopBaseFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Key for the extra parameter that trackAndExecute attaches to each button action, carrying
     * the SKU of the currently selected entry.
     */
    public static final String SELECTED_SKU_ID = "deviceSkuId";
    /**
     * Button-map key on an entry. When it is present, bindOrderStateButton shows the details link,
     * and trackAndExecute marks the flow as backorder.
     */
    private static final String ORDER_STATE_BUTTON = "orderStatesButton";
    List<DeviceColor> deviceColors;
    /**
     * Holds the bundle key for the parceled response; the same text is what getPageType returns.
     */
    private static final String CHOOSE_SIZE_RESPONSE = "productSizeDetailsPRS";
    /**
     * Page type that switches bindViews and setupColorOptions to the case-size layout, with a
     * radio color picker and Glide image loading, instead of the horizontal size list.
     */
    private static final String CHOOSE_CASE_SIZE_RESPONSE = "productCaseSizeDetails";
    /**
     * bindDiscount reads this button-map key only to decide whether the discount text is
     * re-rendered as HTML.
     */
    private static final String TILA_OFFER_DETAILS_BUTTON = "viewOfferDetailsButton";
    /**
     * When an entry's button map holds this key, bindPricing shows one main price in the payment
     * layout instead of the three-tile price header.
     */
    private static final String FINANCE_PRICE_BUTTON = "priceButton";
    /**
     * These three price-map keys are the only values selectPriceKey matches. They are also the
     * tiles the header path fills.
     */
    private static final String PRICE_MAP_TYPE_MONEY = "pricePerMonth";
    private static final String PRICE_MAP_TYPE_2YR = "pricePer2yrCtr";
    private static final String PRICE_MAP_TYPE_FULL_RETAIL = "fullRetailPrice";

    MFTextView tilaText;
    MFTextView detailsLink;
    MFTextView monthlyPaymentText;
    MFTextView monthlyPaymentSuffixText;
    MFTextView strikePriceText;
    RelativeLayout pricingColumnThree;
    RelativeLayout pricingColumnFour;
    TextView discountText;
    ImageView productImage;
    MFTextView sizeOutOfStockText;
    MFColorPicker colorPicker;

    ActionMapModel primaryActionModel;
    ActionMapModel secondaryActionModel;
    /**
     * Running total built by countPriceLines, where a value above 2 selects the alternate
     * full-retail binding. Both full-retail binders reset it to 0 afterwards.
     */
    public int priceLineCount = 0;
    /**
     * Set to true by showOutOfStock and to false by hideOutOfStock.
     */
    private boolean errorShown;
    View paymentLayout;

    SizeMap sizeMap;
    private String descriptionText = "";
    /**
     * Picked from the response by bindOrderStateButton according to the entry's order page type.
     * It keeps its previous value when a new entry's page type matches neither known type.
     */
    ProductOrderStateModel orderStateModel = null;
    String orderPageType = null;
    RecyclerView sizeRecyclerView;

    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    ShopPriceHeaderView priceHeaderView;
    private String selectedColorName;
    /**
     * Position in deviceColors of the current selection. Nearly every bind method indexes
     * deviceColors with it, so it must be a valid position before any of them runs.
     */
    int selectedIndex = 0;
    private AccChooseSizeResponseModel chooseSizeResponse;

    public ChooseSizeFragment2() {
        // Required empty public constructor
    }

    /**
     * Stores the response both in the field, so initFragment can use it at once, and in the
     * arguments, where loadFragmentArguments can read it back after the fragment is recreated.
     */
    public static ChooseSizeFragment2 newInstance(AccChooseSizeResponseModel chooseSizeResponse) {

        Bundle args = new Bundle();
        args.putParcelable(CHOOSE_SIZE_RESPONSE, chooseSizeResponse);
        ChooseSizeFragment2 fragment = new ChooseSizeFragment2();
        fragment.setChooseSizeResponse(chooseSizeResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(View view) {
        // Views are looked up before setValues runs, because setValues and its helpers write into
        // those views without checking for null.
        View contentView = getLayout(R.layout.prs_mf2_acc_fragment_shop_choose_size, (ViewGroup) view);
        bindViews(contentView);
        // Without a response, nothing is bound and the views keep their layout defaults. bindViews
        // above, however, already read the page type from the response.
        if (chooseSizeResponse != null) {
            setValues();
        }
        super.initFragment(view);
    }

    @Override
    protected int getProgressPercentage() {
		// Uses the page's own progress value when one is present and otherwise falls back to the
		// base class.
		if (chooseSizeResponse != null && chooseSizeResponse.getPage() != null) {
			return chooseSizeResponse.getPage().getProgressPercent();
		}
		return super.getProgressPercentage();
    }

    @Override
	public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // Replaces any response set directly by newInstance with the copy parceled in the
            // arguments.
            chooseSizeResponse = getArguments().getParcelable(CHOOSE_SIZE_RESPONSE);
        }
    }

    /**
     * Builds a log entry from selectedColorName, which holds the selected entry's installment
     * price text, and the action title joined by a colon, for example "X:Continue". It attaches
     * the selected SKU as an extra parameter and then runs the action. The buttons that call this
     * are bound only after setValues has found a non-empty deviceColors list.
     */
    public void trackAndExecute(ActionMapModel actionMapModel) {
        HashMap logMap = new HashMap<>();
        logMap.put("vzwi.mvmapp.LinkName", selectedColorName + ":" + actionMapModel.getTitle());
        actionMapModel.setLogMap(logMap);
        HashMap<String, String> extraParams = new HashMap<>();
        extraParams.put(SELECTED_SKU_ID, deviceColors.get(selectedIndex).getSkuId());
        actionMapModel.setExtraParams(extraParams);
        // Any entry carrying an order-state button switches the analytics flow type to backorder,
        // whatever page type that button points to.
        if (deviceColors != null && deviceColors.get(selectedIndex) != null && deviceColors.get(selectedIndex).getButtonMap() != null && deviceColors.get(selectedIndex).getButtonMap().get(ORDER_STATE_BUTTON) != null) {
            AnalyticsManager2.getInstance().setFlowType("backorder");
        }
        executeAction(actionMapModel);
    }

    private void setChooseSizeResponse(AccChooseSizeResponseModel chooseSizeResponseModel) {
        this.chooseSizeResponse = chooseSizeResponseModel;
    }

    /**
     * Looks up all views and chooses one of two layouts by page type. After this, exactly one of
     * colorPicker and sizeRecyclerView is set and the other stays null, and later code uses those
     * null checks to tell the layouts apart. The method reads the page type directly, so it needs
     * a response that has a page.
     */
    private void bindViews(View view) {
        sizeOutOfStockText = (MFTextView) view.findViewById(R.id.textView_size_oos);

        priceHeaderView = (ShopPriceHeaderView) view.findViewById(R.id.header_view_text);
        primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);

        detailsLink = (MFTextView) view.findViewById(R.id.tv_get_details);
        // Adds the underline flag to the existing paint flags, so the details link is drawn
        // underlined whatever text it gets later.
        detailsLink.setPaintFlags(detailsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        LinearLayout chooseSizeContainer = (LinearLayout) view.findViewById(R.id.chooseSizeContainer);
        LinearLayout chooseCaseSizeContainer = (LinearLayout) view.findViewById(R.id.chooseCaseSizeContainer);
        // The comparison ignores case, so "PRODUCTCASESIZEDETAILS" also selects the case-size
        // layout.
        if (chooseSizeResponse.getPage().getPageType().equalsIgnoreCase(CHOOSE_CASE_SIZE_RESPONSE)) {
            productImage = (ImageView) view.findViewById(R.id.imageView_case_size);
            colorPicker = (MFColorPicker) view.findViewById(R.id.view_vertical_color_picker_case_size);
            chooseSizeContainer.setVisibility(View.GONE);
            chooseCaseSizeContainer.setVisibility(View.VISIBLE);
            // Only the case-size picker reports changes back to onCheckedChanged. The size list is
            // given the event bus in setupColorOptions instead.
            colorPicker.setOnCheckedChangeListener(this);
        } else {
            productImage = (ImageView) view.findViewById(R.id.imageView_chooseSize);
            sizeRecyclerView = (RecyclerView) view.findViewById(R.id.sizeRecyclerView);
            // Lays out the size options in one horizontal, non-reversed row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            sizeRecyclerView.setLayoutManager(linearLayoutManager);
            chooseCaseSizeContainer.setVisibility(View.GONE);
            chooseSizeContainer.setVisibility(View.VISIBLE);
        }

        //pricing
        discountText = (TextView) view.findViewById(R.id.discount_text);
        pricingColumnThree = (RelativeLayout) view.findViewById(R.id.pricingColumnThree);
        pricingColumnFour = (RelativeLayout) view.findViewById(R.id.pricingFour);
        secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        monthlyPaymentText = (MFTextView) view.findViewById(R.id.monthly_payment);
        monthlyPaymentSuffixText = (MFTextView) view.findViewById(R.id.monthly_payment_suffix);
        tilaText = (MFTextView) view.findViewById(R.id.tila_text);
        strikePriceText = (MFTextView) view.findViewById(R.id.strike_text);
        // The strike-through flag is set once here, so every later strike text is drawn crossed
        // out.
        strikePriceText.setPaintFlags(strikePriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        paymentLayout = view.findViewById(R.id.payment_layout);
        MFShopBottomLockingFooter shopBottomLockingFooter = (MFShopBottomLockingFooter) view.findViewById(R.id.shop_bottomlocking_footer);
        // Ties the bottom footer to the spacer view.
        shopBottomLockingFooter.setAnchorView(view.findViewById(R.id.shop_bottomlocking_footer_spacer));
        matchParentHeight = true;
    }

    public void setValues() {
        if (chooseSizeResponse != null && chooseSizeResponse.getModuleMap() != null && chooseSizeResponse.getModuleMap().getSizeMap() != null) {
            deviceColors = chooseSizeResponse.getModuleMap().getSizeMap().getColors();
        }
        // With a null or empty list, only the out-of-stock text is hidden. Pricing, title,
        // buttons, links and description are not bound at all.
        if (deviceColors != null && deviceColors.size() > 0) {
            // A stored index is used only when it is a valid position in the current
            // deviceColors list. Otherwise the first featured entry is used.
            if (AnalyticsManager2.getInstance().hasSelectedColorIndex()
                    && AnalyticsManager2.getInstance().getSelectedColorIndex() < deviceColors.size()) {
                selectedIndex = AnalyticsManager2.getInstance().getSelectedColorIndex();
            } else {
                selectedIndex = findDefaultColorIndex(deviceColors);
            }
            if (deviceColors.get(selectedIndex) != null) {
                // selectedColorName holds the entry's installment price text, not a color name.
                // That text later goes into the analytics link name.
                selectedColorName = deviceColors.get(selectedIndex).getInstallmentPrice();
                bindPricing(deviceColors.get(selectedIndex).getPriceMap(), deviceColors.get(selectedIndex).getDefaultPrice());
            }
            // Binds pricing again for the same entry, loads its image and builds the picker
            // options or the size list.
            setupColorOptions();
            bindOrderStateButton(selectedIndex);
            if (chooseSizeResponse.getPage() != null) {
                setTitle(MfViewHelper.notNull(chooseSizeResponse.getPage().getScreenHeading()));
                // The page title goes into the price header title, which bindPricing also sets on
                // each call.
                priceHeaderView.titleText.setText(MfViewHelper.notNull(chooseSizeResponse.getPage().getTitle()));
            }
            if (chooseSizeResponse.getModuleMap() != null && chooseSizeResponse.getModuleMap().getSizeMap() != null) {
                // sizeMap is only set here, so bindDescription depends on this assignment just
                // above it.
                sizeMap = chooseSizeResponse.getModuleMap().getSizeMap();
                bindDescription();
            }
            // Buttons are bound only in this non-empty branch, which is what lets trackAndExecute
            // read deviceColors safely.
            bindButtons();

            bindDiscount(selectedIndex);

            // A primary note of "true", in any letter case, marks the entry as out of stock, and
            // its secondary note becomes the message. This branch has no else that hides the
            // message.
            if (deviceColors.get(selectedIndex) != null && "true".equalsIgnoreCase(deviceColors.get(selectedIndex).getPrimaryNote())) {
                showOutOfStock(deviceColors.get(selectedIndex).getSecondaryNote());
            }
        } else {
            hideOutOfStock();
        }
    }

    private void bindButtons() {
        // primary button
        bindPrimaryButton();
        // secondary button
        bindSecondaryButton();
    }

    /**
     * Puts the button in state 2, the same state hideOutOfStock restores; showOutOfStock switches
     * it to 3. The click handler reads primaryActionModel when tapped, so it uses the value stored
     * here.
     */
    private void bindPrimaryButton() {
        if (chooseSizeResponse.getPage().getActionMapByName("PrimaryButton") != null) {
            primaryActionModel = chooseSizeResponse.getPage().getActionMapByName("PrimaryButton");
            primaryButton.setText(MfViewHelper.notNull(chooseSizeResponse.getPage().getActionMapByName("PrimaryButton").getTitle()));
            primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (primaryActionModel != null) {
                        trackAndExecute(primaryActionModel);
                    }
                }
            });
        } else {
            // Without a "PrimaryButton" action, the button is removed from the layout and gets no
            // listener.
            primaryButton.setVisibility(View.GONE);
        }
    }

    private void bindSecondaryButton() {
        // Unlike the primary button, this one gets no button state, so out-of-stock changes leave
        // it untouched.
        if (chooseSizeResponse.getPage().getActionMapByName("SecondaryButton") != null) {
            secondaryButton.setText(MfViewHelper.notNull(chooseSizeResponse.getPage().getActionMapByName("SecondaryButton").getTitle()));
            secondaryActionModel = chooseSizeResponse.getPage().getActionMapByName("SecondaryButton");
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (secondaryActionModel != null) {
                        trackAndExecute(secondaryActionModel);
                    }
                }
            });
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the position of the first featured entry, or 0 when none is featured. For example,
     * [plain, featured, featured] gives 1. It calls isFeatured on each entry up to the first
     * match, so those entries must not be null.
     */
    private int findDefaultColorIndex(List<DeviceColor> deviceColors) {
        for (int i = 0; i < deviceColors.size(); i++) {
            if (deviceColors.get(i).isFeatured()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio button was tagged with its list index in setupColorOptions, and that tag is
        // read back here as the new selectedIndex. If no child has checkedId, the index stays the
        // same and the current entry is rebound.
        View v = colorPicker.findViewById(checkedId);
        if (v != null) {
            selectedIndex = (int) v.getTag();
        }
        onColorSelected();
    }

    /**
     * Common path for both selection sources. It rebinds pricing, records the SKU and index in the
     * AnalyticsManager2 singleton, toggles the out-of-stock message, and refreshes the order-state
     * link and the discount text for the entry at selectedIndex.
     */
    public void onColorSelected() {
        Map<String, PriceMapModel> map = deviceColors.get(selectedIndex).getPriceMap();
        String defaultPrice = deviceColors.get(selectedIndex).getDefaultPrice();
        if (map != null) {
            bindPricing(map, defaultPrice);
        }

        AnalyticsManager2.getInstance().setSelectedSkuId(deviceColors.get(selectedIndex).getSkuId());
        selectedColorName = deviceColors.get(selectedIndex).getInstallmentPrice();
        // setValues restores this stored index the next time the screen is built, as long as it is
        // still below the list size.
        AnalyticsManager2.getInstance().setSelectedColorIndex(selectedIndex);

        if (deviceColors.get(selectedIndex) != null && "true".equalsIgnoreCase(deviceColors.get(selectedIndex).getPrimaryNote())) {
            showOutOfStock(deviceColors.get(selectedIndex).getSecondaryNote());
        } else {
            hideOutOfStock();
        }


        bindOrderStateButton(selectedIndex);
        bindDiscount(selectedIndex);
    }


    /**
     * Finds the chosen entry with List.indexOf, which relies on DeviceColor equality, so the
     * posted color must be one present in deviceColors.
     */
    public void onEventMainThread(DeviceColorHolder holder) {
        DeviceColor colorModel = holder.getColor();
        if (colorModel != null) {
            selectedIndex = deviceColors.indexOf(colorModel);
            onColorSelected();
        }
    }

    /**
     * Clears any running animation, then shows the entry's discount text when its discount flag is
     * "true" in any letter case, and hides the view otherwise.
     */
    private void bindDiscount(int selectedIndex) {
        discountText.clearAnimation();
        if (deviceColors.get(selectedIndex).getDiscountFlag() != null && deviceColors.get(selectedIndex).getDiscountFlag().equalsIgnoreCase("true")) {
            discountText.setVisibility(View.VISIBLE);
            discountText.setText(deviceColors.get(selectedIndex).getDiscountText());
            Map<String, ActionMapModel> map = deviceColors.get(selectedIndex).getButtonMap();
            if (map != null && map.get(TILA_OFFER_DETAILS_BUTTON) != null) {
                // When the entry also has the offer-details button, the same discount text is
                // rendered again through the HTML helper in white and gets a click listener.
                MfViewHelper.setHtmlTextWithColor(discountText, deviceColors.get(selectedIndex).getDiscountText(), MfConstants.WHITE_COLOR).setOnClickListener(new View.OnClickListener() {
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
     * Fills the details link from the entry's order-state button and shows the link only when its
     * title is not blank. The button's page type chooses the backorder model (getOrderState) or
     * the preorder model (getOrderStateSecondary) from the response, and the entry's finance text
     * is written into the chosen model.
     */
    private void bindOrderStateButton(int index) {
        if (deviceColors != null && deviceColors.get(index) != null && deviceColors.get(index).getButtonMap() != null && deviceColors.get(index).getButtonMap().get(ORDER_STATE_BUTTON) != null) {
            detailsLink.setText(MfViewHelper.notNull(deviceColors.get(index).getButtonMap().get(ORDER_STATE_BUTTON).getTitle()));
            detailsLink.setVisibility(StringUtils2.isNotBlank(detailsLink.getText()) ? View.VISIBLE : View.GONE);
            orderPageType = deviceColors.get(index).getButtonMap().get(ORDER_STATE_BUTTON).getPageType();
            if (chooseSizeResponse != null) {
                if ("productBackOrderDetails".equalsIgnoreCase(orderPageType)) {
                    orderStateModel = chooseSizeResponse.getOrderState();
                } else if ("productPreOrderDetails".equalsIgnoreCase(orderPageType)) {
                    orderStateModel = chooseSizeResponse.getOrderStateSecondary();
                }
            }
            if (orderStateModel != null) {
                orderStateModel.setOrderState(MfViewHelper.notNull(deviceColors.get(index).getFinanceText()));
            }
            detailsLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderStateModel != null) {
                        // baseResponse is the same object as chooseSizeResponse, so setPageType
                        // changes the page type on the fragment's own response, not on a copy.
                        BaseResponse baseResponse = chooseSizeResponse;
                        baseResponse.setPageType(orderPageType);
                        getEventBus().post(ResponseHandlingEvent.createEventToReplaceFragment(ProductOrderStateFragment.newInstance(orderStateModel), baseResponse));
                    }
                }
            });
        } else {
            // With no order-state button, the link is hidden and its old listener is kept.
            detailsLink.setVisibility(View.GONE);
        }
    }

    /**
     * This method is responsible to show Color picker options and its relevant details.
     */
    private void setupColorOptions() {
        if(deviceColors != null) {
            if (deviceColors.get(selectedIndex) != null) {
                Map<String, PriceMapModel> map = deviceColors.get(selectedIndex).getPriceMap();
                String defaultPrice = deviceColors.get(selectedIndex).getDefaultPrice();
                if (map != null) {
                    // setValues has already bound pricing for this entry just before, so this is a
                    // second bind of the same data.
                    bindPricing(map, defaultPrice);
                }
                if (chooseSizeResponse.getPage().getPageType().equalsIgnoreCase(CHOOSE_CASE_SIZE_RESPONSE)) {
                    // Clears the image to transparent first, so the previous product image is not
                    // shown while Glide loads the resized URL.
                    productImage.setImageResource(android.R.color.transparent);
                    Glide.with(getContext()).load(appendImageSizeParams(deviceColors.get(selectedIndex).getImageUrl())).into(productImage);
                    productImage.refreshDrawableState();
                } else {
                    // The regular size layout loads the raw image URL through the shared helper,
                    // without the size parameters added for the case-size layout.
                    MfViewHelper.loadBitmapScaled(deviceColors.get(selectedIndex).getImageUrl(), productImage);
                }
                AnalyticsManager2.getInstance().setSelectedSkuId(deviceColors.get(selectedIndex).getSkuId());
                selectedColorName = deviceColors.get(selectedIndex).getInstallmentPrice();
            }
            if (colorPicker != null) {
                for (int i = 0; i < deviceColors.size(); i++) {
                    if (deviceColors.get(i) != null) {
                        // The tag stores the entry's list index for onCheckedChanged. Null entries
                        // get no button, so child positions match list indices only while no entry
                        // is null, and getChildAt(selectedIndex) below depends on that.
                        colorPicker.addRadioButton("#cd040b", "#767676", deviceColors.get(i).getInstallmentPrice(), 15, 15, 0, 15).setTag(i);
                    }
                }
                ((RadioButton) colorPicker.getChildAt(selectedIndex)).setChecked(true);
            }
            if (sizeRecyclerView != null) {
                // The adapter receives the whole list, the current selection and the event bus;
                // onEventMainThread handles the DeviceColorHolder events posted on that bus.
                sizeRecyclerView.setAdapter(new SizeSelectorAdapter(deviceColors, getContext(), selectedIndex, getEventBus()));
            }
        }
    }

    /**
     * Always refreshes the header title. A null price map changes nothing else. An entry with the
     * price button uses the single-price payment layout, and any other entry uses the three-tile
     * header with the payment layout hidden.
     */
    private void bindPricing(Map<String, PriceMapModel> priceMap, String defaultPrice) {
        if (chooseSizeResponse != null && chooseSizeResponse.getPage() != null) {
            priceHeaderView.titleText.setText(MfViewHelper.notNull(chooseSizeResponse.getPage().getTitle()));
        }
        if (priceMap != null) {
            if (deviceColors.get(selectedIndex).getButtonMap() != null && deviceColors.get(selectedIndex).getButtonMap().get(FINANCE_PRICE_BUTTON) != null) {
                bindPriceButtonPricing(priceMap, defaultPrice);
            } else {
                priceHeaderView.setVisibility(View.VISIBLE);
                priceHeaderView.titleText.setText(MfViewHelper.notNull(chooseSizeResponse.getPage().getTitle()));
                paymentLayout.setVisibility(View.GONE);
                bindMonthlyPrice(priceMap);
                bindTwoYearPrice(priceMap);
                bindFullRetailTile(priceMap);
            }
        }
    }

    private void bindPriceButtonPricing(Map<String, PriceMapModel> priceMap, String defaultPrice) {
        paymentLayout.setVisibility(View.VISIBLE);
        priceHeaderView.titleText.setText(MfViewHelper.notNull(chooseSizeResponse.getPage().getTitle()));
        priceHeaderView.setVisibility(View.GONE);
        // Exactly one of the payment layout and the price header is visible after this call.
        selectPriceKey(priceMap, defaultPrice);
    }

    /**
     * Picks which price entry fills the main price. The String switch is case-sensitive, so
     * anything other than the three exact keys falls back to full retail; for example,
     * "PricePerMonth" shows the full retail price.
     */
    public void selectPriceKey(Map<String, PriceMapModel> priceMap, String defaultPrice) {
        String priceKeyDefault = MfViewHelper.notNull(defaultPrice);
        switch (priceKeyDefault) {
            case PRICE_MAP_TYPE_MONEY:
                bindMainPrice(priceMap, PRICE_MAP_TYPE_MONEY);
                break;
            case PRICE_MAP_TYPE_2YR:
                bindMainPrice(priceMap, PRICE_MAP_TYPE_2YR);
                break;
            case PRICE_MAP_TYPE_FULL_RETAIL:
                bindMainPrice(priceMap, PRICE_MAP_TYPE_FULL_RETAIL);
                break;
            default:
                bindMainPrice(priceMap, PRICE_MAP_TYPE_FULL_RETAIL);
        }
    }

    private void bindMainPrice(Map<String, PriceMapModel> priceMap, String priceType) {
        // When the chosen key is missing from the map, all four price views keep their previous
        // text and visibility.
        if (priceMap.get(priceType) != null) {
            monthlyPaymentText.setText(MfViewHelper.notNull(priceMap.get(priceType).getPrice()));
            monthlyPaymentSuffixText.setText(MfViewHelper.notNull(priceMap.get(priceType).getPriceSuffix()));
            // The strike view is shown only when the price has strike text.
            if (priceMap.get(priceType).getStrikeText() != null) {
                strikePriceText.setVisibility(View.VISIBLE);
                strikePriceText.setText(priceMap.get(priceType).getStrikeText());
            } else {
                strikePriceText.setVisibility(View.GONE);
            }
            // The TILA line shows the price's detail text and is not hidden when that detail is
            // empty.
            tilaText.setText(priceMap.get(priceType).getPriceDetail());
        }
    }

    private void bindFullRetailTile(Map<String, PriceMapModel> priceMap) {
        // Counts lines first and then binds. Both binders reset the count to 0, so priceLineCount
        // is 0 again whenever this branch finishes.
        if (priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL) != null) {
            countPriceLines(priceMap);
            // For example, a monthly strike (1) plus a two-year strike and suffix (2) gives 3,
            // which is above 2 and selects bindFullRetailPriceAlt.
            if (getPriceLineCount() > 2) {
                bindFullRetailPriceAlt(priceMap);
            } else {
                bindFullRetailPriceLine(priceMap);
            }
            priceHeaderView.fullRetailContainer.setVisibility(View.VISIBLE);
        } else {
            priceHeaderView.fullRetailContainer.setVisibility(View.GONE);
        }
    }

    private void bindTwoYearPrice(Map<String, PriceMapModel> priceMap) {
        if (priceMap.get(PRICE_MAP_TYPE_2YR) != null) {
            // If the bold conversion returns null, the suffix view keeps its earlier text.
            String priceSuffixWithBoldedStringInHTML = MfViewHelper.toBoldHtml(priceMap.get(PRICE_MAP_TYPE_2YR).getPriceSuffix());
            if (priceSuffixWithBoldedStringInHTML != null) {
                priceHeaderView.twoYearPriceSuffix.setText(Html.fromHtml(priceSuffixWithBoldedStringInHTML));
            }
            priceHeaderView.twoYearPrice.setText(MfViewHelper.notNull(priceMap.get(PRICE_MAP_TYPE_2YR).getPrice()));
            priceHeaderView.twoYearContainer.setVisibility(View.VISIBLE);
            // The strike price is shown only when strike text exists, so switching to an entry
            // without one hides the old strike.
            if (priceMap.get(PRICE_MAP_TYPE_2YR).getStrikeText() != null) {
                priceHeaderView.twoYearStrikePrice.setText(priceMap.get(PRICE_MAP_TYPE_2YR).getStrikeText());
                priceHeaderView.twoYearStrikePrice.setVisibility(View.VISIBLE);
            } else {
                priceHeaderView.twoYearStrikePrice.setVisibility(View.GONE);
            }
        } else {
            priceHeaderView.twoYearContainer.setVisibility(View.GONE);
        }
    }

    private void bindMonthlyPrice(Map<String, PriceMapModel> priceMap) {
        if (priceMap.get(PRICE_MAP_TYPE_MONEY) != null) {
            // Same pattern as the two-year tile: bold HTML suffix, price, and a strike view that
            // is shown or hidden with the strike text.
            String priceSuffixWithBoldedString = MfViewHelper.toBoldHtml(priceMap.get(PRICE_MAP_TYPE_MONEY).getPriceSuffix());
            if (priceSuffixWithBoldedString != null) {
                priceHeaderView.monthlyPriceSuffix.setText(Html.fromHtml(priceSuffixWithBoldedString));
            }
            priceHeaderView.monthlyPrice.setText(priceMap.get(PRICE_MAP_TYPE_MONEY).getPrice());
            priceHeaderView.monthlyContainer.setVisibility(View.VISIBLE);
            if (priceMap.get(PRICE_MAP_TYPE_MONEY).getStrikeText() != null) {
                priceHeaderView.monthlyStrikePrice.setText(priceMap.get(PRICE_MAP_TYPE_MONEY).getStrikeText());
                priceHeaderView.monthlyStrikePrice.setVisibility(View.VISIBLE);
            } else {
                priceHeaderView.monthlyStrikePrice.setVisibility(View.GONE);
            }
        } else {
            priceHeaderView.monthlyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one for each extra line the tiles would show: the monthly strike, the two-year strike
     * and suffix, and the full-retail strike and suffix, for at most 5. The monthly suffix is not
     * counted. The count adds to the current value instead of starting from 0.
     */
    private void countPriceLines(Map<String, PriceMapModel> priceMap) {
        if ((priceMap.get(PRICE_MAP_TYPE_MONEY) != null) && (priceMap.get(PRICE_MAP_TYPE_MONEY).getStrikeText() != null)) {
            setPriceLineCount(priceLineCount + 1);
        }
        if ((priceMap.get(PRICE_MAP_TYPE_2YR) != null)) {
            if ((priceMap.get(PRICE_MAP_TYPE_2YR).getStrikeText() != null)) {
                setPriceLineCount(priceLineCount + 1);
            }
            if ((priceMap.get(PRICE_MAP_TYPE_2YR).getPriceSuffix() != null)) {
                setPriceLineCount(priceLineCount + 1);
            }
        }
        if ((priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL) != null)) {
            if ((priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getStrikeText() != null)) {
                setPriceLineCount(priceLineCount + 1);
            }
            if ((priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getPriceSuffix() != null)) {
                setPriceLineCount(priceLineCount + 1);
            }
        }
    }

    /**
     * Shows the full-retail price with its bold suffix when present and its strike text when
     * present, then resets the line count that chose this path.
     */
    private void bindFullRetailPriceLine(Map<String, PriceMapModel> priceMap) {
        if (priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL) != null) {
            if (priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getPriceSuffix() != null) {
                String priceSuffixWithBoldedString = MfViewHelper.toBoldHtml(priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getPriceSuffix());
                priceHeaderView.fullRetailPriceSuffix.setText(Html.fromHtml(priceSuffixWithBoldedString));
            }
            priceHeaderView.fullRetailPrice.setText(priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getPrice());
            priceHeaderView.fullRetailPrice.setVisibility(View.VISIBLE);
            if (priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getStrikeText() != null) {
                priceHeaderView.fullRetailStrikePrice.setText(priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getStrikeText());
                priceHeaderView.fullRetailStrikePrice.setVisibility(View.VISIBLE);
            }
            setPriceLineCount(0);
        }
    }

    /**
     * Chosen when more than two extra lines were counted. It fills the same full-retail views and
     * then resets the line count.
     */
    private void bindFullRetailPriceAlt(Map<String, PriceMapModel> priceMap) {
        if (priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL) != null) {
            if (priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getPriceSuffix() != null) {
                String priceSuffixWithBoldedString = MfViewHelper.toBoldHtml(priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getPriceSuffix());
                priceHeaderView.fullRetailPriceSuffix.setText(Html.fromHtml(priceSuffixWithBoldedString));
            }
            priceHeaderView.fullRetailPrice.setText(priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getPrice());
            priceHeaderView.fullRetailPrice.setVisibility(View.VISIBLE);
            if (priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getStrikeText() != null) {
                priceHeaderView.fullRetailStrikePrice.setText(priceMap.get(PRICE_MAP_TYPE_FULL_RETAIL).getStrikeText());
                priceHeaderView.fullRetailStrikePrice.setVisibility(View.VISIBLE);
            }
            setPriceLineCount(0);
        }
    }

    /**
     * Shows the out-of-stock message, with the secondary note as its text, and puts the primary
     * button in state 3.
     */
    private void showOutOfStock(String secondaryText) {
        sizeOutOfStockText.setVisibility(View.VISIBLE);
        sizeOutOfStockText.setText(MfViewHelper.notNull(secondaryText));
        setErrorShown(true);
        primaryButton.setButtonState(3);
    }

    /**
     * Reverses showOutOfStock: clears the error flag, hides the message and puts the primary
     * button back in state 2.
     */
    private void hideOutOfStock() {
        setErrorShown(false);
        sizeOutOfStockText.setVisibility(View.GONE);
        primaryButton.setButtonState(2);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> contextData = new HashMap<>();
        if (chooseSizeResponse != null && chooseSizeResponse.getPage() != null) {
            Map<String, String> pageAnalytics = chooseSizeResponse.getPage().getStringMap();
            if (pageAnalytics != null) {
                contextData.putAll(pageAnalytics);
            }
        }
        return contextData;
    }

    /**
     * Removes everything from the first "$", makes sure the URL ends in a query separator, and
     * then adds a PNG format with a 300 dp height and 150 dp width, converted to rounded pixels.
     * For example, "img/a?$p$" becomes "img/a?" and gets no extra "&". "img/a" gains "?" and
     * "img/a?x=1" gains "&". A null URL is returned as null.
     */
    private String appendImageSizeParams(String imageUrlSKU) {
        if (imageUrlSKU != null) {
            if (imageUrlSKU.contains("$")) {
                imageUrlSKU = imageUrlSKU.substring(0, imageUrlSKU.indexOf("$"));
            }
            if (!imageUrlSKU.contains("?")) {
                imageUrlSKU = imageUrlSKU + "?";
            } else if (!imageUrlSKU.endsWith("?") && !imageUrlSKU.endsWith("&")) {
                imageUrlSKU = imageUrlSKU + "&";
            }
            imageUrlSKU = imageUrlSKU + "fmt=png-alpha&hei=" + Math.round(Utils.convertDIPToPixels(getContext(), 300.0F))
                    + "&wid=" + Math.round(Utils.convertDIPToPixels(getContext(), 150.0F));
        }
        return imageUrlSKU;
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
    	if(baseResponse instanceof AccChooseSizeResponseModel){
            setChooseSizeResponse((AccChooseSizeResponseModel) baseResponse);
        }
    }

    @Override
    public String getPageType() {
        return "productSizeDetailsPRS";
    }

    public int getPriceLineCount() {
        return priceLineCount;
    }

    public void setPriceLineCount(int priceLineCount) {
        this.priceLineCount = priceLineCount;
    }

    public void setErrorShown(boolean errorShown) {
        this.errorShown = errorShown;
    }

    /**
     * Joins the size name and size description with no separator and skips either one when it is
     * null. For example, "Large" and "Fits 45mm" give "LargeFits 45mm". The result becomes the
     * product image's content description for accessibility services.
     */
    private void bindDescription() {
        StringBuilder sb = new StringBuilder("");
        if (sizeMap.getSizeName() != null)
            sb.append(sizeMap.getSizeName());
        if (sizeMap.getSizeDescription() != null)
            sb.append(sizeMap.getSizeDescription());
        descriptionText = sb.toString();
        productImage.setContentDescription(descriptionText);
    }
}
