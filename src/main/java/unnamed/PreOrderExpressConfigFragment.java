/*
 * Pre-order express configuration screen. The fragment receives a
 * PreOrderExpressConfigResponseModel through its arguments, lets the user pick device, color, size
 * and price from four chained drop-downs, and sends the choice through the primary action. Choices
 * cascade downward: a device fills the color list, a color fills the sizes and the image, a size
 * fills the prices (getPriceDetails when the trade-in box is checked, getAlternatePriceDetails
 * otherwise), and a price sets the amount and the contract term. The four selection indices are
 * static fields. They are seeded from the models' isSelected flags in loadFragmentArguments,
 * written into the arguments bundle in onPause and read back in onViewCreated. Button taps go to
 * the base presenter, and the primary tap carries a MapRequest built from the current selection
 * plus analytics data. Link taps go to the injected ActionPresenter with the response's page map.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFDropDown;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.preorder.models.PreOrderColorDetailModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderDeviceDetailModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderExpressConfigResponseModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderPriceDetailModel;
import com.cybemex.mobilefirst.preorder.models.PreOrderSizeDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.cybemex.mobilefirst.preorder.models.PreOrderPageCacheResponseModel;
import java.util.Map;

/**
 * The fragment is its own click listener for both buttons, selection listener for all four
 * drop-downs and callback for both links, and it dispatches each event by view id.
 */
public class PreOrderExpressConfigFragment extends AnalyticsFragment implements View.OnClickListener, MFDropDown.OnItemSelectedListener, MFWebView.MfWebViewCallback {
    MFTextView titleView, messageView, modelLabel, colorLabel, sizeLabel, priceLabel, pricePrefixLabel, pricePrefix, priceSuffix, priceText;
    MFTextView checkLabel;
    ImageView colorImage;
    MFDropDown modelSpinner, colorSpinner, sizeSpinner, priceSpinner;
    RoundRectButton primaryButton, secondaryButton;
    RoundRectCheckBox tradeInCheckBox;
    MFWebView seeMoreLink, footerLink;

    ActionPresenter presenter;
    PreOrderExpressConfigResponseModel configResponse;
    Action primaryAction, secondaryAction;
    PreOrderDeviceDetailModel selectedDevice;
    PreOrderColorDetailModel selectedColor;
    PreOrderSizeDetailModel selectedSize;
    PreOrderPriceDetailModel selectedPrice;
    List<PreOrderPriceDetailModel> priceList;
    List<PreOrderSizeDetailModel> sizeList;
    List<PreOrderColorDetailModel> colorList;
    List<PreOrderDeviceDetailModel> deviceList;
    /**
     * Each adapter is replaced with a new PreOrderSpinnerAdapter whenever its list is set again.
     */
    ArrayAdapter modelAdapter, sizeAdapter, colorAdapter, priceAdapter;
    /**
     * These indices are static, so they outlive one fragment instance and are shared by all
     * instances. onViewCreated uses their current values as defaults when the arguments carry no
     * saved index.
     */
    private static int priceIndex;
    private static int colorIndex;
    private static int sizeIndex;
    private static int deviceIndex;
    /**
     * Trade-in state is first taken from isExpressEnabled, then from saved arguments, and later
     * from the checkbox. It is sent as the tradeIn request parameter.
     */
    private boolean tradeIn = false;
    /**
     * contractTerm comes from the selected price's detail and sorId from the selected size's code.
     * Both stay null until those selections happen.
     */
    private String contractTerm, sorId;
    /**
     * Set when the arguments already hold a saved device index, which is written by onPause
     * through onSaveInstanceState.
     */
    private boolean deviceSelectionPending = false;
    private boolean keepPendingSelection = false;

    /**
     * The response is stored as a Parcelable under the key that loadFragmentArguments reads back
     * into a PreOrderExpressConfigResponseModel field, so that is the type expected here.
     */
    public static PreOrderExpressConfigFragment newInstance(BaseResponse productInfo) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_PRE_ORDER_CONFIG_INFO", productInfo);
        PreOrderExpressConfigFragment fragment = new PreOrderExpressConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_preorder_express_config;
    }


    @Override
    public String getPageType() {
        // Empty string until arguments are loaded, or when they held no response.
        return (configResponse != null) ? configResponse.getPageType() : "";
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        // Seeds the selection state from the server's isSelected flags. The flagged device gives
        // deviceIndex and colorList, the flagged color gives colorIndex and sizeList, the flagged
        // size gives sizeIndex and selectedSize, and that size's prices give priceIndex. Each step
        // needs the previous one to have found a match; otherwise its list stays as it was and the
        // later guarded steps are skipped.
        if (getArguments() != null ) {
            configResponse = getArguments().getParcelable("BUNDLE_PRE_ORDER_CONFIG_INFO");
            if (configResponse != null && configResponse.getPage() != null) {
                deviceList = this.configResponse.getPage().getDevices();
                if (deviceList != null) {
                    selectDeviceFromList();
                }
                if (colorList != null) {
                    selectColorFromList(colorList);
                }
                if (sizeList != null) {
                    selectSizeFromList(sizeList);
                }
                if (selectedSize != null) {
                    findSelectedPriceIndex(selectedSize);
                }
                // findSelectedPriceIndex reads isExpressEnabled directly, so the index and tradeIn
                // both refer to the same price list.
                tradeIn = configResponse.getPage().isExpressEnabled();
            }
        }
    }

    /**
     * The argument is a size model. With express enabled the index is searched in getPriceDetails,
     * otherwise in getAlternatePriceDetails. Null entries are skipped, and if no entry is flagged,
     * priceIndex keeps its previous value.
     */
    private void findSelectedPriceIndex(PreOrderSizeDetailModel selectedColor) {
        if (configResponse.getPage().isExpressEnabled()) {
            priceList = selectedColor.getPriceDetails();
        } else {
            priceList = selectedColor.getAlternatePriceDetails();
        }
        if (priceList != null) {
            for (int i = 0; i < priceList.size(); i++) {
                if(priceList.get(i)!=null && priceList.get(i).isSelected()){
                    priceIndex = i;
                    break;
                }

            }
        }
    }

    @Override
    public void initFragment(View view) {
        // findViews also binds all content. If configResponse has not been loaded by then, nothing
        // is bound.
        super.initFragment(view);
        findViews(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Restores state that onPause stored into the arguments. Each getInt falls back to the
        // current static value when its key is absent. This runs before super.onViewCreated, so
        // the base class already sees the restored indices.
        if (getArguments() != null) {
            Bundle extras = getArguments();
            if (extras.containsKey("deviceSelectionIndex")) {
                deviceSelectionPending = true;
            }
            deviceIndex = extras.getInt("deviceSelectionIndex", deviceIndex);
            colorIndex = extras.getInt("colorSelectionIndex", colorIndex);
            sizeIndex = extras.getInt("sizeSelectionIndex", sizeIndex);
            priceIndex = extras.getInt("priceSelectionIndex", priceIndex);
            tradeIn = extras.getBoolean("isTradeIn", tradeIn);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only the primary action gets analytics data from trackAction and carries the selection
        // request. The secondary action is executed without parameters.
        if (v.getId() == R.id.primaryActionButton) {
            MapRequest request = buildSelectionParams();
            if (primaryAction != null && getBasePresenter() != null) {
                trackAction(primaryAction);
                getBasePresenter().executeAction(primaryAction, request);
            }
        } else if (v.getId() == R.id.secondaryActionButton && secondaryAction != null && getBasePresenter() != null) {
            getBasePresenter().executeAction(secondaryAction);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spinner_model) {
            onDeviceSelected(position);
        } else if (parent.getId() == R.id.spinner_color) {
            onColorSelected(position);
        } else if (parent.getId() == R.id.spinner_size) {
            onSizeSelected(position);
        } else if (parent.getId() == R.id.spinner_price) {
            onPriceSelected(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No-op
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // outState may be the arguments bundle passed from onPause. When that is null, the puts
        // are skipped.
        if (outState != null) {
            outState.putInt("deviceSelectionIndex", deviceIndex);
            outState.putInt("colorSelectionIndex", colorIndex);
            outState.putInt("sizeSelectionIndex", sizeIndex);
            outState.putInt("priceSelectionIndex", priceIndex);
            outState.putBoolean("isTradeIn", tradeIn);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onItemTappedWhenDisabled(View view) {
        // No-op
    }

    @Override
    protected Map<String, String> getExtraAnalyticsInfo() {
        // The page's own analytics map replaces the base class's extra info instead of adding to
        // it.
        if (configResponse != null && configResponse.getPage() != null) {
            return configResponse.getPage().getAnalyticsData();
        }
        return super.getExtraAnalyticsInfo();
    }

    private void findViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        messageView = view.findViewById(R.id.tv_message);
        colorImage = view.findViewById(R.id.iv_expressConfig);
        modelSpinner = view.findViewById(R.id.spinner_model);
        colorSpinner = view.findViewById(R.id.spinner_color);
        sizeSpinner = view.findViewById(R.id.spinner_size);
        priceSpinner = view.findViewById(R.id.spinner_price);
        primaryButton = view.findViewById(R.id.primaryActionButton);
        secondaryButton = view.findViewById(R.id.secondaryActionButton);
        modelLabel = view.findViewById(R.id.tv_spinner_label_model);
        colorLabel = view.findViewById(R.id.tv_spinner_label_color);
        sizeLabel = view.findViewById(R.id.tv_spinner_label_size);
        priceLabel = view.findViewById(R.id.tv_spinner_label_price);
        pricePrefixLabel = view.findViewById(R.id.tv_spinner_label_prefix_price);
        pricePrefix = view.findViewById(R.id.tv_price_prefix);
        priceText = view.findViewById(R.id.tv_price);
        priceSuffix = view.findViewById(R.id.tv_price_suffix);
        tradeInCheckBox = view.findViewById(R.id.check_mark_trade_in);
        checkLabel = view.findViewById(R.id.check_label);
        seeMoreLink = view.findViewById(R.id.link_see_more);
        footerLink = view.findViewById(R.id.link_footer);
        // Both links report taps to onClicked on this fragment.
        seeMoreLink.setOnLinkClickListener(this);
        footerLink.setOnLinkClickListener(this);
        // Content is bound as soon as the views are found, because every bind method writes to
        // these view fields.
        bindContent();
    }

    private void bindContent() {
        // The bind methods read configResponse.getPage() without null checks and depend on this
        // guard.
        if (configResponse != null && configResponse.getPage() != null) {
            bindHeader();
            bindSpinnerLabels();
            // Devices are loaded into the model drop-down before any listener is attached, so no
            // selection event raised while its adapter is set can reach this fragment yet.
            bindSpinnerListeners();
            bindTradeIn();
            bindPrimaryButton();
            bindSecondaryButton();
            bindLinks();
        }
    }

    private void bindLinks() {
        // The tertiary action becomes the see-more link and the quaternary action the footer link.
        // A missing action hides its link.
        if (configResponse.getPage().getTertiaryAction() != null) {
            bindLinkAction(configResponse.getPage().getTertiaryAction(), seeMoreLink);
        } else {
            seeMoreLink.setVisibility(View.GONE);
        }
        if (configResponse.getPage().getQuaternaryAction() != null) {
            bindLinkAction(configResponse.getPage().getQuaternaryAction(), footerLink);
        } else {
            footerLink.setVisibility(View.GONE);
        }
    }


    private void bindLinkAction(Action action, MFWebView linkMfWebView) {
        String prefix = "";
        String postfix = "";
        // Only OpenPageLinkAction supplies a title prefix and postfix. Other actions, and null
        // parts, get empty strings around the title.
        if (action instanceof OpenPageLinkAction) {
            OpenPageLinkAction openPageLinkAction = (OpenPageLinkAction) action;
            if (openPageLinkAction.getTitlePrefix() != null) {
                prefix = openPageLinkAction.getTitlePrefix();
            }
            if (openPageLinkAction.getTitlePostfix() != null) {
                postfix = openPageLinkAction.getTitlePostfix();
            }
        }
        linkMfWebView.linkText(prefix, action.getTitle(), postfix, action);
    }

    private void bindHeader() {
        setTitle(CommonUtils.notNull(configResponse.getPage().getScreenHeading()));
        titleView.setText(CommonUtils.notNull(configResponse.getPage().getTitle()));
        setMessage(CommonUtils.notNull(configResponse.getPage().getMessage()));
    }

    /**
     * Also called on size selection, which replaces the page message with the size's own message.
     */
    private void setMessage(String toSet) {
        if (messageView != null) {
            messageView.setText(toSet);
        }
    }

    private void bindSpinnerLabels() {
        // Page fields are reused as labels: subtitle for model, footer for color, note for size
        // and legal note for price. priceLabel is later overwritten with the selected price's
        // legal note.
        modelLabel.setText(CommonUtils.notNull(configResponse.getPage().getSubtitle()));
        colorLabel.setText(CommonUtils.notNull(configResponse.getPage().getFooter()));
        sizeLabel.setText(CommonUtils.notNull(configResponse.getPage().getNote()));
        priceLabel.setText(CommonUtils.notNull(configResponse.getPage().getLegalNote()));
    }

    private void bindSpinnerListeners() {
        setDevices();
        modelSpinner.setOnItemSelectedListener(this);
        colorSpinner.setOnItemSelectedListener(this);
        sizeSpinner.setOnItemSelectedListener(this);
        priceSpinner.setOnItemSelectedListener(this);
    }

    private void bindTradeIn() {
        // The trade-in checkbox and its label are shown only when the page has a disclaimer, which
        // becomes the label text.
        if (configResponse.getPage().getDisclaimer() != null) {

            checkLabel.setText(CommonUtils.notNull(configResponse.getPage().getDisclaimer()));
            tradeInCheckBox.setChecked(tradeIn);

            tradeInCheckBox.setOnCheckedChangeListener(new RoundRectCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RoundRectCheckBox btn, boolean isChecked) {
                    // A toggle made before any size is selected changes neither tradeIn nor the
                    // prices. Otherwise checked picks getPriceDetails and unchecked picks
                    // getAlternatePriceDetails, keeping priceIndex; setPrices resets it to 0 if
                    // the new list is too short.
                    if (selectedSize != null)
                    {
                        tradeIn = isChecked;
                        if (isChecked) {
                            setPrices(selectedSize.getPriceDetails(), priceIndex);
                        } else {
                            setPrices(selectedSize.getAlternatePriceDetails(), priceIndex);
                        }
                    }
                }
            });
        } else {
            tradeInCheckBox.setVisibility(View.GONE);
            checkLabel.setVisibility(View.GONE);
        }
    }

    /**
     * onSizeSelected later switches this button between states 3 and 2 according to the chosen
     * size's availability.
     */
    private void bindPrimaryButton() {
        if (configResponse.getPage().getPrimaryAction() != null) {
            primaryAction = configResponse.getPage().getPrimaryAction();
            primaryButton.setButtonState(2);
            primaryButton.setText(configResponse.getPage().getPrimaryAction().getTitle());
            primaryButton.setOnClickListener(this);
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    private void bindSecondaryButton() {
        if (configResponse.getPage().getSecondaryAction() != null) {
            secondaryAction = configResponse.getPage().getSecondaryAction();
            secondaryButton.setButtonState(1);
            secondaryButton.setText(configResponse.getPage().getSecondaryAction().getTitle());
            secondaryButton.setOnClickListener(this);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    private void setSizes(List<PreOrderSizeDetailModel> data, int selectedIndex) {
        if (data != null && data.size() > 0) {
            sizeList = data;
            // An out-of-range index falls back to 0. With 3 sizes, selectedIndex 5 gives sizeIndex
            // 0, while selectedIndex 2 stays 2. A null or empty list leaves every size field
            // unchanged.
            sizeIndex = (sizeList.size() > selectedIndex) ? selectedIndex : 0;
            selectedSize = sizeList.get(sizeIndex);
            if (selectedSize != null) {
                setMessage(CommonUtils.notNull(selectedSize.getMessage()));
                // sorId follows the size, so trackAction reports the current size code.
                setSorId(selectedSize.getSizeCode());
            }
            sizeAdapter = new PreOrderSpinnerAdapter(getContext(), android.R.layout.simple_spinner_item, sizeList);
            sizeAdapter.setDropDownViewResource(R.layout.pre_order_custom_spinner_dropdown);
            sizeSpinner.setAdapter(sizeAdapter);
            // The count check already keeps the index in range. The catch only logs if the
            // drop-down still throws.
            try {
                if (sizeAdapter.getCount() > sizeIndex) {
                    sizeSpinner.setSelection(sizeIndex);
                }
            } catch (ArrayIndexOutOfBoundsException aob) {
                LogHelper.logLongMessage(aob.getMessage());
            }
        }
    }

    /**
     * Takes the first non-null size flagged as selected. If none is flagged, sizeIndex and
     * selectedSize keep their previous values.
     */
    private void selectSizeFromList(List<PreOrderSizeDetailModel> sizeList) {
        for (int i = 0; i < sizeList.size(); i++) {
            if (sizeList.get(i) == null) {
                continue;
            }
            if (sizeList.get(i).isSelected()) {
                sizeIndex = i;
                selectedSize = sizeList.get(sizeIndex);
                break;
            }
        }
    }

    private void setPrices(List<PreOrderPriceDetailModel> data, int selectedIndex) {
        if (data != null && data.size() > 0) {
        priceList = data;
            // Same clamping as sizes: with 2 prices and selectedIndex 4, priceIndex becomes 0.
            priceIndex = (priceList.size() > selectedIndex) ? selectedIndex : 0;
            selectedPrice = priceList.get(priceIndex);
            priceAdapter = new PreOrderSpinnerAdapter(getContext(), android.R.layout.simple_spinner_item, priceList);
            priceAdapter.setDropDownViewResource(R.layout.pre_order_custom_spinner_dropdown);
            priceSpinner.setAdapter(priceAdapter);
            try {
                if (priceAdapter.getCount() > priceIndex) {
                    priceSpinner.setSelection(priceIndex);
                }
            } catch (ArrayIndexOutOfBoundsException aob) {
                LogHelper.logLongMessage(aob.getMessage());
            }

            if (keepPendingSelection) {
                deviceSelectionPending = false;
            }
        }
    }

    private void setColors(ArrayList<PreOrderColorDetailModel> data, int selecteIndex) {
        if (data != null && data.size() > 0) {
            colorList = data;
            // Same clamping as sizes. The image is loaded only when the chosen color entry is
            // non-null.
            colorIndex = (colorList.size() > selecteIndex) ? selecteIndex : 0;
            selectedColor = colorList.get(colorIndex);
            colorAdapter = new PreOrderSpinnerAdapter(getContext(), android.R.layout.simple_spinner_item, colorList);
            colorAdapter.setDropDownViewResource(R.layout.pre_order_custom_spinner_dropdown);
            colorSpinner.setAdapter(colorAdapter);
            try {
                if (colorAdapter.getCount() > colorIndex) {
                    colorSpinner.setSelection(colorIndex);
                }
            } catch (ArrayIndexOutOfBoundsException aob) {
                LogHelper.logLongMessage(aob.getMessage());
            }
            if (selectedColor != null) {
                loadColorImage(selectedColor.getImageUrl(), colorImage);
            }
        }
    }

    /**
     * Takes only the index and that color's sizes; selectedColor is set later by setColors.
     */
    private void selectColorFromList(List<PreOrderColorDetailModel> colorList) {
        for (int i = 0; i < colorList.size(); i++) {
            if (colorList.get(i) != null && colorList.get(i).isSelected()) {
                colorIndex = i;
                sizeList = colorList.get(i).getSizes();
                break;
            }
        }
    }

    private void setDevices() {
        if (configResponse.getPage().getDevices() != null && configResponse.getPage().getDevices().size() > 0) {
            deviceList = configResponse.getPage().getDevices();
            // deviceIndex may come from restored arguments, and if it no longer fits the list it
            // falls back to 0. The outer check already guarantees the list is non-null and
            // non-empty.
            deviceIndex = (deviceList != null && deviceList.size() > deviceIndex) ? deviceIndex : 0;
            selectedDevice = deviceList.get(deviceIndex);
            modelAdapter = new PreOrderSpinnerAdapter(getContext(), android.R.layout.simple_spinner_item, deviceList);
            modelAdapter.setDropDownViewResource(R.layout.pre_order_custom_spinner_dropdown);
            modelSpinner.setAdapter(modelAdapter);
            try {
                if (modelAdapter.getCount() > deviceIndex) {
                    modelSpinner.setSelection(deviceIndex);
                }
            } catch (ArrayIndexOutOfBoundsException aob) {
                LogHelper.logLongMessage(aob.getMessage());
            }
        }
    }

    /**
     * Takes the first non-null device flagged as selected and its colors. If none is flagged,
     * deviceIndex and colorList keep their previous values.
     */
    private void selectDeviceFromList() {
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceList.get(i) == null) {
                continue;
            }
            if (deviceList.get(i).isSelected()) {
                deviceIndex = i;
                colorList = deviceList.get(i).getColors();
                break;
            }
        }
    }

    public void loadColorImage(String imageURL, ImageView colorImage) {
        String imgUrl = imageURL;
        // Everything from the first "$" on is dropped, so "img$abc" becomes "img".
        if (imageURL != null && imageURL.contains("$")) {
            int endPoint = imageURL.indexOf("$");
            imgUrl = imageURL.substring(0, endPoint);
        }

        // Each size in the query is passed through DisplayUtils.convertDIPToPixels and rounded
        // before being appended.
        String baseUrl = imgUrl + "?fmt=png-alpha&hei="
                + Math.round(DisplayUtils.convertDIPToPixels(getContext(), 384.0F)) + "&flip=lr&rect="
                + Math.round(DisplayUtils.convertDIPToPixels(getContext(), 0.0F)) + ","
                + Math.round(DisplayUtils.convertDIPToPixels(getContext(), 0.0F)) + ","
                + Math.round(DisplayUtils.convertDIPToPixels(getContext(), 160.0F)) + ","
                + Math.round(DisplayUtils.convertDIPToPixels(getContext(), 384.0F));
        CommonUtils.loadAnimatedImage(getContext(), baseUrl, colorImage, 0, 0,
                null, true);
    }

    private MapRequest buildSelectionParams() {
        Map<String, String> params = new HashMap<>();

        PreOrderDeviceDetailModel selectedDev = null;
        // The device is read at the model drop-down's current position, not from deviceIndex or
        // selectedDevice. Without a selected device, the request carries an empty map.
        if (hasSelectedDevice()) {
            selectedDev = configResponse.getPage().getDevices().get(modelSpinner.getSelectedItemPosition());
        }

        if (selectedDev != null) {
            String skuId = "";
            String soridVal = "";
            String tradeInFlag;

            // Without a selected size, the SKU and SOR id are sent as empty strings. contractTerm
            // stays null until a price with an amount has been selected.
            if (selectedSize != null) {
                skuId = selectedSize.getId();
                soridVal = selectedSize.getSizeCode();
            }
            tradeInFlag = tradeIn ? "true" : "false";

            params.put("deviceProdId", selectedDev.getDeviceProdId());
            params.put("deviceSkuId", skuId);
            params.put("tradeIn", tradeInFlag);
            params.put("contractTerm", contractTerm);
            params.put("deviceSORId", soridVal);
            params.put("product", selectedDev.getModel());

            // Logs only when FeatureFlags.DEBUG is set. The params are printed one entry per line
            // by replacing the separators in Map.toString.
            if (FeatureFlags.DEBUG) {
                String message = "ExpressConfig Selection"
                        + "\nModel: " + (selectedDevice != null ? selectedDevice.getModel() : null)
                        + "\nColor: " + (selectedColor != null ? selectedColor.getColor() : null)
                        + "\nSize: " + (selectedSize != null ? selectedSize.getSizeName() : null)
                        + "\nPrice: " + (selectedPrice != null ? selectedPrice.getLabel() : null)
                        + "\nisTradeIn: " + tradeIn
                        + "\nServer params" + params.toString().replaceAll(", ", "\n");
                LogHelper.logLongMessage(message);
            }

        }
        return new MapRequest(params);
    }


    private boolean hasSelectedDevice() {
        boolean hasSelectedDevice = configResponse != null && configResponse.getPage() != null;
        if (hasSelectedDevice) {
            // A negative position means nothing is selected and yields false without indexing the
            // list.
            hasSelectedDevice = configResponse.getPage().getDevices() != null && modelSpinner.getSelectedItemPosition() >= 0 && configResponse.getPage().getDevices().get(modelSpinner.getSelectedItemPosition()) != null;
        }
        return hasSelectedDevice;
    }

    private void onDeviceSelected(int position) {
        boolean hasSelectedDevice = configResponse != null && configResponse.getPage() != null;
        if (hasSelectedDevice) {
            // The position is used directly as a list index.
            hasSelectedDevice = configResponse.getPage().getDevices() != null && configResponse.getPage().getDevices().get(position) != null;
        }

        if (hasSelectedDevice) {
            selectedDevice = configResponse.getPage().getDevices().get(position);
            deviceIndex = position;
            // The previous colorIndex is passed on, so the same color position is kept after a
            // device change when the new device has that many colors; otherwise setColors falls
            // back to 0.
            setColors(selectedDevice.getColors(), colorIndex);
        }
    }

    private void onColorSelected(int position) {
        if (colorList != null) {
            colorIndex = (colorList.size() > position) ? position : 0;
            selectedColor = colorList.get(position);
            if (selectedColor != null) {
                loadColorImage(selectedColor.getImageUrl(), colorImage);
                // Choosing a color reloads the image and rebuilds the size list, carrying over
                // sizeIndex the same way.
                setSizes(selectedColor.getSizes(), sizeIndex);
            }
        }
    }

    private void refreshPriceList() {
        if (selectedSize != null) {

            // The checkbox state, not the tradeIn field, picks the list here. A missing checkbox
            // counts as unchecked and selects the alternate prices.
            if (tradeInCheckBox != null && tradeInCheckBox.isChecked()) {
                priceList = selectedSize.getPriceDetails();
            } else {
                priceList = selectedSize.getAlternatePriceDetails();
            }
            setPrices(priceList, priceIndex);
        }
    }

    private void onSizeSelected(int position) {
        if (sizeList != null) {
            sizeIndex = (sizeList.size() > position) ? position : 0;
            selectedSize = sizeList.get(position);

            if (selectedSize != null) {
                refreshPriceList();
                // The size's message replaces the page message, and its code becomes the sorId
                // used by trackAction.
                setMessage(selectedSize.getMessage());
                setSorId(selectedSize.getSizeCode());
                if(selectedSize.isAvailable())
                {
                    primaryButton.setButtonState(3);
                } else {
                    primaryButton.setButtonState(2);
                }
            }
        }
    }


    @Override
    public void onPause() {
        // Stores the current selection into the arguments bundle so onViewCreated can restore it
        // when the view is created again. If there are no arguments, nothing is stored.
        onSaveInstanceState(getArguments());
        super.onPause();
    }

    private void onPriceSelected(int position) {
        if (priceList != null) {
            priceIndex = (priceList.size() > position) ? position : 0;
            this.selectedPrice = priceList.get(position);
        }

        // A price without an amount leaves the price texts and contractTerm unchanged. Otherwise
        // the amount goes to pricePrefixLabel, and the detail becomes the contractTerm sent by
        // buildSelectionParams.
        if (selectedPrice != null && selectedPrice.getAmount() != null) {
            pricePrefixLabel.setText(selectedPrice.getAmount());
            contractTerm = selectedPrice.getDetail();
            priceLabel.setText(CommonUtils.notNull(selectedPrice.getLegalNote()));

        }
    }

    private void trackAction(Action action) {
        String linkValue;
        // For example, an action titled "Continue" with the box checked is logged as
        // "Continue:promo selected". With no category and sorId "X1", the products entry becomes
        // "device;X1".
        if (tradeInCheckBox != null && tradeInCheckBox.isChecked()) {
            linkValue = action.getTitle() + ":promo selected";
        } else {
            linkValue = action.getTitle();
        }
        Map<String, String> logMap = new HashMap<>();
        logMap.put("vzdl.page.linkName", linkValue);
        String category = "device";
        if (configResponse != null && configResponse.getPage() != null && configResponse.getPage().getCategory() != null) {
            category = configResponse.getPage().getCategory();
        }
        String value = category + ";" + getSorId();
        logMap.put("&&products", value);
        logMap.put("vzwi.mvmapp.expressConfig", "1");
        // onClick calls this before executeAction, so the log map is already attached when the
        // primary action executes.
        action.setLogMap(logMap);
    }

    public String getSorId() {
        return sorId;
    }

    public void setSorId(String sorId) {
        this.sorId = sorId;
    }

    @Override
    public void onClicked(Action action) {
        if (action != null) {
            // Link taps go to the injected ActionPresenter, not the base presenter, together with
            // the response's page map. The map is null if no response was loaded.
            Map<String, PreOrderPageCacheResponseModel> pageMap = null;
            if (configResponse != null) {
                pageMap = configResponse.getPageMap();
            }
            presenter.routeAction(action, pageMap);
        }
    }
}
