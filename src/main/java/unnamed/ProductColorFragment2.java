/*
 * Shows a product's colors as a picker and updates the screen for the chosen color: device image,
 * price header columns, out-of-stock message, order-state link and discount badge. The response
 * model comes in through newInstance, which also derives colorList. initFragment binds the views,
 * then setValues picks the starting index, builds prices and radio buttons, and checks the
 * starting button. Later picks arrive in onCheckedChanged, and every update there is keyed off
 * selectedIndex, read from a radio button's tag. The VisitUsSession singleton holds shared state:
 * selection index, financing option, checkout token, trial flag and which discount badges have
 * already animated.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.ChooseDeviceHeaderView;
import com.cybemex.android.component.ui.MFColorPicker;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Scan.ChooseColorResponseModel;
import com.cybemex.mobilefirst.visitus.models.Scan.ColorListRetail;
import com.cybemex.mobilefirst.visitus.models.Scan.PriceMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;

import java.util.HashMap;
import java.util.Map;

public class ProductColorFragment2 extends ProgressContainerFragment implements RadioGroup.OnCheckedChangeListener {


    /**
     * Running total used by countPriceColumns to choose between the three- and four-column retail
     * layouts; bindColumnThree and bindColumnFour reset it to 0 after each use.
     */
    public int columnCount = 0;
    MFTextView outOfStockText;
    MFTextView orderStateDetailsText;
    ChooseDeviceHeaderView headerView;
    MFColorPicker colorPicker;
    ImageView phoneImage;
    TextView textView_colorName;
    RoundRectButton rightButton;
    LinearLayout orderStateLayout;
    RelativeLayout priceColumnThreeLayout;
    RelativeLayout priceColumnFourLayout;
    TextView discountText;
    ImageView discountImage;
    RoundRectButton leftButton;
    /**
     * Package-visible so ColorFragmentMembersInjector, in the same package, can assign it during
     * injectFragment.
     */
    ProductColorPresenter presenter;
    ChooseColorResponseModel chooseColorResponse;
    String screenHeading;
    private String selectedColor = null;
    /**
     * Position in colorList's colors; the radio buttons carry the same value as their tag.
     */
    int selectedIndex = 0;
    /**
     * Derived only in setResponse, so it is set when the fragment is built through newInstance.
     */
    ColorListRetail colorList;
    ActionMapModel primaryButtonModel;
    ActionMapModel secondaryButtonModel;
    /**
     * Set by showErrorMessage and hideErrorMessage; getAdditionalInfoForAnalytics reports the
     * error text instead of the page name while it is true.
     */
    private boolean errorShown;
    /**
     * Color name of the starting selection, used in the analytics page name.
     */
    String pageColorName = "";
    String orderStatePageType = null;
    ProductOrderStateModel orderStateModel = null;

    /**
     * The model is both stored directly and put in the arguments bundle; loadFragmentArguments
     * restores only chooseColorResponse from the bundle, while colorList comes from setResponse
     * here.
     */
    public static ProductColorFragment2 newInstance(ChooseColorResponseModel responseModel) {
        Bundle args = new Bundle();
        args.putParcelable("productColorDetails", responseModel);
        ProductColorFragment2 fragment = new ProductColorFragment2();
        fragment.setResponse(responseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(View view) {
        // Views must be bound before setValues, which writes into them and checks a radio button.
        bindViews(getLayout(AppResources10.Layout2.fragment_purchasing_choose_color, (ViewGroup) view));
        setValues();
        super.initFragment(view);
    }

    @Override
    protected int getProgressPercentage() {
        // Falls back to the superclass percentage when there is no response or page model.
        if (chooseColorResponse != null && chooseColorResponse.getPageModel() != null) {
            return chooseColorResponse.getPageModel().getProgressPercent();
        }
        return super.getProgressPercentage();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            chooseColorResponse = (ChooseColorResponseModel) getArguments().getParcelable("productColorDetails");
        }
    }

    @Override
    public void injectFragment() {
        // Runs the application's graph on this fragment, which is what fills presenter through the
        // members injector.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View rb = colorPicker.findViewById(checkedId);
        if (rb != null) {
            // The tag is the colors-list index stored by addColorRadioButtons.
            selectedIndex = (Integer) rb.getTag();
        }
        // While the trial flag is on, the session's monthly price slot holds a color index that
        // setValues reads back; the first pick stores the index and clears the flag.
        if (VisitUsSession.getInstance().isTrialEligible()) {
            VisitUsSession.getInstance().setMonthlyPrice(selectedIndex);
            VisitUsSession.getInstance().setTrialEligible(false);
        }
        if (colorList != null && colorList.getColors() != null && colorList.getColors().get(selectedIndex) != null) {
            textView_colorName.setText(CommonUtils.notNull(colorList.getColors().get(selectedIndex).getColorName()));
            // The image is cleared before the new URL loads, so the previous color's picture does
            // not linger while loading.
            phoneImage.setImageResource(android.R.color.transparent);
            CommonUtils.loadImage(getContext(),
                    buildImageUrl(colorList.getColors().get(selectedIndex).getImageUrl()),
                    phoneImage, 0, 0);
            phoneImage.refreshDrawableState();
            // buildSkuString also stores the color's images and SKU in the session as a side
            // effect.
            VisitUsSession.getInstance().setFinancingOption(buildSkuString());
            selectedColor = colorList.getColors().get(selectedIndex).getColorName();
            // The index is stored again unconditionally, so the session always tracks the latest
            // pick.
            VisitUsSession.getInstance().setMonthlyPrice(selectedIndex);

            if (colorList.getColors().get(selectedIndex).getPriceMap() != null) {
                bindPrices(colorList.getColors().get(selectedIndex).getPriceMap());
            }
            // A labelOne of "true" in any letter case marks the color as unavailable, and labelTwo
            // supplies the message; any other value clears the message.
            if (colorList.getColors().get(selectedIndex) != null && "true".equalsIgnoreCase(colorList.getColors().get(selectedIndex).getLabelOne())) {
                showErrorMessage(colorList.getColors().get(selectedIndex).getLabelTwo());
            } else {
                hideErrorMessage();
            }
            updateOrderState(selectedIndex);
            updateDiscount(selectedIndex);
        }
    }

    /**
     * Joins at most the first two color image entries with a comma, for example ["a","b","c"]
     * gives "a,b". It also saves the full image list and the SKU id in the session. Returns null
     * when no usable color is selected.
     */
    private String buildSkuString() {
        if (hasSelectedColor()) {
            VisitUsSession.getInstance().setAvailableDevices(colorList.getColors().get(selectedIndex).getColorImages());
            VisitUsSession.getInstance().setCheckoutToken(colorList.getColors().get(selectedIndex).getSkuId());
            StringBuffer stringBuffer = new StringBuffer(colorList.getColors().get(selectedIndex).getColorImages().get(0));
            if (colorList.getColors().get(selectedIndex).getColorImages().size() > 1) {
                stringBuffer.append(",");
                stringBuffer.append(colorList.getColors().get(selectedIndex).getColorImages().get(1));
            }
            return stringBuffer.toString();
        }
        return null;
    }

    /**
     * True only when the selected color exists and its first image entry is non-null, which
     * buildSkuString relies on before reading get(0).
     */
    private boolean hasSelectedColor() {
        return colorList != null && colorList.getColors() != null && colorList.getColors().get(selectedIndex) != null
                && colorList.getColors().get(selectedIndex).getColorImages() != null
                && colorList.getColors().get(selectedIndex).getColorImages().get(0) != null;
    }

    /**
     * Shows the order-state link when the selected color has an "orderStatesButton". The button's
     * page type chooses which order-state model of the response to open. Any other page type
     * leaves orderStateModel as it was from an earlier selection.
     */
    private void updateOrderState(int selectedIndex) {

        if (hasOrderState(selectedIndex)) {
            orderStateLayout.setVisibility(View.VISIBLE);
            orderStateDetailsText.setText(CommonUtils.notNull(colorList.getColors().get(selectedIndex).getButtonMap().get("orderStatesButton").getTitle()));
            orderStatePageType = colorList.getColors().get(selectedIndex).getButtonMap().get("orderStatesButton").getPageType();

            if (chooseColorResponse != null) {
                if ("productBackOrderDetails".equalsIgnoreCase(orderStatePageType)) {
                    orderStateModel = chooseColorResponse.getOrderState();
                } else if ("productPreOrderDetails".equalsIgnoreCase(orderStatePageType)) {
                    orderStateModel = chooseColorResponse.getSecondOrderState();
                }
                if (orderStateModel != null) {
                    // The chosen model's state text is overwritten with the color's labelFour, so
                    // the detail screen reflects this color.
                    orderStateModel.setOrderState(CommonUtils.notNull(colorList.getColors().get(selectedIndex).getLabelFour()));
                }
                orderStateDetailsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseResponse response = chooseColorResponse;
                        // The shared response is re-tagged with the button's page type before it
                        // travels with the replacement event.
                        response.setPageType(orderStatePageType);
                        getEventBus().post(ResponseHandlingEvent.createEventToReplaceFragment(ProductOrderStateFragment2.newInstance(orderStateModel), response));
                    }
                });
            }
        } else {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
            // between colors.
            orderStateLayout.setVisibility(View.INVISIBLE);
        }

    }

    private boolean hasOrderState(int selectedIndex) {
        // Same lookup as updateOrderState and handleAction use: the selected color's
        // "orderStatesButton" entry in its button map.
        return colorList != null
                && colorList.getColors() != null
                && colorList.getColors().size() > 0
                && colorList.getColors().get(selectedIndex).getButtonMap() != null
                && colorList.getColors().get(selectedIndex).getButtonMap().get("orderStatesButton") != null;
    }

    private void setResponse(ChooseColorResponseModel response) {
        this.chooseColorResponse = response;

        if (chooseColorResponse != null && chooseColorResponse.getColorModuleMap() != null) {
            colorList = chooseColorResponse.getColorModuleMap().getColorList();
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {

    }

    public void setValues() {

        // A trial-eligible session restores the previously stored index; otherwise the first
        // discount-eligible color is used, or 0.
        selectedIndex = VisitUsSession.getInstance().isTrialEligible() ? VisitUsSession.getInstance().getMonthlyPrice() : findDefaultColorIndex();
        updateOrderState(selectedIndex);
        // This builds the pricing and the radio buttons, so it must run before the child lookup
        // below.
        updateTitleAndColor();
        if (colorPicker != null) {
            // Checking the button goes to the picker, which has this fragment as its check
            // listener from bindViews, so the change can route through onCheckedChanged.
            RadioButton rb = (RadioButton) colorPicker.getChildAt(selectedIndex);
            if (rb != null) {
                rb.setChecked(true);
            }
        }
        setupPrimaryButton();
        setupSecondaryButton();

        if (colorList != null && colorList.getColors() != null && colorList.getColors().size() > 0) {
            pageColorName = colorList.getColors().get(selectedIndex) != null ? colorList.getColors().get(selectedIndex).getColorName() : null;
            // Repeats the labelOne check from onCheckedChanged so an unavailable starting color
            // shows its message immediately.
            if (colorList.getColors().get(selectedIndex) != null && "true".equalsIgnoreCase(colorList.getColors().get(selectedIndex).getLabelOne())) {
                showErrorMessage(colorList.getColors().get(selectedIndex).getLabelTwo());
            }

        }
    }

    /**
     * Returns the index of the first discount-eligible color, or 0 if there is none.
     */
    private int findDefaultColorIndex() {

        if (colorList != null && colorList.getColors() != null) {
            for (int i = 0; i < colorList.getColors().size(); i++) {
                if (colorList.getColors().get(i) != null && colorList.getColors().get(i).isDiscountEligible()) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void updateDiscount(int selectedIndex) {

        // Any running badge animation is stopped first, so switching colors never leaves the
        // previous color's animation playing.
        discountImage.clearAnimation();
        discountText.clearAnimation();

        if (colorList != null && colorList.getColors() != null && colorList.getColors().get(selectedIndex) != null && "true".equalsIgnoreCase(colorList.getColors().get(selectedIndex).getDiscountFlag())) {
            discountImage.setVisibility(View.VISIBLE);
            // The text stays hidden until an animation shows it; see createTextAnimation.
            discountText.setVisibility(View.INVISIBLE);
            discountText.setText(colorList.getColors().get(selectedIndex).getDiscountText());
            // The badge auto-animates only the first time a SKU is shown, because the session
            // remembers each SKU id it has animated. After that, only a tap replays it.
            if (!VisitUsSession.getInstance().isExpandedSection(colorList.getColors().get(selectedIndex).getSkuId())) {
                animate(discountImage);
                VisitUsSession.getInstance().addExpandedSection(colorList.getColors().get(selectedIndex).getSkuId());
            }
        } else {
            discountImage.setVisibility(View.INVISIBLE);
            discountText.setVisibility(View.INVISIBLE);
            discountImage.clearAnimation();
            discountText.clearAnimation();
        }

        // The listener is attached even when the badge is hidden, and tapping replays both
        // animations.
        discountImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animate(view);
            }
        });
    }

    private void animate(View imageView) {
        imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), AppResources10.Anim.promot_image_animation));
        // Image and text animations start together; the text's visibility follows its own
        // animation.
        discountText.startAnimation(createTextAnimation(discountText));
    }

    private Animation createTextAnimation(final View discountText) {
        final Animation animation = AnimationUtils.loadAnimation(discountText.getContext(), AppResources10.Anim.promot_text_animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The text is visible only while its animation runs and is hidden again at the
                // end.
                discountText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                discountText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    private void bindViews(View view) {
        outOfStockText = (MFTextView) view.findViewById(AppResources10.Id.textView_oos);
        orderStateDetailsText = (MFTextView) view.findViewById(AppResources10.Id.tv_get_details);
        headerView = (ChooseDeviceHeaderView) view.findViewById(AppResources10.Id.view_header);
        colorPicker = (MFColorPicker) view.findViewById(AppResources10.Id.view_colorPicker);
        phoneImage = (ImageView) view.findViewById(AppResources10.Id.imageView_phone);
        textView_colorName = (MFTextView) view.findViewById(AppResources10.Id.textView_colorName);
        rightButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        orderStateLayout = (LinearLayout) view.findViewById(AppResources10.Id.layout_product_order_state);
        discountText = (TextView) view.findViewById(AppResources10.Id.discount_text);
        discountImage = (ImageView) view.findViewById(AppResources10.Id.discount_image);

        // Registers this fragment for picker changes; the pricing layouts and left button are
        // looked up after this.
        colorPicker.setOnCheckedChangeListener(this);
        priceColumnThreeLayout = (RelativeLayout) view.findViewById(AppResources10.Id.pricingColumnThree);
        priceColumnFourLayout = (RelativeLayout) view.findViewById(AppResources10.Id.pricingFour);
        leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
    }

    private void updateTitleAndColor() {
        // The same heading feeds the title now and screenHeading, which onSetScreenHeading
        // reapplies later.
        setTitle(CommonUtils.notNull(chooseColorResponse.getPageModel().getScreenHeading()));

        setScreenHeading(CommonUtils.notNull(chooseColorResponse.getPageModel().getScreenHeading()));

        if (colorList != null && colorList.getColors() != null && colorList.getColors().size() > 0 && colorList.getColors().get(selectedIndex) != null) {
            // The financing option is refreshed only when the session already holds one, so a
            // first visit does not set it here.
            if (VisitUsSession.getInstance().getFinancingOption() != null) {
                VisitUsSession.getInstance().setFinancingOption(buildSkuString());
                selectedColor = colorList.getColors().get(selectedIndex).getColorName();
            }
            setupPricing(colorList.getColors().get(selectedIndex).getPriceMap());
        }
    }

    private void setupPrimaryButton() {
        if (chooseColorResponse != null && chooseColorResponse.getPageModel() != null && chooseColorResponse.getPageModel().getButtonByName("PrimaryButton") != null) {

            rightButton.setText(CommonUtils.notNull(chooseColorResponse.getPageModel().getButtonByName("PrimaryButton").getTitle()));
            primaryButtonModel = chooseColorResponse.getPageModel().getButtonByName("PrimaryButton");
            // State 2 is the same state hideErrorMessage restores; showErrorMessage switches to
            // state 3.
            rightButton.setButtonState(2);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleAction(primaryButtonModel);
                }
            });
        } else {
            // A missing primary button definition removes the button entirely instead of leaving
            // an empty slot.
            rightButton.setVisibility(View.GONE);
        }
    }

    private void setupSecondaryButton() {

        if (chooseColorResponse != null && chooseColorResponse.getPageModel() != null && chooseColorResponse.getPageModel().getButtonByName("SecondaryButton") != null) {

            leftButton.setText(CommonUtils.notNull(chooseColorResponse.getPageModel().getButtonByName("SecondaryButton").getTitle()));
            secondaryButtonModel = chooseColorResponse.getPageModel().getButtonByName("SecondaryButton");

            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards the tap in case the model was cleared after setup.
                    if (secondaryButtonModel != null) {
                        handleAction(secondaryButtonModel);
                    }
                }
            });
        } else {
            leftButton.setVisibility(View.GONE);
        }
    }

    private void setupPricing(Map<String, PriceMapModel> pricingMap) {
        // Prices are bound before the radio buttons are added, and both are skipped without a
        // color list.
        if (colorList != null && colorList.getColors() != null) {
            bindPrices(pricingMap);
            addColorRadioButtons();
        }
    }

    public void handleAction(ActionMapModel action) {
        // Any button action ends trial eligibility, so returning to this screen uses
        // findDefaultColorIndex again.
        VisitUsSession.getInstance().setTrialEligible(false);
        HashMap<String, String> logMap = new HashMap<>();
        // Analytics link name combines the selected color and the button title, for example
        // "Black:Continue".
        logMap.put("vzdl.page.linkName", selectedColor + ":" + action.getTitle());
        action.setLogMap(logMap);

        if (colorList != null && colorList.getColors() != null
                && colorList.getColors().size() > 0
                && colorList.getColors().get(selectedIndex) != null
                && colorList.getColors().get(selectedIndex).getButtonMap() != null
                && colorList.getColors().get(selectedIndex).getButtonMap().get("orderStatesButton") != null) {
            // Records a "backorder" option in the session when the selected color has an
            // order-state button.
            VisitUsSession.getInstance().addSelectedOption("backorder");
        }

        presenter.executeAction(action);
    }

    private void addColorRadioButtons() {
        // Null colors get no button; each added button is tagged with its list index for
        // onCheckedChanged.
        for (int i = 0; i < colorList.getColors().size(); ++i) {

            if (colorList.getColors().get(i) != null) {
                if (i == 0) {
                    // Only the first button differs in its first spacing argument (0 versus 15),
                    // and it also sets the initial color-name text.
                    colorPicker.addRadioButton(colorList.getColors().get(i).getColorImages(), "#cd040b", 0, 15, 0, 15, 48, 48).setTag(i);
                    textView_colorName.setText(CommonUtils.notNull(colorList.getColors().get(i).getColorName()));
                } else {
                    colorPicker.addRadioButton(colorList.getColors().get(i).getColorImages(), "#cd040b", 15, 15, 0, 15, 48, 48).setTag(i);
                }
            }

        }
    }

    private void bindPrices(Map<String, PriceMapModel> pricingMap) {

        if (chooseColorResponse != null && chooseColorResponse.getPageModel() != null) {
            headerView.setHeaderText(CommonUtils.notNull(chooseColorResponse.getPageModel().getTitle()));
        }
        // Without a price map only the header text is updated, and all column views keep their
        // previous state.
        if (pricingMap != null) {
            bindColumnOne(pricingMap);

            bindColumnTwo(pricingMap);
            bindTrailingColumns(pricingMap);
        }

    }

    private void bindColumnOne(Map<String, PriceMapModel> pricingMap) {
        // "pricePerMonth" feeds column one; its suffix is shown bold through an HTML conversion.
        if (pricingMap.get("pricePerMonth") != null) {
            headerView.setColumnOneVisibility(View.VISIBLE);
            if (pricingMap.get("pricePerMonth").getPriceSuffix() != null) {
                String columnOneLabel = CommonUtils.toHtmlBold(pricingMap.get("pricePerMonth").getPriceSuffix());
                headerView.setColumnOneLabel(Html.fromHtml(columnOneLabel));
            }

            headerView.setColumnOneValue(pricingMap.get("pricePerMonth").getPrice());

            if (pricingMap.get("pricePerMonth").getStrikeText() != null) {
                headerView.setColumnOnStrikeOff(pricingMap.get("pricePerMonth").getStrikeText());
                headerView.setColumnOnStrikeOffVisibility(View.VISIBLE);
            } else {
                headerView.setColumnOnStrikeOffVisibility(View.GONE);
            }

        } else {
            // The separator is hidden along with the column so no divider dangles next to a
            // missing price.
            headerView.setColumnOneVisibility(View.GONE);
            headerView.setSeparatorOneVisibility(View.GONE);
        }

    }

    private void bindColumnTwo(Map<String, PriceMapModel> pricingMap) {
        // "pricePer2yrCtr" feeds column two with the same label, value and strike-off handling as
        // column one.
        if (pricingMap.get("pricePer2yrCtr") != null) {
            if (pricingMap.get("pricePer2yrCtr").getPriceSuffix() != null) {
                String columnOneLabel = CommonUtils.toHtmlBold(pricingMap.get("pricePer2yrCtr").getPriceSuffix());
                headerView.setColumnTwoLabel(Html.fromHtml(columnOneLabel));
            }

            headerView.setColumnTwoValue(pricingMap.get("pricePer2yrCtr").getPrice());

            if (pricingMap.get("pricePer2yrCtr").getStrikeText() != null) {
                headerView.setColumnTwoStrikeOff(pricingMap.get("pricePer2yrCtr").getStrikeText());
                headerView.setColumnTwoStrikeOffVisibility(View.VISIBLE);
            } else {
                headerView.setColumnTwoStrikeOffVisibility(View.GONE);
            }

        } else {
            headerView.setColumnTwoVisibility(View.GONE);
            headerView.setSeparatorTwoVisibility(View.GONE);
        }

    }

    private void bindTrailingColumns(Map<String, PriceMapModel> pricingMap) {
        // "fullRetailPrice" goes in either the third or the fourth column layout, depending on how
        // many extra price parts the map carries.
        if (pricingMap.get("fullRetailPrice") != null) {
            countPriceColumns(pricingMap);
            // Example: monthly strike text, a two-year suffix and a retail suffix make 3, so the
            // retail price uses column four; with only one of these, it uses column three.
            if (getColumnCount() > 2) {
                bindColumnFour(pricingMap);
                priceColumnThreeLayout.setVisibility(View.GONE);
                priceColumnFourLayout.setVisibility(View.VISIBLE);
            } else {
                bindColumnThree(pricingMap);
                priceColumnThreeLayout.setVisibility(View.VISIBLE);
                priceColumnFourLayout.setVisibility(View.GONE);
            }
        } else {
            headerView.setColumnThreeVisibility(View.GONE);
        }

    }

    /**
     * Adds one for each strike text or suffix on the monthly, two-year and retail entries, except
     * the monthly suffix, which is not counted. It starts from the current columnCount, which the
     * bind methods reset to 0.
     */
    private void countPriceColumns(Map<String, PriceMapModel> pricingMap) {

        if (pricingMap.get("pricePerMonth") != null) {
            if (pricingMap.get("pricePerMonth").getStrikeText() != null) {
                setColumnCount(columnCount + 1);
            }
        }

        if (pricingMap.get("pricePer2yrCtr") != null) {
            if (pricingMap.get("pricePer2yrCtr").getStrikeText() != null) {
                setColumnCount(columnCount + 1);
            }
            if (pricingMap.get("pricePer2yrCtr").getPriceSuffix() != null) {
                setColumnCount(columnCount + 1);
            }
        }

        if (pricingMap.get("fullRetailPrice") != null) {
            if (pricingMap.get("fullRetailPrice").getStrikeText() != null) {
                setColumnCount(columnCount + 1);
            }
            if (pricingMap.get("fullRetailPrice").getPriceSuffix() != null) {
                setColumnCount(columnCount + 1);
            }

        }

    }

    private void bindColumnThree(Map<String, PriceMapModel> pricingMap) {
        if (pricingMap.get("fullRetailPrice").getPriceSuffix() != null) {
            String columnOneLabel = CommonUtils.toHtmlBold(pricingMap.get("fullRetailPrice").getPriceSuffix());
            headerView.setColumnThreeLabel(Html.fromHtml(columnOneLabel));
        }

        headerView.setColumnThreeValue(pricingMap.get("fullRetailPrice").getPrice());
        headerView.setColumnThreeVisibility(View.VISIBLE);

        // Strike-off is shown only when the retail price has strike text, and hidden otherwise.
        if (pricingMap.get("fullRetailPrice").getStrikeText() != null) {
            headerView.setColumnThreeStrikeOff(pricingMap.get("fullRetailPrice").getStrikeText());
            headerView.setColumnThreeStrikeOffVisibility(View.VISIBLE);
        } else {
            headerView.setColumnThreeStrikeOffVisibility(View.GONE);
        }
        // Reset so the next bindPrices call counts from zero.
        setColumnCount(0);
    }

    private void bindColumnFour(Map<String, PriceMapModel> pricingMap) {
        if (pricingMap.get("fullRetailPrice").getPriceSuffix() != null) {
            String columnOneLabel = CommonUtils.toHtmlBold(pricingMap.get("fullRetailPrice").getPriceSuffix());
            headerView.setColumnFourLabel(Html.fromHtml(columnOneLabel));
        }

        headerView.setColumnFourValue(pricingMap.get("fullRetailPrice").getPrice());
        headerView.setColumnFourVisibility(View.VISIBLE);

        if (pricingMap.get("fullRetailPrice").getStrikeText() != null) {
            headerView.setColumnFourStrikeOff(pricingMap.get("fullRetailPrice").getStrikeText());
            headerView.setColumnFourStrikeOffVisibility(View.VISIBLE);
        } else {
            headerView.setColumnFourStrikeOffVisibility(View.GONE);
        }
        // Reset so the next bindPrices call counts from zero.
        setColumnCount(0);

    }

    /**
     * A null message becomes text via CommonUtils.notNull, and the primary button switches to
     * state 3 while the message shows.
     */
    private void showErrorMessage(String error) {
        outOfStockText.setVisibility(View.VISIBLE);
        outOfStockText.setText(CommonUtils.notNull(error));
        setErrorShown(true);
        rightButton.setButtonState(3);
    }

    private void hideErrorMessage() {

        outOfStockText.setVisibility(View.INVISIBLE);
        setErrorShown(false);
        rightButton.setButtonState(2);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> data = new HashMap<>();

        // Without an error the page name embeds the starting color, for example
        // "/mf/shop/customize/Black/color"; with an error, only the selected color's labelTwo is
        // reported.
        if (!errorShown) {
            data.put("pageName", "/mf/shop/customize/" + pageColorName + "/color");
        } else {
            if (colorList.getColors() != null && colorList.getColors().get(selectedIndex).getLabelTwo() != null) {
                data.put("vzwi.app.Error", colorList.getColors().get(selectedIndex).getLabelTwo());
            }
        }
        return data;
    }

    @Override
    public String getPageType() {
        // Same string as the arguments key used in newInstance.
        return "productColorDetails";
    }

    @Override
    public void onSetScreenHeading() {
        // Reapplies the heading saved by updateTitleAndColor.
        setTitle(getScreenHeading());
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setErrorShown(boolean errorShown) {
        this.errorShown = errorShown;
    }

    /**
     * Cuts the URL at the first "$", adds "?" or "&" as needed, then requests a PNG with alpha at
     * a height of 257 dp rounded to pixels. Example: "img/a.jpg$main$" becomes
     * "img/a.jpg?fmt=png-alpha&hei=" followed by that pixel count. A null URL is returned
     * unchanged.
     */
    private String buildImageUrl(String imageUrl) {
        if (imageUrl != null) {
            if (imageUrl.contains("$")) {
                imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));
            }
            if (!imageUrl.contains("?")) {
                imageUrl = imageUrl + "?";
            } else if (!imageUrl.endsWith("?") && !imageUrl.endsWith("&")) {
                imageUrl = imageUrl + "&";
            }
            imageUrl = imageUrl + "fmt=png-alpha&hei=" + Math.round(AppUtils2.convertDIPToPixels(getContext(), 257.0F));
        }
        return imageUrl;
    }

}
