/*
 * Shows connected-device size choices from a ChooseAccSizeResponseModel as radio buttons. For the
 * chosen entry it shows the image, description, price header, discount badge, out-of-stock message
 * and an optional order-state link. newInstance stores the model and derives accSizeList;
 * initFragment then binds views before setValues picks the starting index, builds the header and
 * picker buttons, and checks one. Later, onCheckedChanged repeats the per-entry updates and writes
 * the choice into the VisitUsSession singleton, whose trial-eligible flag and selected quantity
 * let a stored index be restored once. Primary and secondary button presses go through
 * handleActionModel to the presenter.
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
import com.cybemex.android.component.ui.MFSizePicker;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes.AccSizeList;
import com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes.AccSizePriceMapModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes.ChooseAccSizeResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes.ConnectedDeviceDetails;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;

import java.util.HashMap;
import java.util.Map;

public class ChooseConnectedDeviceSizeFragment extends ProgressContainerFragment
        implements RadioGroup.OnCheckedChangeListener {
    /**
     * Set by showError and hideError; getAdditionalInfoForAnalytics reads it to choose between
     * reporting a page name and reporting an error message.
     */
    private boolean hasError;
    /**
     * Running tally built by countPriceExtras and reset to 0 by either single-column binder, so
     * each price map is counted from zero.
     */
    public int columnCount = 0;
    ChoosePricePresenter presenter;
    ChooseDeviceHeaderView headerView;
    MFSizePicker sizePicker;
    ImageView phoneImage;
    AccSizeList accSizeList;
    TextView sizeDescription;
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    RelativeLayout columnThreeLayout;
    RelativeLayout columnFourLayout;
    String deviceName;
    MFTextView outOfStockText;
    MFTextView detailsText;
    TextView discountText;
    ImageView discountImage;
    ChooseAccSizeResponseModel responseModel;
    private String selectedDeviceName = null;
    /**
     * Index into accSizeList's device list, not the picker's child position, because entries that
     * are null get no radio button.
     */
    int selectedIndex = 0;
    LinearLayout orderStateLayout;
    /**
     * Set to the selected entry's device name in setValues and placed into the analytics page
     * name; it keeps the empty string if the list is empty or null.
     */
    String productId = "";
    /**
     * Page type of the current entry's order-states button; the detail link uses it to decide
     * which order-state model to open.
     */
    String orderStatePageType = null;
    ProductOrderStateModel orderStateModel = null;
    ActionMapModel primaryButtonModel;
    ActionMapModel secondaryButtonModel;
    String screenHeading;


    /**
     * The model goes both into the argument bundle and directly into setResponseModel, which is
     * the only place accSizeList is derived from it.
     */
    public static ChooseConnectedDeviceSizeFragment newInstance(ChooseAccSizeResponseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("accShopSizeDetails", model);
        ChooseConnectedDeviceSizeFragment fragment = new ChooseConnectedDeviceSizeFragment();
        fragment.setResponseModel(model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Views must be bound before setValues runs, because setValues writes to the picker, buttons
     * and header views; the base initFragment is called only after everything is filled in.
     */
    @Override
    public void initFragment(final View rootView) {
        View v = getLayout(R.layout.fragment_purchasing_choose_connected_device_size, (ViewGroup) rootView);
        bindViews(v);
        setValues();
        super.initFragment(rootView);
    }



    @Override
    protected int getProgressPercentage() {
        if (responseModel != null && responseModel.getPageModel() != null) {
            return responseModel.getPageModel().getProgressPercent();
        }
        return super.getProgressPercentage();
    }

    /**
     * Replaces responseModel with the copy from the bundle under the same key newInstance used;
     * accSizeList stays as setResponseModel derived it.
     */
    @Override
    public void loadFragmentArguments() {
        Bundle args = getArguments();
        if (args != null) {
            responseModel = args.getParcelable("accShopSizeDetails");

        }
    }

    @Override
    public void injectFragment() {

        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);

    }


    /**
     * The picked button's tag holds its list index, set in addDeviceRadioButtons. When the session
     * is still trial-eligible, the index is saved and the flag cleared, so setValues restores it
     * only on the next build.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View radioButton = sizePicker.findViewById(checkedId);
        if (radioButton != null) {
            selectedIndex = (int) radioButton.getTag();

        }
        if (VisitUsSession.getInstance().isTrialEligible()) {
            VisitUsSession.getInstance().setSelectedQuantity(selectedIndex);
            VisitUsSession.getInstance().setTrialEligible(false);
        }
        // Everything below is keyed on selectedIndex, so a missing list leaves the previous
        // entry's image, prices and error on screen.
        if (accSizeList != null && accSizeList.getDeviceDetailsList() != null && accSizeList.getDeviceDetailsList().get(selectedIndex) != null) {
            sizeDescription.setText(CommonUtils.notNull(accSizeList.getDeviceDetailsList().get(selectedIndex).getDescription()));
            // Clearing to transparent first keeps the previous entry's picture from showing while
            // the new URL loads.
            phoneImage.setImageResource(android.R.color.transparent);
            CommonUtils.loadImage(getContext(), accSizeList.getDeviceDetailsList().get(selectedIndex).getImageUrl(), phoneImage, 0, 0);
            phoneImage.refreshDrawableState();
            selectedDeviceName = accSizeList.getDeviceDetailsList().get(selectedIndex).getDeviceName();
            // The session mirrors the choice: index as selected quantity, device name as trade-in
            // value and SKU id as offer code, each null turned into a non-null value by notNull.
            VisitUsSession.getInstance().setSelectedQuantity(selectedIndex);
            VisitUsSession.getInstance().setTradeInValue(
                    CommonUtils.notNull(accSizeList.getDeviceDetailsList().get(selectedIndex).getDeviceName()));
            VisitUsSession.getInstance().setOfferCode(
                    CommonUtils.notNull(accSizeList.getDeviceDetailsList().get(selectedIndex).getSkuId()));
            if (accSizeList.getDeviceDetailsList().get(selectedIndex).getPriceMap() != null) {
                bindHeaderPrices(accSizeList.getDeviceDetailsList().get(selectedIndex).getPriceMap());
            }
            // Out-of-stock is a case-insensitive string flag, so "TRUE" and "true" both show the
            // message and set the primary button to state 3, while any other value restores state
            // 2 through hideError.
            if (accSizeList.getDeviceDetailsList().get(selectedIndex) != null
                    && "true"
                    .equalsIgnoreCase(accSizeList.getDeviceDetailsList().get(selectedIndex).getOutOfStockFlag())) {
                showError(accSizeList.getDeviceDetailsList().get(selectedIndex).getOutOfStockMessage());
            } else {
                hideError();
            }
            updateOrderState(selectedIndex);
            updateDiscount(selectedIndex);
        }
    }

    /**
     * Shows the order-state link when the entry has an "orderStatesButton". Its page type picks
     * between the back-order and pre-order models held by responseModel. INVISIBLE rather than
     * GONE keeps the row's space reserved, so the layout does not shift between entries.
     */
    private void updateOrderState(int selectedIndex) {

        if(hasOrderStatesButton(selectedIndex)){
            orderStateLayout.setVisibility(View.VISIBLE);
            detailsText.setText(CommonUtils.notNull(accSizeList.getDeviceDetailsList().get(selectedIndex).getButtonMap().get
                    ("orderStatesButton").getTitle()));
            orderStatePageType = accSizeList.getDeviceDetailsList().get(selectedIndex).getButtonMap().get("orderStatesButton").getPageType();
            if(responseModel != null){
                // If the page type matches neither value, orderStateModel keeps whatever it held
                // from an earlier selection.
                if("productBackOrderDetails".equalsIgnoreCase(orderStatePageType)){
                    orderStateModel = responseModel.getBackOrderStateModel();
                }else
                    if("productPreOrderDetails".equalsIgnoreCase(orderStatePageType)){
                    orderStateModel = responseModel.getPreOrderStateModel();
                }
                if(orderStateModel != null){
                    // The entry's own order state is stamped onto the shared model, so the detail
                    // page reflects whichever size is selected when the link is tapped.
                    orderStateModel.setOrderState(CommonUtils.notNull(accSizeList.getDeviceDetailsList().get(selectedIndex).getOrderState()));
                }
                detailsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // baseResponse is the same object as responseModel, so setting its page
                        // type here changes the fragment's model too.
                        BaseResponse baseResponse = responseModel;
                        baseResponse.setPageType(orderStatePageType);
                        getEventBus().post(ResponseHandlingEvent.createEventToReplaceFragment(
                                        ProductOrderStateFragment2.newInstance(orderStateModel),
                                        baseResponse));
                    }
                });
            }
        }else{
            orderStateLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * True only when the list is non-empty and the entry at arg has a button map containing
     * "orderStatesButton"; handleActionModel applies the same test before adding the "backorder"
     * option.
     */
    private boolean hasOrderStatesButton(int arg) {
        return !(accSizeList == null || accSizeList.getDeviceDetailsList() == null || accSizeList.getDeviceDetailsList().size() <= 0 ||
                accSizeList.getDeviceDetailsList().get(arg).getButtonMap() == null ||
                accSizeList.getDeviceDetailsList().get(arg).getButtonMap().get("orderStatesButton") == null);
    }

    private void setResponseModel(ChooseAccSizeResponseModel responseModel) {
        this.responseModel = responseModel;
        if (responseModel != null && responseModel.getSizeModule() != null) {
            this.accSizeList = responseModel.getSizeModule().getAccSizeList();
        }
    }

    /**
     * A trial-eligible session restores its saved quantity as the index; otherwise the first entry
     * marked selected wins. Radio buttons are created inside setupTitleAndDevice, so the picker
     * child can only be checked after that call.
     */
    public void setValues() {
        if (VisitUsSession.getInstance().isTrialEligible()) {
            selectedIndex = VisitUsSession.getInstance().getSelectedQuantity();
        } else {
            selectedIndex = findSelectedIndex();
        }
        updateOrderState(selectedIndex);
        setupTitleAndDevice();
        if (sizePicker != null) {
            RadioButton childAt = ((RadioButton) sizePicker.getChildAt(selectedIndex));
            if (childAt != null) childAt.setChecked(true);
        }
        setupPrimaryButton();
        setupSecondaryButton();
        if (accSizeList != null
                && accSizeList.getDeviceDetailsList() != null
                && accSizeList.getDeviceDetailsList().size() > 0) {
            // productId is taken from the device name, not from an id field, and feeds the
            // analytics page name.
            productId = (accSizeList.getDeviceDetailsList().get(selectedIndex) != null)
                    ? accSizeList.getDeviceDetailsList().get(selectedIndex).getDeviceName() : null;
            // Only shows the error; unlike onCheckedChanged, no hideError branch runs here.
            if (accSizeList.getDeviceDetailsList().get(selectedIndex) != null
                    && "true"
                    .equalsIgnoreCase(accSizeList.getDeviceDetailsList().get(selectedIndex).getOutOfStockFlag())) {
                showError(accSizeList.getDeviceDetailsList().get(selectedIndex).getOutOfStockMessage());
            }
        }
    }

    /**
     * Returns the first non-null entry whose isSelected is true, skipping nulls. For example,
     * entries [unselected, selected, selected] give 1; a null list or no selected entry gives 0.
     */
    private int findSelectedIndex() {
        if (accSizeList != null && accSizeList.getDeviceDetailsList() != null) {
            for (int i = 0; i < accSizeList.getDeviceDetailsList().size(); i++) {
                if(accSizeList.getDeviceDetailsList().get(i) != null &&
                        accSizeList.getDeviceDetailsList().get(i).isSelected()) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Any running badge or text animation is stopped before visibility changes, so a switch of
     * entry does not leave a half-played animation. The click listener is attached in both
     * branches, even when the badge is hidden.
     */
    private void updateDiscount(int selectedIndex) {

        discountImage.clearAnimation();
        discountText.clearAnimation();
        if (accSizeList != null && accSizeList.getDeviceDetailsList() != null &&
                accSizeList.getDeviceDetailsList().get(selectedIndex) != null &&
                "true".equalsIgnoreCase(accSizeList.getDeviceDetailsList().get(selectedIndex).getDiscountFlag())) {
            discountImage.setVisibility(View.VISIBLE);
            // The text starts hidden; the listener from createthThTextAnimation makes it visible
            // only while its animation runs.
            discountText.setVisibility(View.INVISIBLE);
            discountText.setText(accSizeList.getDeviceDetailsList().get(selectedIndex).getDiscountText());
            // The automatic animation plays only the first time a given SKU id is shown in the
            // session, because the id is then added to the session's expanded-section set; tapping
            // the badge replays it any time.
            boolean isExpanded = VisitUsSession.getInstance().isExpandedSection(accSizeList.getDeviceDetailsList().get(selectedIndex).getSkuId());
            if (!isExpanded) {
                animate(discountImage);
                VisitUsSession.getInstance().addExpandedSection(accSizeList.getDeviceDetailsList().get(selectedIndex).getSkuId());
            }
        } else {
            discountImage.setVisibility(View.INVISIBLE);
            discountText.setVisibility(View.INVISIBLE);
            discountImage.clearAnimation();
            discountText.clearAnimation();
        }
        discountImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animate(v);
            }
        });
    }

    /**
     * Animates whichever view is passed, which is always the discount badge here, and always runs
     * the text animation on discountText alongside it.
     */
    private void animate(View digit) {
        digit.startAnimation(AnimationUtils.loadAnimation(digit.getContext(), R.anim.promot_image_animation));
        discountText.startAnimation(createthThTextAnimation(discountText));
    }

    /**
     * The returned animation makes the given view visible on start and hides it again on end, so
     * the text flashes in with the animation and never stays shown.
     */
    private Animation createthThTextAnimation(final View digit) {
        Animation animationThd1Text = AnimationUtils.loadAnimation(digit.getContext(), R.anim.promot_text_animation);
        animationThd1Text.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                digit.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                digit.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        return animationThd1Text;
    }

    /**
     * The picker's listener is registered here, before setValues creates any radio buttons, so
     * later selections reach onCheckedChanged.
     */
    private void bindViews(View rootView) {

        outOfStockText = (MFTextView) rootView.findViewById(R.id.textView_oos);
        detailsText = (MFTextView) rootView.findViewById(R.id.tv_get_details);
        headerView = (ChooseDeviceHeaderView) rootView.findViewById(R.id.view_header);
        sizePicker = (MFSizePicker) rootView.findViewById(R.id.view_sizePicker);
        phoneImage = (ImageView) rootView.findViewById(R.id.imageView_phone);
        sizeDescription = (MFTextView) rootView.findViewById(R.id.textView_sizeDescription);
        primaryButton = (RoundRectButton) rootView.findViewById(R.id.btn_right);
        orderStateLayout = (LinearLayout) rootView.findViewById(R.id.layout_product_order_state);
        discountText = (TextView) rootView.findViewById(R.id.discount_text);
        discountImage = (ImageView) rootView.findViewById(R.id.discount_image);
        sizePicker.setOnCheckedChangeListener(this);
        columnThreeLayout = (RelativeLayout) rootView.findViewById(R.id.pricingColumnThree);
        columnFourLayout = (RelativeLayout) rootView.findViewById(R.id.pricingFour);
        secondaryButton = (RoundRectButton) rootView.findViewById(R.id.btn_left);

    }

    /**
     * The same heading fills both the title and the stored screenHeading that onSetScreenHeading
     * reapplies. selectedDeviceName is set here only when the session already has a trade-in
     * value; otherwise it stays null until a selection is made.
     */
    private void setupTitleAndDevice() {
        this.setTitle(CommonUtils.notNull(responseModel.getPageModel().getScreenHeading()));
        setScreenHeading(CommonUtils.notNull(responseModel.getPageModel().getScreenHeading()));
        if (accSizeList != null && accSizeList.getDeviceDetailsList() != null && accSizeList.getDeviceDetailsList().size() > 0 &&
                accSizeList.getDeviceDetailsList().get(selectedIndex) != null) {
            if (VisitUsSession.getInstance().getTradeInValue() != null) {
                selectedDeviceName = accSizeList.getDeviceDetailsList().get(selectedIndex).getDeviceName();
            }
            updatePricesAndDevices(accSizeList.getDeviceDetailsList().get(selectedIndex).getPriceMap());
        }
    }


    /**
     * The primary button shows when the page model names a "PrimaryButton" and is set to state 2,
     * the same state hideError restores; without that button it is removed with GONE.
     */
    private void setupPrimaryButton() {

        if (responseModel != null && responseModel.getPageModel() != null && responseModel.getPageModel().getButtonByName("PrimaryButton") != null) {
            primaryButton.setText(CommonUtils.notNull(this.responseModel.getPageModel().getButtonByName("PrimaryButton").getTitle()));
            primaryButtonModel = responseModel.getPageModel().getButtonByName("PrimaryButton");
            primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleActionModel(primaryButtonModel);
                }
            });
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the primary button, no button state is set here, so showError and hideError never
     * change this button.
     */
    private void setupSecondaryButton() {

        if (responseModel != null && responseModel.getPageModel() != null && responseModel.getPageModel().getButtonByName("SecondaryButton") != null) {
            secondaryButton.setText(CommonUtils.notNull(this.responseModel.getPageModel().getButtonByName("SecondaryButton").getTitle()));
            secondaryButtonModel = responseModel.getPageModel().getButtonByName("SecondaryButton");
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(secondaryButtonModel != null) {
                        handleActionModel(secondaryButtonModel);
                    }
                }
            });
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }


    /**
     * Header prices and the radio buttons are both skipped when the device list is missing,
     * leaving the picker empty.
     */
    private void updatePricesAndDevices(Map<String, AccSizePriceMapModel> priceMap) {

        if (accSizeList != null && accSizeList.getDeviceDetailsList() != null) {
            bindHeaderPrices(priceMap);
            addDeviceRadioButtons();
        }
    }


    /**
     * Clearing the trial flag means a later rebuild uses findSelectedIndex rather than the saved
     * quantity. Java string concatenation turns a null selectedDeviceName into "null", so with no
     * selection and title "Continue" the link name is "null:Continue".
     */
    public void handleActionModel(ActionMapModel pButtonModel) {
        VisitUsSession.getInstance().setTrialEligible(false);
        // Link name reported with the action for analytics
        HashMap<String, String> analMap = new HashMap<String, String>();
        analMap.put("vzdl.page.linkName", selectedDeviceName + ":" + pButtonModel.getTitle());
        pButtonModel.setLogMap(analMap);
        if(accSizeList != null && accSizeList.getDeviceDetailsList() != null &&
                accSizeList.getDeviceDetailsList().size() > 0 &&
                accSizeList.getDeviceDetailsList().get(selectedIndex) != null &&
                accSizeList.getDeviceDetailsList().get(selectedIndex) .getButtonMap() != null &&
                accSizeList.getDeviceDetailsList().get(selectedIndex).getButtonMap().get("orderStatesButton")!=null) {
            // The "backorder" option is recorded for any entry that has an order-states button,
            // whichever button was pressed.
            VisitUsSession.getInstance().addSelectedOption("backorder");
        }

        presenter.executeAction(pButtonModel);
    }

    /**
     * One radio button per non-null entry, tagged with its list index. The first button passes 0
     * instead of 15 as the first spacing argument. deviceName ends holding the last entry's name.
     */
    private void addDeviceRadioButtons() {
        for (int i = 0; i < accSizeList.getDeviceDetailsList().size(); i++) {
            if (accSizeList.getDeviceDetailsList().get(i) != null) {
                deviceName = CommonUtils.notNull(accSizeList.getDeviceDetailsList().get(i).getDeviceName());
                RadioButton rb;
                if (i == 0) {
                    rb = sizePicker.addRadioButtonForConnectedDevices(deviceName, accSizeList.getDeviceDetailsList().get(i).getSizeInfo(), "#cd040b", 0, 15, 0, 15, 48, 48);
                    rb.setTag(i);
                } else {
                    rb = sizePicker.addRadioButtonForConnectedDevices(deviceName, accSizeList.getDeviceDetailsList().get(i).getSizeInfo(), "#cd040b", 15, 15, 0, 15, 48, 48);
                    rb.setTag(i);
                }
            }
        }
    }

    /**
     * With a null price map the header text is still set, but the three columns keep what they
     * showed before.
     */
    private void bindHeaderPrices(Map<String, AccSizePriceMapModel> priceMap) {

        if (responseModel != null && responseModel.getPageModel() != null) {
            headerView.setHeaderText(CommonUtils.notNull(responseModel.getPageModel().getTitle()));
        }
        if (priceMap != null) {
            bindColumnOne(priceMap);
            bindColumnTwo(priceMap);
            bindColumnThree(priceMap);
        }
    }

    /**
     * The "pricePerMonth" entry fills column one. Its label, column and separator are made visible
     * only when a suffix exists, while the value is always written and the strike text is shown or
     * hidden to match.
     */
    private void bindColumnOne(Map<String, AccSizePriceMapModel> priceMap) {
        if (priceMap.get("pricePerMonth") != null) {
            if (priceMap.get("pricePerMonth").getPriceSuffix() != null) {
                String priceSuffix = CommonUtils.toHtmlBold(priceMap.get("pricePerMonth").getPriceSuffix());
                headerView.setColumnOneLabel(Html.fromHtml(priceSuffix));
                headerView.setColumnOneVisibility(View.VISIBLE);
                headerView.setSeparatorOneVisibility(View.VISIBLE);
            }
            headerView.setColumnOneValue(priceMap.get("pricePerMonth").getPrice());
            if (priceMap.get("pricePerMonth").getStrikeText() != null) {
                headerView.setColumnOnStrikeOff(priceMap.get("pricePerMonth").getStrikeText());
                headerView.setColumnOnStrikeOffVisibility(View.VISIBLE);
            } else {
                headerView.setColumnOnStrikeOffVisibility(View.GONE);
            }
        } else {
            headerView.setColumnOneVisibility(View.GONE);
            headerView.setSeparatorOneVisibility(View.GONE);
        }
    }

    /**
     * Mirrors bindColumnOne for the "pricePer2yrCtr" entry in column two.
     */
    private void bindColumnTwo(Map<String, AccSizePriceMapModel> priceMap) {
        if (priceMap.get("pricePer2yrCtr") != null) {
            if (priceMap.get("pricePer2yrCtr").getPriceSuffix() != null) {
                String priceSuffix = CommonUtils.toHtmlBold(priceMap.get("pricePer2yrCtr").getPriceSuffix());
                headerView.setColumnTwoLabel(Html.fromHtml(priceSuffix));
                headerView.setColumnTwoVisibility(View.VISIBLE);
                headerView.setSeparatorTwoVisibility(View.VISIBLE);
            }
            headerView.setColumnTwoValue(priceMap.get("pricePer2yrCtr").getPrice());
            if (priceMap.get("pricePer2yrCtr").getStrikeText() != null) {
                headerView.setColumnTwoStrikeOff(priceMap.get("pricePer2yrCtr").getStrikeText());
                headerView.setColumnTwoStrikeOffVisibility(View.VISIBLE);
            } else {
                headerView.setColumnTwoStrikeOffVisibility(View.GONE);
            }
        } else {
            headerView.setColumnTwoVisibility(View.GONE);
            headerView.setSeparatorTwoVisibility(View.GONE);
        }
    }

    /**
     * The "fullRetailPrice" entry goes to the three-column layout or the four-column layout. The
     * four-column one is used when more than two extras are counted. For example, a monthly strike
     * text plus suffixes on the two-year and full-retail entries give 3, which selects four
     * columns.
     */
    private void bindColumnThree(Map<String, AccSizePriceMapModel> priceMap) {
        if (priceMap.get("fullRetailPrice") != null) {
            countPriceExtras(priceMap);
            if (getColumnCount() > 2) {
                bindColumnFourSingle(priceMap);
                columnThreeLayout.setVisibility(View.GONE);
                columnFourLayout.setVisibility(View.VISIBLE);
            } else {
                bindColumnThreeSingle(priceMap);
                columnThreeLayout.setVisibility(View.VISIBLE);
                columnFourLayout.setVisibility(View.GONE);
            }
        } else {
            headerView.setColumnThreeVisibility(View.GONE);
        }
    }

    // Counts strike texts and suffixes to choose between the three- and four-column price layout.
    private void countPriceExtras(Map<String, AccSizePriceMapModel> priceMap) {
        if (priceMap.get("pricePerMonth") != null) {
            if (priceMap.get("pricePerMonth").getStrikeText() != null) {
                setColumnCount(columnCount + 1);
            }
        }
        if (priceMap.get("pricePer2yrCtr") != null) {
            if (priceMap.get("pricePer2yrCtr").getStrikeText() != null) {
                setColumnCount(columnCount + 1);
            }
            if (priceMap.get("pricePer2yrCtr").getPriceSuffix() != null) {
                setColumnCount(columnCount + 1);
            }
        }
        if (priceMap.get("fullRetailPrice") != null) {
            if (priceMap.get("fullRetailPrice").getStrikeText() != null) {
                setColumnCount(columnCount + 1);
            }
            if (priceMap.get("fullRetailPrice").getPriceSuffix() != null) {
                setColumnCount(columnCount + 1);
            }
        }
    }

    /**
     * The label is applied only when the map holds more than the full-retail entry, so a map with
     * only "fullRetailPrice" shows the value without a suffix label.
     */
    private void bindColumnThreeSingle(Map<String, AccSizePriceMapModel> priceMap) {
        if (priceMap.get("fullRetailPrice").getPriceSuffix() != null
                && priceMap.size() > 1) {
            String priceSuffix = CommonUtils.toHtmlBold(priceMap.get("fullRetailPrice").getPriceSuffix());
            headerView.setColumnThreeLabel(Html.fromHtml(priceSuffix));
        }
        headerView.setColumnThreeValue(priceMap.get("fullRetailPrice").getPrice());
        headerView.setColumnThreeVisibility(View.VISIBLE);
        if (priceMap.get("fullRetailPrice").getStrikeText() != null) {
            headerView.setColumnThreeStrikeOff(priceMap.get("fullRetailPrice").getStrikeText());
            headerView.setColumnThreeStrikeOffVisibility(View.VISIBLE);
        } else {
            headerView.setColumnThreeStrikeOffVisibility(View.GONE);
        }
        // Resetting here lets the next price map start its tally from zero.
        setColumnCount(0);
    }

    /**
     * Same rules as bindColumnThreeSingle, but the value and strike text go to column four while
     * the label still goes through the column-three label setter.
     */
    private void bindColumnFourSingle(Map<String, AccSizePriceMapModel> priceMap) {
        if (priceMap.get("fullRetailPrice").getPriceSuffix() != null
                && priceMap.size() > 1) {
            String priceSuffix = CommonUtils.toHtmlBold(priceMap.get("fullRetailPrice").getPriceSuffix());
            headerView.setColumnThreeLabel(Html.fromHtml(priceSuffix));
        }
        headerView.setColumnFourValue(priceMap.get("fullRetailPrice").getPrice());
        headerView.setColumnFourVisibility(View.VISIBLE);
        if (priceMap.get("fullRetailPrice").getStrikeText() != null) {

            headerView.setColumnFourStrikeOff(priceMap.get("fullRetailPrice").getStrikeText());
            headerView.setColumnFourStrikeOffVisibility(View.VISIBLE);
        } else {
            headerView.setColumnFourStrikeOffVisibility(View.GONE);
        }
        setColumnCount(0);
    }

    /**
     * Shows the message and records the error state, which getAdditionalInfoForAnalytics reads;
     * the primary button is switched to state 3.
     */
    private void showError(String msg) {
        outOfStockText.setVisibility(View.VISIBLE);
        outOfStockText.setText(CommonUtils.notNull(msg));
        setHasError(true);
        primaryButton.setButtonState(3);
    }

    /**
     * INVISIBLE keeps the message row's space, so the layout does not jump when the error toggles.
     */
    private void hideError() {
        outOfStockText.setVisibility(View.INVISIBLE);
        setHasError(false);
        primaryButton.setButtonState(2);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> analMap = new HashMap<>();
        if (!hasError) {
            analMap.put("pageName", "/mf/shop/customize/" + productId + "/accsize");
        } else if (accSizeList.getDeviceDetailsList() != null && accSizeList.getDeviceDetailsList().get(selectedIndex).getOutOfStockMessage()!= null) {
            analMap.put("vzwi.app.Error", accSizeList.getDeviceDetailsList().get(selectedIndex).getOutOfStockMessage());
        }
        return analMap;
    }

    @Override
    public void onLatestResponse(BaseResponse response) {

    }

    /**
     * Matches the key newInstance uses for the argument bundle.
     */
    @Override
    public String getPageType() {
        return "accShopSizeDetails";
    }

    /**
     * Reapplies the heading that setupTitleAndDevice stored, so the title can be restored without
     * reading the response model again.
     */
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

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }
}
