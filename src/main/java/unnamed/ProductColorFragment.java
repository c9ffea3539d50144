/*
 * Shows a product's colors as a swatch grid and, for the chosen color, updates the phone image,
 * the price header or single price button, the discount text, the order-state link and the
 * out-of-stock note. The response model comes from the argument bundle; setResponse keeps it and
 * pulls out colorList, which every view update reads together with selectedIndex. initFragment
 * binds the views and then calls setValues, which picks the starting index and runs each update
 * once. Later picks arrive as SelectedDeviceColorHolder events that change selectedIndex and call
 * refreshSelectedColor. The chosen color's codes, SKU, model number and index are also written to
 * AnalyticsManager2, and footer and link taps go through the injected presenter.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.utils.Utils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.component.ui.MFShopBottomLockingFooter;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.ChooseColorResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.ColorList;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.PriceMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.prepay_purchasing.views.ShopPriceHeaderView;

import java.util.HashMap;
import java.util.Map;

public class ProductColorFragment extends ShopBaseFragment {
    public static ProductColorFragment newInstance(ChooseColorResponseModel colorResponseModel) {
        Bundle args = new Bundle();
        // The bundle key is the same string that getPageType returns, and loadFragmentArguments
        // reads it back.
        args.putParcelable("productColorDetailsPRS", colorResponseModel);
        ProductColorFragment fragment = new ProductColorFragment();
        // setResponse is called directly as well as through the bundle, because it also derives
        // colorList, which is then available before loadFragmentArguments runs.
        fragment.setResponse(colorResponseModel);
        fragment.setArguments(args);
        return fragment;
    }

    View paymentLayout;
    RoundRectButton rightButton;
    RoundRectButton leftButton;
    GridView colorPicker;
    MFTextView strikeText;
    MFTextView tilaText;
    LinearLayout layoutPayment;
    ImageView phoneImage;
    MFTextView detailsText;
    MFTextView outOfStockText;
    ShopPriceHeaderView priceHeader;

    RelativeLayout pricingColumnThree;
    TextView discountText;
    RelativeLayout pricingFour;
    MFTextView monthlyPrice;
    MFTextView monthlyPriceSuffix;
    ChooseColorResponseModel colorResponse;

    ActionExecutionPresenter presenter;

    String colorCode = "";
    ActionMapModel secondaryAction;
    ActionMapModel primaryAction;

    public int retryCount = 0;
    ColorList colorList;
    /**
     * Set only through setOutOfStock, by showOutOfStock and hideOutOfStock.
     */
    private boolean outOfStock;
    String screenHeading;
    private String selectedColor = null;
    /**
     * Index into colorList.getDeviceColors() for the color on screen. Every lookup uses
     * get(selectedIndex) with no bounds check, so it must stay within the list.
     */
    int selectedIndex = 0;
    /**
     * Both are set by updateOrderStateButton for the current color and read only when the details
     * link is tapped, so a tap uses the values from the most recent update.
     */
    String orderStatePageType = null;
    ProductOrderStateModel orderStateModel = null;

    /**
     * bindViews must run before setValues, because setValues writes into the fields that bindViews
     * fills.
     */
    @Override
    public void initFragment(View rootView) {
        int resId = R.layout.prs_mf2_fragment_shop_choose_color;
        ViewGroup container = (ViewGroup) rootView;

        View view = getLayout(resId, container);
        bindViews(view);
        setValues();
        super.initFragment(rootView);
    }

    @Override
    protected int getProgressPercentage() {
        // The progress comes from the page model when one is present; otherwise the base class
        // value is used.
        if (colorResponse != null && colorResponse.getPage() != null) {
            return colorResponse.getPage().getProgressPercent();
        }
        return super.getProgressPercentage();
    }



    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // colorResponse and colorList are both read back through setResponse.
            setResponse((ChooseColorResponseModel) getArguments().getParcelable("productColorDetailsPRS"));
        }
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Joins at most the first two feature codes of the selected color with a comma: features
     * ["A","B","C"] give "A,B", and ["A"] gives "A". It also records the full feature list and the
     * SKU id in AnalyticsManager2. It returns null when isSelectedColorValid fails.
     */
    private String getSelectedColorCodes() {
        if(isSelectedColorValid()) {
            AnalyticsManager2.getInstance().setSelectedColorCodeList(colorList.getDeviceColors().get(selectedIndex).getFeatures());
            AnalyticsManager2.getInstance().setSelectedSkuId(colorList.getDeviceColors().get(selectedIndex).getSkuId());
            StringBuffer sb = new StringBuffer(colorList.getDeviceColors().get(selectedIndex).getFeatures().get(0));
            if (colorList.getDeviceColors().get(selectedIndex).getFeatures().size() > 1) {
                sb.append(",").append(colorList.getDeviceColors().get(selectedIndex).getFeatures().get(1));
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Checks the chain down to the first feature code. get(selectedIndex) and get(0) run without
     * size checks, so selectedIndex must be in range and the feature list must not be empty.
     */
    private boolean isSelectedColorValid() {
        return colorList != null && colorList.getDeviceColors() != null
                && colorList.getDeviceColors().get(selectedIndex) != null
                && colorList.getDeviceColors().get(selectedIndex).getFeatures() != null
                && colorList.getDeviceColors().get(selectedIndex).getFeatures().get(0) != null;
    }

    /**
     * Shows the underlined details link with the title of the color's "orderStatesButton" action,
     * and hides it when the color has no such action. A tap opens ProductOrderStateFragment when
     * an order-state model was found, and otherwise runs the button action through the presenter.
     */
    private void updateOrderStateButton(final int index) {
        if(hasOrderStateButton(index)){
            detailsText.setText(MfViewHelper.notNull(colorList.getDeviceColors().get(index).getButtonMap().get("orderStatesButton").getTitle()));
            // The link stays hidden when the title is empty.
            detailsText.setVisibility(StringUtils.isNotEmpty(detailsText.getText()) ? View.VISIBLE : View.GONE);
            orderStatePageType = colorList.getDeviceColors().get(index).getButtonMap().get("orderStatesButton").getPageType();
            if (colorResponse != null) {
                // The page type chooses which order-state model the link opens. orderStateModel is
                // reset first, so a page type matching neither leaves it null.
                orderStateModel = null;
                if ("productBackOrderDetails".equalsIgnoreCase(orderStatePageType)) {
                    orderStateModel = colorResponse.getOrderState();
                } else if ("productPreOrderDetails".equalsIgnoreCase(orderStatePageType)) {
                    orderStateModel = colorResponse.getAltOrderState();
                }
                if (orderStateModel != null) {
                    // The found model takes the color's finance text as its order state.
                    orderStateModel.setOrderState(MfViewHelper.notNull(colorList.getDeviceColors().get(index).getFinanceText()));
                }
                // The listener is installed only when colorResponse is set. It captures index for
                // the fallback action but reads orderStateModel and orderStatePageType from the
                // fields when it runs.
                detailsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (orderStateModel != null) {
                            // baseResponse is the same object as colorResponse, so setPageType
                            // also changes the page type that tagPageView later reads.
                            BaseResponse baseResponse = colorResponse;
                            baseResponse.setPageType(orderStatePageType);
                            getEventBus().post(ResponseHandlingEvent.createEventToReplaceFragment(ProductOrderStateFragment.newInstance(orderStateModel), baseResponse));
                        } else{
                            presenter.executeAction(colorList.getDeviceColors().get(index).getButtonMap().get("orderStatesButton"));
                        }
                    }
                });
            }
        }
        else{
            detailsText.setVisibility(View.GONE);
        }
    }

    /**
     * The size check only rules out an empty list; index itself must still be in range.
     */
    private boolean hasOrderStateButton(int index){
        return colorList != null && colorList.getDeviceColors() != null && colorList.getDeviceColors().size()>0 &&
                colorList.getDeviceColors().get(index).getButtonMap() != null &&
                colorList.getDeviceColors().get(index).getButtonMap().get("orderStatesButton") != null;
    }


    /**
     * When the response or its module map is null, colorList keeps its earlier value.
     */
    private void setResponse(ChooseColorResponseModel response) {
        colorResponse = response;
        if (colorResponse != null) {
            if (colorResponse.getColorModuleMap() != null) {
                colorList = colorResponse.getColorModuleMap().getColorList();
            }
        }
    }

    public void setValues() {

        // Uses the index saved in AnalyticsManager2 when the restore flag is set, and otherwise
        // the first featured color.
        selectedIndex =  AnalyticsManager2.getInstance().shouldRestoreColorIndex() ? AnalyticsManager2.getInstance().getColorIndex():findDefaultColorIndex();
        // The adapter receives the starting index and the event bus.
        colorPicker.setAdapter(new ColorSwatchAdapter2(colorList, getContext(), selectedIndex, getEventBus()));

        updateOrderStateButton(selectedIndex);
        updateHeadingAndPrice();
        refreshSelectedColor();

        updatePrimaryButton();
        updateSecondaryButton();

        // Takes the selected color's model number and shows its out-of-stock note when primaryNote
        // is "true", ignoring case.
        if (colorList != null && colorList.getDeviceColors() != null && colorList.getDeviceColors().size() > 0) {
            colorCode = colorList.getDeviceColors().get(selectedIndex) != null? colorList.getDeviceColors().get(selectedIndex).getModelNumber() : null;
            if (colorList.getDeviceColors().get(selectedIndex) != null && "true".equalsIgnoreCase(colorList.getDeviceColors().get(selectedIndex).getPrimaryNote())) {
                showOutOfStock(colorList.getDeviceColors().get(selectedIndex).getSecondaryNote());
            }
        }
    }

    /**
     * Returns the index of the first non-null featured color, or 0 when there is none, including
     * for a null or empty list. For colors [plain, featured, featured] it returns 1.
     */
    private int findDefaultColorIndex(){
        if(colorList != null && colorList.getDeviceColors() != null){
            for (int i=0; i<colorList.getDeviceColors().size(); i++) {
                if(colorList.getDeviceColors().get(i) != null && colorList.getDeviceColors().get(i).isFeatured())
                    return i;
            }
        }
        return 0;
    }

    /**
     * Shows the discount text only when discountFlag is "true", ignoring case; otherwise the view
     * is hidden.
     */
    private void updateDiscountText(int index){
        discountText.clearAnimation();
        if(colorList != null && colorList.getDeviceColors() != null && colorList.getDeviceColors().get(index) != null &&
                "true".equalsIgnoreCase(colorList.getDeviceColors().get(index).getDiscountFlag())){
            discountText.setVisibility(View.VISIBLE);
            discountText.setText(MfViewHelper.notNull(colorList.getDeviceColors().get(index).getDiscountText()));
            Map<String, ActionMapModel> buttonMap = colorList.getDeviceColors().get(index).getButtonMap();
            if(buttonMap != null && buttonMap.get("viewOfferDetailsButton") != null){
                // With a "viewOfferDetailsButton" action, the braced part of the text becomes a
                // tappable link.
                setupOfferLink(discountText, colorList.getDeviceColors().get(index).getDiscountText(), buttonMap.get("viewOfferDetailsButton"));
            } else {
                // The listener is cleared so that an offer action set for an earlier color does
                // not fire for this one.
                discountText.setOnClickListener(null);
            }
        }
        else {
            discountText.setVisibility(View.GONE);
            discountText.clearAnimation();
        }
    }

    /**
     * For example, "Save {details}" becomes "Save <font color="#FFFFFF"><u>details</u></font>".
     * The click listener is on the whole view, not just the underlined span.
     */
    private void setupOfferLink(TextView disIncentiveText, String text, final ActionMapModel actionMap){
        // Text in braces is shown as a white underlined link
        text = text.replace("{", "<font color=\"#FFFFFF\"><u>");
        text = text.replace("}", "</u></font>");
        disIncentiveText.setText(Html.fromHtml(text));
        disIncentiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(actionMap != null){
                    presenter.executeAction(actionMap);
                }
            }
        });
        // Link movement handles taps inside the text, and the transparent highlight stops the text
        // being tinted when it is pressed.
        disIncentiveText.setMovementMethod(LinkMovementMethod.getInstance());
        disIncentiveText.setHighlightColor(Color.TRANSPARENT);
    }

    private void bindViews(View view) {
        float screenWidth = Utils.getScreenDimensionsInDIP(getContext()).x;
        // Fits 60-dip swatch columns into 60% of the screen width less 16 dip. On a 360-dip
        // screen, (216 - 16) / 60 = 3.33 floors to 3 columns.
        int numColumns = (int) Math.floor((0.6f * screenWidth - 16) / 60);

        outOfStockText = (MFTextView)view.findViewById(R.id.textView_oos);
        detailsText = (MFTextView)view.findViewById(R.id.tv_get_details);
        detailsText.setPaintFlags(detailsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        priceHeader = (ShopPriceHeaderView)view.findViewById(R.id.view_header);
        colorPicker = (GridView) view.findViewById(R.id.color_picker_gridview);
        colorPicker.setNumColumns(numColumns);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)colorPicker.getLayoutParams();
        // The grid is exactly as wide as its columns; 3 columns give 180 dip, converted to pixels.
        layoutParams.width = (int)Utils.convertDIPToPixels(getContext(), 60f * numColumns);
        colorPicker.setLayoutParams(layoutParams);

        phoneImage = (ImageView)view.findViewById(R.id.imageView_phone);
        rightButton = (RoundRectButton)view.findViewById(R.id.btn_right);

        discountText = (TextView) view.findViewById(R.id.discount_text);
        pricingColumnThree = (RelativeLayout)view.findViewById(R.id.pricingColumnThree);
        pricingFour = (RelativeLayout)view.findViewById(R.id.pricingFour);
        leftButton = (RoundRectButton)view.findViewById(R.id.btn_left);
        paymentLayout = view.findViewById(R.id.payment_layout);
        monthlyPrice = (MFTextView)view.findViewById(R.id.monthly_payment);
        monthlyPriceSuffix = (MFTextView)view.findViewById(R.id.monthly_payment_suffix);
        tilaText = (MFTextView)view.findViewById(R.id.tila_text);
        strikeText = (MFTextView)view.findViewById(R.id.strike_text);
        // The strike-through flag marks the former price.
        strikeText.setPaintFlags(strikeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        layoutPayment = (LinearLayout)view.findViewById(R.id.layout_payment);

        MFShopBottomLockingFooter bottomLockingFooter = (MFShopBottomLockingFooter)view.findViewById(R.id.shop_bottomlocking_footer);
        View bottomLockingFooterSpacer = view.findViewById(R.id.shop_bottomlocking_footer_spacer);
        // The footer is anchored to the spacer view.
        bottomLockingFooter.setAnchorView(bottomLockingFooterSpacer);

        matchParentHeight = true;
    }

    /**
     * colorResponse and its page are dereferenced without a check, so setResponse must have
     * received a response with a page.
     */
    private void updateHeadingAndPrice(){
        setTitle(MfViewHelper.notNull(colorResponse.getPage().getScreenHeading()));
        setScreenHeading(MfViewHelper.notNull(colorResponse.getPage().getScreenHeading()));
        if (colorList != null && colorList.getDeviceColors() != null && colorList.getDeviceColors().size() > 0 && colorList.getDeviceColors().get(selectedIndex) != null) {
            // The selected codes are rewritten only when AnalyticsManager2 already holds codes.
            if (AnalyticsManager2.getInstance().getSelectedColorCodes() != null) {
                AnalyticsManager2.getInstance().setSelectedColorCodes(getSelectedColorCodes());
                selectedColor = colorList.getDeviceColors().get(selectedIndex).getModelNumber();
            }
            // Prices come from the selected color's price map, and its default price names which
            // entry the price button shows.
            updatePricing(colorList.getDeviceColors().get(selectedIndex).getPriceMap(), colorList.getDeviceColors().get(selectedIndex).getDefaultPrice());
        }
    }

    private void updatePrimaryButton(){
        if (colorResponse != null && colorResponse.getPage() != null && colorResponse.getPage().getActionMapByName("PrimaryButton") != null) {
            rightButton.setText(MfViewHelper.notNull(colorResponse.getPage().getActionMapByName("PrimaryButton").getTitle()));
            primaryAction = colorResponse.getPage().getActionMapByName("PrimaryButton");
            // State 2 is the same state that hideOutOfStock sets; showOutOfStock switches the
            // button to 3.
            rightButton.setButtonState(2);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    executeButtonAction(primaryAction);
                }
            });
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    private void updateSecondaryButton(){
        if (colorResponse != null && colorResponse.getPage() != null && colorResponse.getPage().getActionMapByName("SecondaryButton") != null) {
            leftButton.setText(MfViewHelper.notNull(colorResponse.getPage().getActionMapByName("SecondaryButton").getTitle()));
            secondaryAction = colorResponse.getPage().getActionMapByName("SecondaryButton");
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (secondaryAction != null) {
                        executeButtonAction(secondaryAction);
                    }
                }
            });
        } else {
            leftButton.setVisibility(View.GONE);
        }
    }

    private void updatePricing(Map<String, PriceMapModel> priceMap, String bindPrice) {
        if (colorList != null && colorList.getDeviceColors() != null) {
            updatePriceSection(priceMap, bindPrice);
            onPricingUpdated();
        }
    }

    private void onPricingUpdated() {

    }

    /**
     * Clears the color-restore flag, logs the link name as "<model number>:<action title>" (for
     * example "X1:Continue"), stores the selected color, and then hands the action to the
     * presenter.
     */
    public void executeButtonAction(ActionMapModel actionMapModel) {
        AnalyticsManager2.getInstance().setRestoreColorIndex(false);
        Map<String, String> extraAnalyticsInfo = new HashMap<>();
        extraAnalyticsInfo.put("vzwi.mvmapp.LinkName", selectedColor + ":" + actionMapModel.getTitle());
        actionMapModel.setLogMap(extraAnalyticsInfo);
        if (AnalyticsManager2.getInstance() != null) {
            AnalyticsManager2.getInstance().setSelectedColor(selectedColor);
        }

        // The order type becomes "backorder" whenever the selected color has an
        // "orderStatesButton" action, whatever its page type.
        if(colorList != null && colorList.getDeviceColors() != null && colorList.getDeviceColors().size()>0 &&
                colorList.getDeviceColors().get(selectedIndex) != null && colorList.getDeviceColors().get(selectedIndex).getButtonMap() != null &&
                colorList.getDeviceColors().get(selectedIndex).getButtonMap().get("orderStatesButton") != null){
            AnalyticsManager2.getInstance().setOrderType("backorder");
        }
        presenter.dispatchModel(actionMapModel);

    }

    /**
     * With a "priceButton" action, one price is shown in the tappable payment layout. Without it,
     * the header shows its monthly, two-year and full retail rows. A null map leaves the price
     * views unchanged.
     */
    private void updatePriceSection(Map<String, PriceMapModel> priceMap, String bindPrice) {
        if (colorResponse != null && colorResponse.getPage() != null) {
            priceHeader.titleText.setText(MfViewHelper.notNull(colorResponse.getPage().getTitle()));
        }
        if (priceMap != null) {
            if (colorList.getDeviceColors().get(selectedIndex).getButtonMap() != null && colorList.getDeviceColors().get(selectedIndex).getButtonMap().get("priceButton") != null) {
                setupPriceButton(priceMap, bindPrice);
            } else {
                paymentLayout.setVisibility(View.GONE);
                bindMonthlyPrice(priceMap);
                bind2YearPrice(priceMap);
                bindFullRetailPrice(priceMap);
            }
        }
    }

    private void setupPriceButton(Map<String, PriceMapModel> priceMap, String bindPrice) {
        paymentLayout.setVisibility(View.VISIBLE);
        paymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads selectedIndex when tapped, so it uses the color chosen at that moment.
                presenter.executeAction(colorList.getDeviceColors().get(selectedIndex).getButtonMap().get("priceButton"));
            }
        });
        priceHeader.titleText.setText(MfViewHelper.notNull(colorResponse.getPage().getTitle()));
        selectPriceType(priceMap, bindPrice);
    }

    /**
     * A switch on a String throws on null, so bindPrice goes through MfViewHelper.notNull first.
     * Any unknown key, such as "", falls back to "fullRetailPrice".
     */
    public void selectPriceType(Map<String, PriceMapModel> priceMap, String bindPrice) {
        switch (MfViewHelper.notNull(bindPrice)) {
            case "pricePerMonth":
                bindPriceValues(priceMap, "pricePerMonth");
                break;
            case "pricePer2yrCtr":
                bindPriceValues(priceMap, "pricePer2yrCtr");
                break;
            case "fullRetailPrice":
                bindPriceValues(priceMap, "fullRetailPrice");
                break;
            default:
                bindPriceValues(priceMap, "fullRetailPrice");
        }
    }

    /**
     * When the map has no entry for price, the previous texts stay as they were.
     */
    private void bindPriceValues(Map<String, PriceMapModel> priceMap, String price){
        if(priceMap.get(price) != null){
            monthlyPrice.setText(MfViewHelper.notNull(priceMap.get(price).getPrice()));
            monthlyPriceSuffix.setText(MfViewHelper.notNull(priceMap.get(price).getPriceSuffix()));
            // The strike text is shown when present and hidden otherwise.
            if (priceMap.get(price).getStrikeText() != null) {
                strikeText.setVisibility(View.VISIBLE);
                strikeText.setText(priceMap.get(price).getStrikeText());
            } else {
                strikeText.setVisibility(View.GONE);
            }
            tilaText.setText(priceMap.get(price).getPriceDetail());
        }
    }

    private void bindMonthlyPrice(Map<String, PriceMapModel> priceMap) {

        if (priceMap.get("pricePerMonth") != null) {
            priceHeader.monthlyPriceContainer.setVisibility(View.VISIBLE);

            // The suffix is made bold through toBoldHtml and rendered with Html.fromHtml. A null
            // suffix leaves the earlier suffix text in place.
            if (priceMap.get("pricePerMonth").getPriceSuffix() != null) {
                String priceSuffix = MfViewHelper.toBoldHtml(priceMap.get("pricePerMonth").getPriceSuffix());
                priceHeader.monthlyPriceSuffixText.setText(Html.fromHtml(priceSuffix));
            }
            priceHeader.monthlyPriceText.setText(priceMap.get("pricePerMonth").getPrice());
            if (priceMap.get("pricePerMonth").getStrikeText() != null) {
                priceHeader.monthlyStrikeText.setText(priceMap.get("pricePerMonth").getStrikeText());
                priceHeader.monthlyStrikeText.setVisibility(View.VISIBLE);
            } else {
                priceHeader.monthlyStrikeText.setVisibility(View.GONE);
            }

        } else {
            // The container is hidden here and shown again above when a later map has the entry.
            priceHeader.monthlyPriceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same pattern as bindMonthlyPrice for the "pricePer2yrCtr" entry and its
     * container.
     */
    private void bind2YearPrice(Map<String, PriceMapModel> priceMap) {

        if (priceMap.get("pricePer2yrCtr") != null) {

            if (priceMap.get("pricePer2yrCtr").getPriceSuffix() != null) {
                String priceSuffix = MfViewHelper.toBoldHtml(priceMap.get("pricePer2yrCtr").getPriceSuffix());
                priceHeader.twoYearPriceSuffixText.setText(Html.fromHtml(priceSuffix));
            }
            priceHeader.twoYearPriceText.setText(priceMap.get("pricePer2yrCtr").getPrice());
            priceHeader.twoYearPriceContainer.setVisibility(View.VISIBLE);
            if (priceMap.get("pricePer2yrCtr").getStrikeText() != null) {
                priceHeader.twoYearStrikeText.setText(priceMap.get("pricePer2yrCtr").getStrikeText());
                priceHeader.twoYearStrikeText.setVisibility(View.VISIBLE);
            } else {
                priceHeader.twoYearStrikeText.setVisibility(View.GONE);
            }

        } else {
            priceHeader.twoYearPriceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same pattern for "fullRetailPrice", and also makes the price text itself
     * visible.
     */
    private void bindFullRetailPrice(Map<String, PriceMapModel> priceMap) {

        if (priceMap.get("fullRetailPrice") != null) {

            if (priceMap.get("fullRetailPrice").getPriceSuffix() != null) {
                String priceSuffix = MfViewHelper.toBoldHtml(priceMap.get("fullRetailPrice").getPriceSuffix());
                // Like the other two suffixes, this one is rendered as HTML.
                priceHeader.retailPriceSuffixText.setText(Html.fromHtml(priceSuffix));
            }

            priceHeader.retailPriceText.setText(priceMap.get("fullRetailPrice").getPrice());
            priceHeader.retailPriceText.setVisibility(View.VISIBLE);
            priceHeader.retailPriceContainer.setVisibility(View.VISIBLE);

            if (priceMap.get("fullRetailPrice").getStrikeText() != null) {
                priceHeader.retailStrikeText.setText(priceMap.get("fullRetailPrice").getStrikeText());
                priceHeader.retailStrikeText.setVisibility(View.VISIBLE);
            } else {
                priceHeader.retailStrikeText.setVisibility(View.GONE);
            }

        } else {
            priceHeader.retailPriceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the out-of-stock note and puts the primary button in state 3. A null note is passed
     * through MfViewHelper.notNull first.
     */
    private void showOutOfStock(String note){
        outOfStockText.setVisibility(View.VISIBLE);
        outOfStockText.setText(MfViewHelper.notNull(note));
        setOutOfStock(true);
        rightButton.setButtonState(3);
    }

    /**
     * Reverses showOutOfStock and returns the primary button to state 2.
     */
    private void hideOutOfStock(){
        outOfStockText.setVisibility(View.GONE);
        setOutOfStock(false);
        rightButton.setButtonState(2);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> analyticsData = new HashMap<>();

        if (colorResponse != null && colorResponse.getPage() != null) {
            Map<String, String> data = colorResponse.getPage().getStringMap();

            if (data != null) {
                analyticsData.putAll(data);
            }
        }

        return analyticsData;
    }

    @Override
    public void tagPageView() {
        Map<String, Object> data = getAdditionalInfoForAnalytics();
        if (colorResponse.getPageType() != null) {
            getAnalyticsUtil().trackPageView(colorResponse.getPageType(), data);
        } else if (getRuntimeProcessor().isPostpayTest()) {
            getAnalyticsUtil().trackPageView((getClass().getPackage() != null ? getClass().getPackage().getName() : "") + "." + getClass().getSimpleName(), data);
        } else {
            getAnalyticsUtil().trackPageView(getClass().getSimpleName(), data);
        }
    }

    @Override
    public String getPageType() {
        return "productColorDetailsPRS";
    }

    @Override
    public void onLatestResponse(BaseResponse response) {

    }

    @Override
    public void onSetScreenHeading() {
        setTitle(getScreenHeading());
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public void setOutOfStock(boolean outOfStock) { this.outOfStock = outOfStock; }

    public void onEventMainThread(SelectedDeviceColorHolder selectedColorHolder) {
        // When the restore flag is set, the index in use before the switch is saved and the flag
        // is cleared.
        if(AnalyticsManager2.getInstance().shouldRestoreColorIndex()){
            AnalyticsManager2.getInstance().setColorIndex(this.selectedIndex);
            AnalyticsManager2.getInstance().setRestoreColorIndex(false);
        }
        DeviceColor deviceColor = selectedColorHolder.getColor();
        // indexOf finds the color by equals. A color that is not in the list gives -1, which
        // refreshSelectedColor would pass to get, so events must carry a color from this list.
        selectedIndex = colorList.getDeviceColors().indexOf(deviceColor);
        refreshSelectedColor();
    }

    /**
     * Empty or missing color lists return early, so a null adapter list leaves the views
     * untouched.
     */
    public void refreshSelectedColor(){
        if (colorList == null || colorList.getDeviceColors() == null || colorList.getDeviceColors().isEmpty()) {
            return;
        }
        DeviceColor deviceColor = colorList.getDeviceColors().get(selectedIndex);
        if(deviceColor != null) {
            // The old picture is cleared before the new color's image URL is loaded.
            phoneImage.setImageResource(android.R.color.transparent);
            MfViewHelper.loadBitmapScaled(deviceColor.getImageUrl(), phoneImage);
            phoneImage.refreshDrawableState();

            AnalyticsManager2.getInstance().setSelectedColorCodes(getSelectedColorCodes());
            selectedColor = colorList.getDeviceColors().get(selectedIndex).getModelNumber();

            // The index is saved on each refresh; setValues reads it back when the restore flag is
            // set.
            AnalyticsManager2.getInstance().setColorIndex(this.selectedIndex);
            if (colorList.getDeviceColors().get(selectedIndex).getPriceMap() != null) {
                updatePriceSection(colorList.getDeviceColors().get(selectedIndex).getPriceMap(), colorList.getDeviceColors().get(selectedIndex).getDefaultPrice());
            }
            if (colorList.getDeviceColors().get(selectedIndex) != null && "true".equalsIgnoreCase(colorList.getDeviceColors().get(selectedIndex).getPrimaryNote())) {
                showOutOfStock(colorList.getDeviceColors().get(selectedIndex).getSecondaryNote());
            } else {
                hideOutOfStock();
            }

            updateOrderStateButton(selectedIndex);
            updateDiscountText(selectedIndex);
        }
    }
}
