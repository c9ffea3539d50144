/*
 * Drives a RecyclerView for a device configuration screen from one ExpressConfigResponseModel. Row
 * 0 is a pager of device pages, and the rows after it are pickers for option, color, capacity and
 * generic choices, one per header of the selected device. The selection lives in shared index
 * fields (device, option, color, capacity). Each click listener or page change recomputes these,
 * rebuilds the dependent picker adapters, and rewrites the price line, ship-by text, button prices
 * and requestParams before re-deriving the button state. selectionFlags holds one Boolean per
 * header, and the two external buttons become active only when no entry is false. Binding is
 * order-dependent: row 0 sets selectedDevice, shopLandingPager and shipByDateView, and later rows
 * register their holders in viewHolderByKey so updatePicker, hidePicker and setPickerVisibility
 * can reach them by header text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay_purchasing.component.ui.atomic.MFShopPaginator;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig.ExpressConfigDeviceColorModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig.ExpressConfigDeviceConfigModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig.ExpressConfigDeviceModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig.ExpressConfigResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.option.OptionsDetailModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.PriceMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.views.ExpressRoundRectButton;
import com.cybemex.mobilefirst.prepay_purchasing.views.viewpager.ShopLandingPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * When deviceColors is non-null, adapter position 0 is the pager and position p shows device
 * config p - 1. getItemViewType picks type 0 for the pager, 3 for the option picker, 1 for the
 * color picker and 2 for capacity or generic option rows.
 */
public class ExpressConfigAdapter extends RecyclerView.Adapter<ExpressConfigAdapter.BaseViewHolder> {
    /**
     * PromotionViewHolder The ViewHolder for the top generic item containing
     * the promotions pagers.
     */
    public class PromotionViewHolder extends ExpressConfigAdapter.BaseViewHolder {
        ViewGroup promotionsRoot;
        MFShopPaginator paginator;
        ShopLandingPager landingPager;
        MFTextView browseGridButton;
        MFTextView shipByView;
        View gridUnderline;

        /**
         * Each view is cast straight from findViewById on the promotions layout. bindItem and
         * setupPager dereference paginator, browseGridButton, gridUnderline and shipByView without
         * null checks, so that layout must contain these ids.
         */
        public PromotionViewHolder(View itemView) {
            super(itemView);
            promotionsRoot = (ViewGroup) itemView.findViewById(R.id.promotions_root);
            landingPager = (ShopLandingPager) itemView.findViewById(R.id.shop_landing_pager);

            paginator = (MFShopPaginator) itemView.findViewById(R.id.pagerIndicator);
            browseGridButton = (MFTextView) itemView.findViewById(R.id.browse_grid_view);
            gridUnderline = itemView.findViewById(R.id.gw_underline);
            shipByView = (MFTextView) itemView.findViewById(R.id.ship_by);
        }
    }

    /**
     * PickerViewHolder The ViewHolder for generic pickers which can appear in
     * the cell list
     */
    public class PickerViewHolder extends ExpressConfigAdapter.BaseViewHolder {
        GridView colorGrid;
        MFTextView title;
        RelativeLayout relativeLayout;
        View separatorView;
        RelativeLayout wrapperLayout;
        MFTextView viewDetailView;
        View spacerView;
        View spacerColorView;
        MFTextView promoTextView;
        MFTextView promoTitleView;

        /**
         * One holder class serves both the color layout and the size layout. findViewById returns
         * null for an id that the inflated layout lacks, which is why viewDetailView and
         * spacerColorView are null-checked before use. The option rows use the other fields
         * directly.
         */
        public PickerViewHolder(View itemView) {
            super(itemView);
            colorGrid = (GridView) itemView.findViewById(R.id.color_picker_gridview);
            title = (MFTextView) itemView.findViewById(R.id.landing_row_title);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.main_layout);
            separatorView = itemView.findViewById(R.id.seperator_view);
            wrapperLayout = (RelativeLayout) itemView.findViewById(R.id.wrapper);
            viewDetailView = (MFTextView) itemView.findViewById(R.id.landing_row_view_detail);
            spacerView = itemView.findViewById(R.id.spacer);
            spacerColorView = itemView.findViewById(R.id.spacer_color);
            promoTextView = (MFTextView) itemView.findViewById(R.id.device_promotion_text);
            promoTitleView = (MFTextView) itemView.findViewById(R.id.device_promotion_title);
        }
    }

    /**
     * Used for resource colors and to build every picker adapter.
     */
    private Context context;
    /**
     * Assigned from the promotions row in setupPager. The color and option click listeners search
     * it for the image of the selected device's page, so they rely on row 0 having bound first.
     */
    private ShopLandingPager shopLandingPager;
    private ExpressConfigResponseModel configResponse;
    /**
     * Default color model per device page. A non-null list puts the pager at position 0, its size
     * decides whether paging is enabled, and it is handed to PromotionsAdapter.
     */
    private List<ExpressConfigDeviceColorModel> deviceColors;
    /**
     * Shared parameter map sent by both buttons. Keys are overwritten by later selections but
     * never removed, so values such as promotion, trade in, network, modelId or imageUrl persist
     * until a later click replaces them.
     */
    private Map<String, String> requestParams;
    /**
     * One slot per header, filled in bind order through addPicker. Color, option and capacity rows
     * add null, and generic rows add their OptionsPickerAdapter. The generic click listener reads
     * slots by header index, so slot order has to match header order.
     */
    private List<OptionsPickerAdapter> pickerAdapters;
    private FragmentManager fragmentManager;
    /**
     * Created when the color row binds and null before that. Every listener null-checks it before
     * calling update.
     */
    ColorPickerAdapter colorAdapter;
    CapacityPickerAdapter capacityAdapter;
    /**
     * A CapacityPickerAdapter reused to show option names and values. The option click listener
     * calls setSelectedPosition on it without a null check.
     */
    CapacityPickerAdapter optionAdapter;
    OptionsPickerAdapter sizeAdapter;
    PromotionsAdapter promotionsAdapter;
    /**
     * Set once bindItem has been called more often than there are headers. From then on every bind
     * returns at once, so recycled or rebound rows keep the views and listeners from their first
     * bind.
     */
    private boolean exhausted;
    /**
     * The current selection indices, read and written by every listener. selectedDevice is the
     * pager page, selectedOption the option row position, selectedColor an index into the color
     * list, and selectedCapacity an index into that color's capacity list. Changing a higher level
     * resets the lower ones to the response's defaults.
     */
    private int selectedDevice;
    private int selectedColor;
    private int selectedOption;
    private int selectedCapacity;
    /**
     * Price unit of the price map entry shown on each button, set by applyPrices. It is empty when
     * the button shows its default title. A non-empty value is put into requestParams as
     * contractTerm on click.
     */
    private String secondaryContractTerm;
    private String primaryContractTerm;
    /**
     * Receives button actions, grid wall opens and tracking events; it is also passed to
     * MfViewHelper so the price line can act on clicks.
     */
    final MapRequestPresenter analyticsTracker;
    private ExpressRoundRectButton primaryButton;
    private ExpressRoundRectButton secondaryButton;
    /**
     * The price line outside the list. It is hidden when a disclaimer is shown or in static price
     * mode, and styled by setButtonsState.
     */
    private MFTextView priceView;
    /**
     * Copied from the promotions row so picker listeners can update the ship-by text without
     * holding that row.
     */
    private MFTextView shipByDateView;
    private RelativeLayout overlayView;
    /**
     * Taken from the price text of the option config when there is an option picker, and of the
     * color config otherwise. The value "true" hides pickers and keeps the overlay gone. It starts
     * as "false" so the first touches may show the overlay.
     */
    private String pageLocked;
    private MFTextView priceDetailView;
    /**
     * False while priceDetailView shows a disclaimer in place of a price. setButtonsState then
     * leaves both buttons inactive, and the generic option listener skips writing priceView.
     */
    private boolean priceVisibleFlag;
    private ExpressDialogHelper dialogHelper;
    /**
     * Header text to bound picker holder. Later binds under the same header replace the entry.
     * updatePicker dereferences the result without a null check, so a header must have bound
     * before its picker is refreshed.
     */
    private Map<String, PickerViewHolder> viewHolderByKey;
    /**
     * Price map keys: the per-month entry feeds the primary button, and the full retail entry
     * feeds the secondary button, or the primary one when the page defines no secondary button.
     */
    private static String PRICE_PER_MONTH = "pricePerMonth";
    private static String FULL_RETAIL_PRICE = "fullRetailPrice";
    /**
     * Number of binds accepted by bindItem; compared with the header count to set exhausted.
     */
    private int count;
    /**
     * One entry per header of the selected device, where true means the row needs no further
     * choice. Entries are replaced with remove(index) followed by add(index, value), which keeps
     * the size unchanged. The buttons turn active only when the list contains no false.
     */
    private List<Boolean> selectionFlags;
    /**
     * ANDed with each applied price map's price note. Once a note other than "true" is seen, the
     * flag stays false until a bind or listener resets it to true before the next applyPrices.
     */
    private boolean primaryEnabled;
    private boolean secondaryEnabled;
    /**
     * Read once in the constructor. When true, color lists come from the option config's
     * per-option lists; otherwise they come from the color config.
     */
    private boolean hasOptionsLayout;
    /**
     * Static price mode. priceDetailView shows fixed text, setButtonsState returns without
     * touching the buttons, and every listener skips price line updates.
     */
    private boolean hasStaticPriceText;
    private String staticPriceText;
    private String staticPriceColor;
    /**
     * Analytics values merged into the button log map. promoText and tradeInState are joined with
     * a colon, while promoId and promoSelected are added only when non-empty and are cleared on
     * every page change.
     */
    private String promoText = "promo na";
    private String promoId = null;
    private String promoSelected = null;
    private String tradeInState = "trade in na";
    /**
     * Capacity names for the current device, color and option. Used to build capacityAdapter and
     * to update it after color, option or page changes.
     */
    List<String> selectedOptions;

    public ExpressConfigAdapter(ExpressDialogHelper helper, Context context, FragmentManager fragmentManager,
                                ExpressConfigResponseModel configResponse, List<ExpressConfigDeviceColorModel> deviceColors,
                                MapRequestPresenter analyticsTracker, ExpressRoundRectButton primaryButton,
                                ExpressRoundRectButton secondaryButton, MFTextView priceView, RelativeLayout overlay, MFTextView priceDetailView) {
        // The indices start at 0. The promotions row later replaces selectedDevice with the
        // response's selected device.
        this.selectedDevice = 0;
        this.selectedColor = 0;
        this.selectedCapacity = 0;
        this.selectedOption = 0;
        this.count = 0;
        this.dialogHelper = helper;
        this.fragmentManager = fragmentManager;
        this.deviceColors = deviceColors;
        this.analyticsTracker = analyticsTracker;
        this.context = context;
        this.pickerAdapters = new ArrayList<>();
        this.viewHolderByKey = new HashMap<>();
        this.configResponse = configResponse;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.selectionFlags = new ArrayList<>();
        this.priceView = priceView;
        // Runs after configResponse and selectionFlags are assigned. hasOptionsLayout is still
        // false at this point, so this first pass does not force the option row's flag to true.
        this.updateSelectionFlags(this.selectedDevice);

        this.overlayView = overlay;
        // Called before pageLocked is set. With false the null check is never reached and the
        // overlay is simply set to GONE.
        this.setOverlayVisible(false);
        this.requestParams = new HashMap<>();
        this.pageLocked = "false";

        this.priceDetailView = priceDetailView;
        this.priceVisibleFlag = true;

        primaryEnabled = true;
        secondaryEnabled = true;
        // Read after the first flag pass; later updateSelectionFlags calls do mark the option row.
        hasOptionsLayout = this.configResponse.hasOptionsLayout();
        // Static price mode replaces the price line with fixed text at 13 in priceDetailView. Only
        // the first static color is read, and the literal hex string is parsed when it is null.
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        if (this.configResponse.getPageModel().getStaticPriceFlag() != null) {
            hasStaticPriceText = this.configResponse.getPageModel().getStaticPriceFlag().equalsIgnoreCase("true");
            if (hasStaticPriceText) {
                staticPriceText = this.configResponse.getPageModel().getStaticPriceText();
                staticPriceColor = this.configResponse.getPageModel().getStaticPriceColors().get(0);
                priceView.setVisibility(View.GONE);
                priceDetailView.setVisibility(View.VISIBLE);
                priceDetailView.setTextSize(13.0f);
                if (staticPriceText != null) {
                    priceDetailView.setText(staticPriceText);
                }

                if (staticPriceColor != null) {
                    priceDetailView.setTextColor(Color.parseColor(staticPriceColor));
                } else {
                    priceDetailView.setTextColor(Color.parseColor("#ED7000"));
                }
            }
        }

        // The primary action model is looked up on each click. contractTerm is put only for a
        // non-empty term, so an earlier value stays in requestParams otherwise. The term is
        // recorded for analytics, then the params and the action with its log map go to the
        // tracker.
        this.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionMapModel similarButton = configResponse.getPageModel().getButtonAction("PrimaryButton");

                if (primaryContractTerm != null && !primaryContractTerm.equals("")) {
                    requestParams.put("contractTerm", primaryContractTerm);
                }
                recordSelectedTerm(primaryContractTerm);
                analyticsTracker.executeAction(requestParams, addAnalytics(similarButton));
            }
        });
        // Same sequence for the secondary button, using its own action and contract term.
        this.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionMapModel similarButton = configResponse.getPageModel().getButtonAction("SecondaryButton");

                if (secondaryContractTerm != null && !secondaryContractTerm.equals("")) {
                    requestParams.put("contractTerm", secondaryContractTerm);
                }
                recordSelectedTerm(secondaryContractTerm);
                analyticsTracker.executeAction(requestParams, addAnalytics(similarButton));
            }

        });
    }

    /**
     * Records the part of the term before its first colon as the analytics contract term. For
     * example "24:x" records "24" and a term without a colon is kept whole. Null or empty records
     * "". ":".split(":") yields an empty array, hence the length check, which also leaves "". Any
     * exception records "" instead.
     */
    private void recordSelectedTerm(String priceTerm) {
        try {

            String term = "";
            if(priceTerm!=null && !priceTerm.equals(""))
            {
                String[] splitVal = priceTerm.split(":");
                if(splitVal.length > 0){
                    term = splitVal[0];
                }
            }

            AnalyticsManager2.getInstance().setContractTerm(term);
        } catch (Exception e) {
            AnalyticsManager2.getInstance().setContractTerm("");
            e.printStackTrace();
        }
    }

    /**
     * Builds the log on the action's own analytics data map. Tracking map entries are merged in,
     * then the products, shop path and optional promo keys are put, and the same map is set as the
     * log map. Products reads the current deviceSORId from requestParams, so it reflects the last
     * selection. With the initial values the shop path is "promo na:trade in na".
     */
    private ActionMapModel addAnalytics(ActionMapModel similarButton) {
        Map<String, String> logs = similarButton.getAnalyticsData();

        if (similarButton.getActionTrackingMap() != null) {
            logs.putAll(similarButton.getActionTrackingMap());
        }
        logs.put("&&products", "Device;" + requestParams.get("deviceSORId"));
        logs.put("vzwi.mvmapp.shopPathIn", promoText + ":" + this.tradeInState);

        // promoId and promoSelected are added only after a promo option with a non-empty id was
        // clicked; page changes clear them.
        if (this.promoId != null && !this.promoId.equalsIgnoreCase("")) {
            logs.put("vzwi.mvmapp.promoID", this.promoId);
        }

        if (this.promoSelected != null && !this.promoSelected.equalsIgnoreCase("")) {
            logs.put("vzwi.mvmapp.promoSelected", this.promoSelected);
        }
        similarButton.setLogMap(logs);

        return similarButton;
    }

    /**
     * Maps view types to layouts: 0 to the promotions pager, 1 to the color picker, and 2, 3 or
     * any other value to the size picker layout. Views are inflated without attaching to parent,
     * as RecyclerView expects.
     */
    public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new PromotionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pr_mf2_express_upgrade_promotions_pager, parent, false));
            case 1:
                return new PickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pr_express_color_picker, parent, false));
            case 2:
                return new PickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pr_express_size_picker, parent, false));
            default:
                return new PickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pr_express_size_picker, parent, false));
        }
    }

    /**
     * Shows the overlay only when asked and the page is not locked; any other call hides it,
     * including one with a null pageLocked. The "cta displayed" event is tracked only on a
     * transition from GONE or INVISIBLE, so repeated touches while it is visible send nothing
     * more.
     */
    private void setOverlayVisible(boolean visible) {
        if (visible && pageLocked != null && !pageLocked.equalsIgnoreCase("true")) {
            if (overlayView.getVisibility() == View.GONE || overlayView.getVisibility() == View.INVISIBLE) {
                ActionMapModel action = new ActionMapModel(null);
                HashMap<String, String> logs = new HashMap<>();
                logs.put("vzwi.mvmapp.LinkName", "cta displayed");
                logs.put("vzwi.mvmapp.pageLink", configResponse.getPageModel().getPageType() + "|cta displayed");
                action.setLogMap(logs);
                analyticsTracker.trackAction(action);
            }
            overlayView.setVisibility(View.VISIBLE);
        } else {
            overlayView.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the flags as one false per header of the given device, then marks the option, color
     * and capacity rows true because they start with a default choice. The row indices are read
     * for selectedDevice. For example, headers [Color, Capacity, Promotion] with the color at 0
     * and the capacity at 1 give [true, true, false], so the buttons wait for the promotion row.
     */
    private void updateSelectionFlags(int device) {
        List<String> headers = this.configResponse.getHeaders(device);

        this.selectionFlags.clear();
        for (String s : headers) {
            this.selectionFlags.add(false);
        }
        // The option row's index is used without a range check, so an option layout needs a valid
        // option picker index.
        if (this.hasOptionsLayout) {
            this.selectionFlags.remove(this.configResponse.getOptionPickerIndex(selectedDevice));
            this.selectionFlags.add(this.configResponse.getOptionPickerIndex(selectedDevice), true);
        }

        this.selectionFlags.remove(this.configResponse.getColorPickerIndex(selectedDevice));
        this.selectionFlags.add(this.configResponse.getColorPickerIndex(selectedDevice), true);
        // The capacity row is marked only when the device has one (index not -1) and the index is
        // inside the list.
        if (this.configResponse.getCapacityPickerIndex(selectedDevice) != -1 && this.selectionFlags.size() > this.configResponse.getCapacityPickerIndex(selectedDevice)) {
            this.selectionFlags.remove(this.configResponse.getCapacityPickerIndex(selectedDevice));
            this.selectionFlags.add(this.configResponse.getCapacityPickerIndex(selectedDevice), true);
        }
    }

    /**
     * Returns config number item of the selected device. The argument is a config or header
     * position, not a device index. List.get throws IndexOutOfBoundsException when it is out of
     * range.
     */
    private ExpressConfigDeviceConfigModel getDeviceConfig(int item) {
        ExpressConfigDeviceModel model = this.configResponse.getDeviceListModel().getDevices().get(selectedDevice);
        return model.getDeviceConfigs().get(item);
    }

    /**
     * Colors of option position item inside the option config; device only decides which option
     * picker index is read.
     */
    private List<ExpressConfigDeviceColorModel> getColorsForOption(int device, int item) {
        return getDeviceConfig(this.configResponse.getOptionPickerIndex(device)).getOptions().get(item).getDeviceColors();
    }

    /**
     * Passes the argument to getColorPickerIndex and returns the color list stored directly on the
     * resulting config.
     */
    private List<ExpressConfigDeviceColorModel> getColorsForConfig(int item) {
        return getDeviceConfig(this.configResponse.getColorPickerIndex(item)).getDeviceColors();
    }

    /**
     * Picks the color source by layout. Callers index the result with selectedColor, so that index
     * must be valid for the chosen list.
     */
    private List<ExpressConfigDeviceColorModel> getColors(int device, int option) {
        List<ExpressConfigDeviceColorModel> colors;
        if (this.hasOptionsLayout) {
            colors = getColorsForOption(device, option);
        } else {
            colors = getColorsForConfig(device);
        }

        return colors;
    }

    /**
     * Writes button texts and contract terms from one price map. A price note other than "true"
     * clears the matching enabled flag, and because this is an AND, callers reset the flags before
     * calling. For price P and suffix S, the secondary text is "P S" and the primary text is "PS".
     * The primary omits a null suffix.
     */
    private void applyPrices(Map<String, PriceMapModel> priceMap) {
        if (this.secondaryButton != null && priceMap != null && priceMap.get(FULL_RETAIL_PRICE) != null) {
            PriceMapModel primary = priceMap.get(FULL_RETAIL_PRICE);
            String button = primary.getPrice() + " " + primary.getPriceSuffix();
            this.secondaryButton.setText(button);
            this.secondaryContractTerm = primary.getPriceUnit();
            if (primary.getPriceNote() != null) {
                this.secondaryEnabled = this.secondaryEnabled & primary.getPriceNote().equalsIgnoreCase("true");
            }
        } else {
            // Without a full retail price, the secondary term is cleared and the button falls back
            // to its default title when the page defines one.
            secondaryContractTerm = "";
            if (configResponse.getPageModel().getButtonMap().get("SecondaryButton") != null) {
                secondaryButton.setText(configResponse.getPageModel().getButtonMap().get("SecondaryButton").getTitle());
            }
        }
        // The primary button prefers the per-month price.
        if (this.primaryButton != null && priceMap != null && priceMap.get(PRICE_PER_MONTH) != null) {
            PriceMapModel primary = priceMap.get(PRICE_PER_MONTH);
            String button = primary.getPrice();
            if (primary.getPriceSuffix() != null) {
                button += primary.getPriceSuffix();
            }
            this.primaryButton.setText(button);
            this.primaryContractTerm = primary.getPriceUnit();
            if (primary.getPriceNote() != null) {
                this.primaryEnabled = this.primaryEnabled & primary.getPriceNote().equalsIgnoreCase("true");
            }
        } else if (this.primaryButton != null && this.configResponse.getPageModel().getButtonMap() != null && this.configResponse.getPageModel().getButtonMap().get("SecondaryButton") == null && priceMap != null && priceMap.get(FULL_RETAIL_PRICE) != null) {
            PriceMapModel primary = priceMap.get(FULL_RETAIL_PRICE);
            String button = primary.getPrice() + " " + primary.getPriceSuffix();
            this.primaryButton.setText(button);
            this.primaryContractTerm = primary.getPriceUnit();
            if (primary.getPriceNote() != null) {
                this.primaryEnabled = this.primaryEnabled & primary.getPriceNote().equalsIgnoreCase("true");
            }
        } else {
            // No usable price: the primary term is cleared and the button shows the primary
            // action's title.
            primaryContractTerm = "";
            primaryButton.setText(configResponse.getPageModel().getButtonMap().get("PrimaryButton").getTitle());
        }
    }

    /**
     * Checks whether every header has a choice; an empty list counts as complete and enables the
     * buttons.
     */
    public void updateSelectionState() {
        if (!this.selectionFlags.contains(false)) {
            this.setButtonsState(false);
        } else {
            this.setButtonsState(true);
        }
    }

    /**
     * true disables. In static price mode nothing changes. The active path needs no running dialog
     * timer, disabled false and priceVisibleFlag true; each button then takes its active or
     * inactive state from its enabled flag. Any other case sets both buttons inactive and greys
     * the visible price line.
     */
    public void setButtonsState(boolean disabled) {
        if (hasStaticPriceText) {
            return;
        }
        if (!dialogHelper.isTimerRunning && !disabled && priceVisibleFlag) {
            if (this.primaryEnabled) {
                this.primaryButton.setButtonState(2);
            } else {
                this.primaryButton.setButtonState(3);
            }

            // An enabled secondary button is set to state 1 and also gets black border and text,
            // with a border refresh and setEnabled(true).
            if (this.secondaryEnabled) {
                this.secondaryButton.setButtonState(1);
                this.secondaryButton.setBorderColorNormal(this.context.getResources().getColor(R.color.mf_black));
                this.secondaryButton.refreshBorder();
                this.secondaryButton.setTextColorNormal(this.context.getResources().getColor(R.color.mf_black));
                this.secondaryButton.setEnabled(true);
            } else {
                this.secondaryButton.setButtonState(4);
            }
            // The price line becomes black and clickable only when it is visible and at least one
            // button is enabled.
            if ((this.secondaryEnabled || this.primaryEnabled) && !hasStaticPriceText) {
                if (this.priceView != null && this.priceView.getVisibility() == View.VISIBLE) {
                    this.priceView.setTextColor(this.context.getResources().getColor(R.color.mf_black));
                    this.priceView.setEnabled(true);
                    this.priceView.setFocusable(true);
                    this.priceView.setClickable(true);
                }
            }
        } else {
            this.primaryButton.setButtonState(3);
            this.secondaryButton.setButtonState(4);
            if (!hasStaticPriceText) {
                if (this.priceView != null && this.priceView.getVisibility() == View.VISIBLE) {
                    this.priceView.setTextColor(this.context.getResources().getColor(R.color.desc_line_item));
                    this.priceView.setEnabled(false);
                    this.priceView.setFocusable(false);
                    this.priceView.setClickable(false);
                }
            }
        }
    }

    /**
     * Collects the description of each capacity entry of the selected color, for the second list
     * of CapacityPickerAdapter. Without an option picker it reads the color list of config 0 of
     * the selected device.
     */
    private List<String> getColorDescriptions() {
        List<ExpressConfigDeviceColorModel> deviceColor;
        if (hasOptionsLayout) {
            deviceColor = getColorsForOption(selectedDevice, selectedOption);
        } else {
            deviceColor = getDeviceConfig(0).getDeviceColors();
        }

        List<String> colors = new ArrayList<>();
        List<DeviceColor> deviceColors = deviceColor.get(this.selectedColor).getColors();
        for (DeviceColor color : deviceColors) {
            colors.add(color.getDesc());
        }

        return colors;
    }

    /**
     * Appends until there is one slot per header, so calls from rebinding add nothing. For
     * example, with 4 headers a fifth call is ignored. The null check covers a list that the
     * constructor always creates.
     */
    private void addPicker(OptionsPickerAdapter adapter) {
        if (this.pickerAdapters != null && this.configResponse.getHeaders(selectedDevice).size() > this.pickerAdapters.size()) {
            this.pickerAdapters.add(adapter);
        }
    }

    /**
     * Binds one row by view type and wires its listeners to the shared selection state. Only the
     * first headers+1 calls bind anything. Later calls return early, so the first bind's views and
     * listeners stay in place.
     */
    public void bindItem(final BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        // Counting example: with 3 headers, calls one to four pass and raise count to 4. The fifth
        // finds 4 > 3, sets exhausted and returns, and every later call returns at once.
        if (this.count <= this.configResponse.getHeaders(this.selectedDevice).size() && !exhausted) {
            this.count++;
        } else {
            if (this.configResponse.getHeaders(this.selectedDevice).size() < this.count) {
                this.exhausted = true;
            }
            return;
        }

        if (viewType == 0) {
            final PromotionViewHolder promotionHolder = (PromotionViewHolder) holder;

            // The promotions row sets selectedDevice from the response and rebuilds the flags for
            // it before any picker row reads them.
            this.selectedDevice = this.configResponse.getSelectedDeviceIndex();
            this.updateSelectionFlags(this.selectedDevice);

            // Default color for this device under the current option, used below to choose the
            // ship-by entry.
            int color = this.configResponse.getDefaultColorIndex(this.selectedDevice, this.selectedOption);
            promotionsAdapter = new PromotionsAdapter(fragmentManager, this.deviceColors);

            // On the trade-in device details page, the first default color's image url goes into
            // requestParams.
            if (this.configResponse != null && this.configResponse.getPageModel() != null && this.configResponse.getPageModel().getPageType() != null) {
                if ((this.configResponse.getPageModel().getPageType().equalsIgnoreCase("shopTradeInDeviceDetails"))) {
                    if (this.deviceColors != null && this.deviceColors.get(0) != null) {
                        String imageUrl = this.deviceColors.get(0).getImageUrl();
                        this.requestParams.put("imageUrl", imageUrl);
                    }
                }
            }

            if (promotionHolder.landingPager != null) {
                promotionHolder.landingPager.setAdapter(promotionsAdapter);
            }

            // Configures the pager (padding, paginator, page listener) after its adapter is set.
            bindPromotionHolder(promotionHolder);

            // Both buttons start disabled until an interaction re-evaluates selectionFlags.
            this.setButtonsState(true);

            // The grid wall link is shown only with a non-empty title. Its click passes the
            // selected device's accessory flag along with the action.
            final ActionMapModel gridwallButton = this.configResponse.getPageModel().getButtonAction("GridWallButton");
            if (gridwallButton != null && gridwallButton.getTitle() != null && !gridwallButton.getTitle().equals("")) {
                String gridText = gridwallButton.getTitle();
                promotionHolder.browseGridButton.setText(gridText);
                promotionHolder.gridUnderline.setVisibility(View.VISIBLE);
                promotionHolder.browseGridButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, String> params = new HashMap<>();
                        params.put("isAccessory", configResponse.getAccessoryFlag(selectedDevice));
                        analyticsTracker.openGridWall(params, gridwallButton);
                    }
                });
            } else {
                promotionHolder.browseGridButton.setVisibility(View.GONE);
                promotionHolder.gridUnderline.setVisibility(View.GONE);
            }

            // Stored for the picker listeners, which update the ship-by text later. Capacity rows
            // dereference it during their own bind, so they depend on this row binding first.
            this.shipByDateView = promotionHolder.shipByView;
            // Ship-by text comes from the default capacity entry of the default color, and an
            // empty or null subtitle hides the view. A shipByDateLink action turns the text into a
            // link, and a non-null footnote is parsed as its color.
            List<DeviceColor> colors = this.getColors(this.selectedDevice, this.selectedOption).get(color).getColors();
            if (colors.size() > 0) {
                DeviceColor deviceColor = colors.get(this.configResponse.getDefaultCapacityIndex(this.selectedDevice, color, this.selectedOption));

                if (deviceColor != null) {
                    String shipby = deviceColor.getSubtitle();
                    if (shipby != null && !shipby.equalsIgnoreCase("")) {
                        promotionHolder.shipByView.setVisibility(View.VISIBLE);
                        promotionHolder.shipByView.setText(shipby);
                        ActionMapModel actionMapModel = deviceColor.getButtonMap().get("shipByDateLink");
                        if (actionMapModel != null) {
                            dialogHelper.setLinkText(promotionHolder.shipByView, shipby, actionMapModel, Constants.BLACK_COLOR);
                        }
                        String footnoteColor = deviceColor.getFootnote();
                        if (footnoteColor != null) {
                            promotionHolder.shipByView.setTextColor(Color.parseColor(footnoteColor));
                        }
                    } else {
                        promotionHolder.shipByView.setVisibility(View.GONE);
                    }
                }
            }

        } else if (holder.getItemViewType() == 3) {
            // Option picker row (type 3). Everything runs inside a try block, so an exception
            // leaves the row partly bound and is only printed.
            try {
                int index = this.configResponse.getOptionPickerIndex(selectedDevice);
                // The option is reset to the device's default before its adapter is built.
                selectedOption = this.configResponse.getDefaultOptionIndex(this.selectedDevice);
                Map<String, String> optionPrices = this.configResponse.getOptionMap(this.selectedDevice);
                // Adapter position p shows header p - 1 because position 0 is the pager row.
                String key = this.configResponse.getHeaders(selectedDevice).get(position - 1);
                this.viewHolderByKey.put(key, (PickerViewHolder) holder);
                // The adapter is built from the option map's keys and values. With a null or empty
                // map, optionAdapter keeps its previous value, and that value is what the grid
                // receives.
                if (optionPrices != null && optionPrices.size() > 0) {
                    this.optionAdapter = new CapacityPickerAdapter(this.configResponse.getOptionKeys(optionPrices), this.configResponse.getOptionValues(optionPrices), this.context, selectedOption);
                    this.setPickerVisibility(key, View.VISIBLE);
                }
                ((PickerViewHolder) holder).relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        setOverlayVisible(true);
                        if (!selectionFlags.contains(false)) {
                            setButtonsState(false);
                        } else {
                            setButtonsState(true);
                        }
                        return false;
                    }
                });
                // Takes this row's slot in pickerAdapters with null.
                this.addPicker(null);
                // The option row has a choice, so its flag becomes true when its index is valid.
                if (this.configResponse.getOptionPickerIndex(this.selectedDevice) != -1 && this.selectionFlags.size() > this.configResponse.getOptionPickerIndex(selectedDevice)) {
                    this.selectionFlags.remove(this.configResponse.getOptionPickerIndex(selectedDevice));
                    this.selectionFlags.add(this.configResponse.getOptionPickerIndex(selectedDevice), true);
                }
                ((PickerViewHolder) holder).title.setText(this.configResponse.getHeaders(selectedDevice).get(index));

                ((PickerViewHolder) holder).colorGrid.setAdapter(optionAdapter);

                // The link title is wrapped in braces before it goes to setLinkText. A missing
                // link hides the view, while an empty title leaves its visibility as it was.
                if (((PickerViewHolder) holder).viewDetailView != null) {
                    if (this.configResponse.getDetailsLink(this.selectedDevice, index) != null && this.configResponse.getDetailsLink(this.selectedDevice, index).getTitle() != null) {
                        ActionMapModel actionMap = this.configResponse.getDetailsLink(this.selectedDevice, index);
                        if (actionMap.getTitle() != null && !actionMap.getTitle().equalsIgnoreCase("")) {
                            String title = "{" + actionMap.getTitle() + "}";
                            dialogHelper.setLinkText(((PickerViewHolder) holder).viewDetailView, title, actionMap, Constants.BLACK_COLOR);
                            ((PickerViewHolder) holder).viewDetailView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ((PickerViewHolder) holder).viewDetailView.setVisibility(View.GONE);
                    }
                }

                // Reset so that the next applyPrices starts from enabled buttons.
                this.primaryEnabled = true;
                this.secondaryEnabled = true;
                ((PickerViewHolder) holder).colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        setOverlayVisible(true);
                        if (position == selectedOption) { // Same option was clicked again.
                            return;
                        }

                        selectedOption = position;
                        selectedColor = configResponse.getDefaultColorIndex(selectedDevice, selectedOption);
                        selectedCapacity = configResponse.getDefaultCapacityIndex(selectedDevice, selectedColor, selectedOption);

                        updateSelectionFlags(selectedDevice);

                        ExpressConfigDeviceColorModel deviceColor = getColorsForOption(selectedDevice, selectedOption).get(selectedColor);

                        // The price line prefers the color price text and falls back to the
                        // capacity price text. With neither, or with a running timer, both price
                        // views are hidden.
                        String primaryPrice = configResponse.getCapacityPriceText(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                        String secondaryButton = configResponse.getColorPriceText(selectedDevice, selectedColor, selectedOption);

                        if (!hasStaticPriceText) {
                            if (!dialogHelper.isTimerRunning && priceView != null && ((secondaryButton != null && !secondaryButton.equalsIgnoreCase("")) || (primaryPrice != null && !primaryPrice.equalsIgnoreCase("")))) {
                                if (secondaryButton == null || secondaryButton.equalsIgnoreCase("")) {
                                    if (primaryPrice != null && !primaryPrice.equalsIgnoreCase("")) {
                                        secondaryButton = primaryPrice;
                                    } else {
                                        secondaryButton = "";
                                    }
                                }
                                // Always true here, because the empty case was already replaced by
                                // the capacity price or "".
                                if (secondaryButton != null) {
                                    ActionMapModel actionMapModel = configResponse.getColorPriceAction(selectedDevice, selectedColor, selectedOption);
                                    MfViewHelper.setClickableText(priceView, secondaryButton, Constants.GREY_COLOR, analyticsTracker, actionMapModel, null);
                                }
                                priceDetailView.setVisibility(View.GONE);
                                priceVisibleFlag = true;
                            } else {
                                priceView.setVisibility(View.GONE);
                                priceDetailView.setVisibility(View.GONE);
                                priceVisibleFlag = true;
                            }

                            // A disclaimer replaces the price, taken from the selected capacity
                            // first and then from the color. Its first highlight is parsed as the
                            // text color. priceVisibleFlag false keeps the buttons inactive.
                            if (deviceColor != null && deviceColor.getColors() != null && deviceColor.getColors().size() > 0) {
                                DeviceColor phone = deviceColor.getColors().get(selectedCapacity);
                                if (phone != null && phone.getDisclaimer() != null) {
                                    priceVisibleFlag = false;
                                    priceDetailView.setVisibility(View.VISIBLE);
                                    priceDetailView.setText(phone.getDisclaimer());
                                    if (phone.getHighlights() != null && phone.getHighlights().size() > 0) {
                                        if (phone.getHighlights().get(0) != null) {
                                            priceDetailView.setTextColor(Color.parseColor(phone.getHighlights().get(0)));
                                        }
                                    }
                                    priceView.setVisibility(View.GONE);
                                } else if (deviceColor != null && deviceColor.getDisclaimer() != null) {
                                    priceVisibleFlag = false;
                                    priceDetailView.setVisibility(View.VISIBLE);
                                    priceDetailView.setText(deviceColor.getDisclaimer());
                                    if (deviceColor.getHighlights() != null && deviceColor.getHighlights().size() > 0) {
                                        if (deviceColor.getHighlights().get(0) != null) {
                                            priceDetailView.setTextColor(Color.parseColor(deviceColor.getHighlights().get(0)));
                                        }
                                    }
                                    priceView.setVisibility(View.GONE);
                                }
                            }
                        }

                        // The color list depends on the option, so the color adapter is refreshed
                        // with the new default color selected.
                        if (colorAdapter != null) {
                            colorAdapter.update(configResponse.getColorNames(selectedDevice, selectedOption), configResponse.getColorCodes(selectedDevice, selectedOption), selectedColor);
                        }
                        // Capacities for the new option's default color; getColorDescriptions
                        // reads the just-updated indices.
                        selectedOptions = configResponse.getCapacities(selectedDevice, selectedColor, selectedOption);
                        if (capacityAdapter != null) {
                            capacityAdapter.update(selectedOptions, getColorDescriptions(), selectedCapacity);
                        }

                        // The image sits on the pager page tagged with the selected device index
                        // written as a string.
                        ImageView imageView = (ImageView) shopLandingPager.findViewWithTag(Integer.toString(selectedDevice))
                                .findViewById(R.id.promotion_root).findViewById(R.id.landing_promotion_image);
                        imageView.setBackgroundResource(android.R.color.transparent);
                        optionAdapter.setSelectedPosition(selectedOption);

                        // Image urls are indexed by color; the url is passed through
                        // ImageUtils4.buildImageUrl with 0 and 300 before loading.
                        String imageUrl = configResponse.getImageUrls(selectedDevice, selectedOption).get(selectedColor);
                        if (imageUrl != null && !imageUrl.isEmpty()) {
                            imageUrl = ImageUtils4.buildImageUrl(imageUrl, 0, 300);
                            ImageUtils4.loadImage(imageView, imageUrl);
                            imageView.setVisibility(View.VISIBLE);

                        }

                        // Prices prefer the capacity-level map and fall back to the color-level
                        // map. When both are null the buttons keep their current texts and enabled
                        // flags of true.
                        secondaryEnabled = true;
                        primaryEnabled = true;
                        Map<String, PriceMapModel> map = configResponse.getCapacityPriceMap(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                        if (map != null) {
                            applyPrices(map);
                        } else {
                            Map<String, PriceMapModel> secondaryPriceMap = configResponse.getColorPriceMap(selectedDevice, selectedColor, selectedOption);
                            if (secondaryPriceMap != null) {
                                applyPrices(secondaryPriceMap);
                            }
                        }

                        // A color without its own sku takes the sku of its default capacity entry.
                        // That entry's installment price is stored under capacity when it is not
                        // null.
                        requestParams.put("deviceTitle", deviceColor.getDeviceTitle());
                        requestParams.put("color", deviceColor.getColor());
                        if (deviceColor.getSkuId() != null) {
                            requestParams.put("skuId", deviceColor.getSkuId());
                        } else {
                            List<DeviceColor> colors = deviceColor.getColors();
                            if (colors != null) {
                                int capacity = configResponse.getDefaultCapacityIndex(selectedDevice, selectedColor, selectedOption);
                                if (colors.size() > capacity) {
                                    DeviceColor phone = colors.get(capacity);
                                    if (phone != null) {
                                        requestParams.put("skuId", phone.getSkuId());
                                        if (phone.getInstallmentPrice() != null) {
                                            requestParams.put("capacity", phone.getInstallmentPrice());
                                        }
                                    }
                                }
                            }
                        }
                        // deviceSORId is the value that addAnalytics later reports as the product.
                        requestParams.put("deviceSORId", deviceColor.getColorName());
                        requestParams.put("deviceProdId", deviceColor.getDeviceProdId());

                        // Each generic picker is refreshed under its first option's header, using
                        // the color picker index as the config position for option lookups.
                        for (OptionsPickerAdapter adapter : pickerAdapters) {
                            if (adapter != null) {
                                List<OptionsDetailModel> options = adapter.getOptionsDetails();
                                if (options != null && options.get(0) != null && options.get(0).getHeaderText() != null && !options.get(0).getHeaderText().equalsIgnoreCase("")) {
                                    String header = options.get(0).getHeaderText();
                                    updatePicker(adapter, header, configResponse.getColorPickerIndex(selectedDevice), false);
                                }
                            }
                        }

                        // Runs after the generic pickers, whose refresh may have set some flags
                        // back to false.
                        if (!selectionFlags.contains(false)) {
                            setButtonsState(false);
                        } else {
                            setButtonsState(true);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder.getItemViewType() == 1) {
            // Color picker row (type 1): picks the default color for the current option and builds
            // colorAdapter from the color names and codes.
            int index = this.configResponse.getColorPickerIndex(this.selectedDevice);
            selectedColor = this.configResponse.getDefaultColorIndex(this.selectedDevice, this.selectedOption);
            colorAdapter = new ColorPickerAdapter(this.configResponse.getColorNames(this.selectedDevice, selectedOption), this.configResponse.getColorCodes(this.selectedDevice, selectedOption), this.context, selectedColor);
            final PickerViewHolder pickerHolder = ((PickerViewHolder) holder);
            this.addPicker(null);
            pickerHolder.relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    setOverlayVisible(true);
                    if (!selectionFlags.contains(false)) {
                        setButtonsState(false);
                    } else {
                        setButtonsState(true);
                    }
                    return false;
                }
            });
            // The color row starts with a choice; its flag is replaced without a range check, so
            // the device needs a valid color picker index.
            this.selectionFlags.remove(index);
            this.selectionFlags.add(index, true);
            if (pickerHolder.spacerColorView != null) {
                if (this.hasOptionsLayout) {
                    pickerHolder.spacerColorView.setVisibility(View.VISIBLE);
                } else {
                    pickerHolder.spacerColorView.setVisibility(View.GONE);
                }
            }
            // With no color picker (index -1), the price and title steps are skipped.
            if (index >= 0) {
                this.primaryEnabled = true;
                this.secondaryEnabled = true;

                Map<String, PriceMapModel> priceMap = configResponse.getColorPriceMap(selectedDevice, selectedColor, selectedOption);
                if (priceMap != null) {
                    this.applyPrices(priceMap);
                }
                pickerHolder.title.setText(this.configResponse.getHeaders(selectedDevice).get(index));
            }

            String priceAndColorInfo = this.configResponse.getColorPriceText(selectedDevice, selectedColor, selectedOption);
            // requestParams and the analytics product id start from the default color's data.
            final ExpressConfigDeviceColorModel deviceColor = this.getColors(selectedDevice, selectedOption).get(selectedColor);

            requestParams.put("deviceTitle", deviceColor.getDeviceTitle());
            requestParams.put("color", deviceColor.getColor());
            requestParams.put("skuId", deviceColor.getSkuId());
            requestParams.put("deviceSORId", deviceColor.getColorName());
            requestParams.put("deviceProdId", deviceColor.getDeviceProdId());
            AnalyticsManager2.getInstance().setDeviceProdId(deviceColor.getDeviceProdId());

            // A color disclaimer takes priority. Otherwise the price text is shown when it is
            // non-empty and no timer runs.
            if (!hasStaticPriceText) {
                if (deviceColor.getDisclaimer() != null) {
                    priceVisibleFlag = false;
                    priceDetailView.setVisibility(View.VISIBLE);
                    priceDetailView.setText(deviceColor.getDisclaimer());
                    if (deviceColor.getHighlights() != null && deviceColor.getHighlights().size() > 0) {
                        if (deviceColor.getHighlights().get(0) != null) {
                            priceDetailView.setTextColor(Color.parseColor(deviceColor.getHighlights().get(0)));
                        }
                    }
                    priceView.setVisibility(View.GONE);
                } else if (!dialogHelper.isTimerRunning && priceView != null && priceAndColorInfo != null && !priceAndColorInfo.equalsIgnoreCase("")) {
                    ActionMapModel model = configResponse.getColorPriceAction(selectedDevice, selectedColor, selectedOption);
                    MfViewHelper.setClickableText(priceView, priceAndColorInfo, Constants.GREY_COLOR, analyticsTracker, model, null);
                    priceDetailView.setVisibility(View.GONE);
                    priceVisibleFlag = true;
                }
            }

            if (((PickerViewHolder) holder).viewDetailView != null) {
                if (this.configResponse.getDetailsLink(this.selectedDevice, index) != null && this.configResponse.getDetailsLink(this.selectedDevice, index).getTitle() != null) {
                    ActionMapModel actionMap = this.configResponse.getDetailsLink(this.selectedDevice, index);
                    if (actionMap.getTitle() != null && !actionMap.getTitle().equalsIgnoreCase("")) {
                        String title = "{" + actionMap.getTitle() + "}";
                        dialogHelper.setLinkText(pickerHolder.viewDetailView, title, actionMap, Constants.BLACK_COLOR);
                        pickerHolder.viewDetailView.setVisibility(View.VISIBLE);
                    }
                } else {
                    pickerHolder.viewDetailView.setVisibility(View.GONE);
                }
            }

            pickerHolder.colorGrid.setAdapter(colorAdapter);
            // The key is registered so that page changes and generic clicks can reach this row.
            String key = this.configResponse.getHeaders(selectedDevice).get(position - 1);
            this.viewHolderByKey.put(key, pickerHolder);
            // The lock flag is read from the option config's price text when there is an option
            // picker, else from the color config's. "true" hides this row and the overlay.
            String secondaryButton = this.hasOptionsLayout ? getDeviceConfig(configResponse.getOptionPickerIndex(selectedDevice)).getPriceText() : getDeviceConfig(configResponse.getColorPickerIndex(selectedDevice)).getPriceText();

            this.pageLocked = secondaryButton;

            if (this.pageLocked != null && this.pageLocked.equalsIgnoreCase("true")) {
                setPickerVisibility(key, View.GONE);
                setOverlayVisible(false);
            }

            // A new color resets the capacity to its default. It then updates ship-by, flags,
            // price line, image, capacity adapter, button prices, requestParams and generic
            // pickers in that order, and ends with the button state. Clicking the current color
            // only shows the overlay.
            pickerHolder.colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    setOverlayVisible(true);
                    if (position == selectedColor) { // Same color was clicked again.
                        return;
                    }

                    selectedColor = position;
                    selectedCapacity = configResponse.getDefaultCapacityIndex(selectedDevice, selectedColor, selectedOption);

                    ExpressConfigDeviceColorModel deviceColor = getColors(selectedDevice, selectedOption).get(selectedColor);
                    //Update Ship By Date.
                    if (deviceColor != null) {
                        // Ship-by comes from the selected capacity entry when the color has
                        // capacities, else from the color itself.
                        List<DeviceColor> colors = deviceColor.getColors();
                        if (colors != null && colors.size() > 0) {
                            DeviceColor color = colors.get(selectedCapacity);
                            if (color != null) {
                                String shipby = color.getSubtitle();
                                if (shipby != null && !shipby.equalsIgnoreCase("")) {
                                    shipByDateView.setVisibility(View.VISIBLE);
                                    shipByDateView.setText(shipby);
                                    ActionMapModel actionMapModel = color.getButtonMap().get("shipByDateLink");
                                    if (actionMapModel != null) {
                                        dialogHelper.setLinkText(shipByDateView, shipby, actionMapModel, Constants.BLACK_COLOR);
                                    }
                                    String footnoteColor = color.getFootnote();
                                    if (footnoteColor != null) {
                                        shipByDateView.setTextColor(Color.parseColor(footnoteColor));
                                    }
                                } else {
                                    shipByDateView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            String shipby = deviceColor.getSubtitle();
                            if (shipby != null && !shipby.equalsIgnoreCase("")) {
                                shipByDateView.setVisibility(View.VISIBLE);
                                shipByDateView.setText(shipby);
                                ActionMapModel actionMapModel = deviceColor.getButtonMap().get("shipByDateLink");
                                if (actionMapModel != null) {
                                    dialogHelper.setLinkText(shipByDateView, shipby, actionMapModel, Constants.BLACK_COLOR);
                                }
                                String footnoteColor = deviceColor.getFootnote();
                                if (footnoteColor != null) {
                                    shipByDateView.setTextColor(Color.parseColor(footnoteColor));
                                }
                            } else {
                                shipByDateView.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Flags rebuild after the indices change, so the option, color and capacity
                    // rows are counted as chosen for the new color.
                    updateSelectionFlags(selectedDevice);

                    String primaryPrice = configResponse.getCapacityPriceText(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                    String secondaryPrice = configResponse.getColorPriceText(selectedDevice, selectedColor, selectedOption);
                    if (!hasStaticPriceText) {
                        // Same price line rule as the option listener: color price text first,
                        // capacity price text as fallback, then capacity or color disclaimer
                        // overrides.
                        if (!dialogHelper.isTimerRunning && priceView != null && ((secondaryPrice != null && !secondaryPrice.equalsIgnoreCase("")) || (primaryPrice != null && !primaryPrice.equalsIgnoreCase("")))) {
                            if (secondaryPrice == null || secondaryPrice.equalsIgnoreCase("")) {
                                if (primaryPrice != null && !primaryPrice.equalsIgnoreCase("")) {
                                    secondaryPrice = primaryPrice;
                                } else {
                                    secondaryPrice = "";
                                }
                            }
                            if (secondaryPrice != null) {
                                ActionMapModel actionMapModel = configResponse.getColorPriceAction(selectedDevice, selectedColor, selectedOption);
                                MfViewHelper.setClickableText(priceView, secondaryPrice, Constants.GREY_COLOR, analyticsTracker, actionMapModel, null);
                            }
                            priceDetailView.setVisibility(View.GONE);
                            priceVisibleFlag = true;
                        } else {
                            priceView.setVisibility(View.GONE);
                            priceDetailView.setVisibility(View.GONE);
                            priceVisibleFlag = true;
                        }

                        if (deviceColor != null && deviceColor.getColors() != null && deviceColor.getColors().size() > 0) {
                            DeviceColor phone = deviceColor.getColors().get(selectedCapacity);
                            if (phone != null && phone.getDisclaimer() != null) {
                                priceVisibleFlag = false;
                                priceDetailView.setVisibility(View.VISIBLE);
                                priceDetailView.setText(phone.getDisclaimer());
                                if (phone.getHighlights() != null && phone.getHighlights().size() > 0) {
                                    if (phone.getHighlights().get(0) != null) {
                                        priceDetailView.setTextColor(Color.parseColor(phone.getHighlights().get(0)));
                                    }
                                }
                                priceView.setVisibility(View.GONE);
                            } else if (deviceColor != null && deviceColor.getDisclaimer() != null) {
                                priceVisibleFlag = false;
                                priceDetailView.setVisibility(View.VISIBLE);
                                priceDetailView.setText(deviceColor.getDisclaimer());
                                if (deviceColor.getHighlights() != null && deviceColor.getHighlights().size() > 0) {
                                    if (deviceColor.getHighlights().get(0) != null) {
                                        priceDetailView.setTextColor(Color.parseColor(deviceColor.getHighlights().get(0)));
                                    }
                                }
                                priceView.setVisibility(View.GONE);
                            }
                        }
                    }

                    ImageView imageView = (ImageView) shopLandingPager.findViewWithTag(Integer.toString(selectedDevice))
                            .findViewById(R.id.promotion_root).findViewById(R.id.landing_promotion_image);
                    imageView.setBackgroundResource(android.R.color.transparent);
                    // Marks the clicked color in the grid.
                    colorAdapter.setSelectedPosition(position);

                    String imageUrl = configResponse.getImageUrls(selectedDevice, selectedOption).get(position);
                    if (imageUrl != null && !imageUrl.isEmpty()) {
                        imageUrl = ImageUtils4.buildImageUrl(imageUrl, 0, 300);
                        ImageUtils4.loadImage(imageView, imageUrl);
                        imageView.setVisibility(View.VISIBLE);
                        // On the trade-in page the new image url replaces imageUrl in
                        // requestParams.
                        if (configResponse != null && configResponse.getPageModel() != null && configResponse.getPageModel().getPageType() != null) {
                            if ((configResponse.getPageModel().getPageType().equalsIgnoreCase("shopTradeInDeviceDetails")))
                                requestParams.put("imageUrl", imageUrl);
                        }
                    }

                    // position equals selectedColor here, so these capacities belong to the
                    // clicked color.
                    selectedOptions = configResponse.getCapacities(selectedDevice, position, selectedOption);
                    if (capacityAdapter != null) {
                        capacityAdapter.update(selectedOptions, getColorDescriptions(), selectedCapacity);
                    }

                    secondaryEnabled = true;
                    primaryEnabled = true;
                    // Capacity map first, color map as fallback, after the enabled flags are
                    // reset.
                    Map<String, PriceMapModel> map = configResponse.getCapacityPriceMap(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                    if (map != null) {
                        applyPrices(map);
                    } else {
                        Map<String, PriceMapModel> secondaryPriceMap = configResponse.getColorPriceMap(selectedDevice, selectedColor, selectedOption);
                        if (secondaryPriceMap != null) {
                            applyPrices(secondaryPriceMap);
                        }
                    }

                    requestParams.put("deviceTitle", deviceColor.getDeviceTitle());
                    requestParams.put("color", deviceColor.getColor());
                    // Without a color sku, the default capacity entry supplies both the sku and
                    // the capacity value.
                    if (deviceColor.getSkuId() != null) {
                        requestParams.put("skuId", deviceColor.getSkuId());
                    } else {
                        List<DeviceColor> colors = deviceColor.getColors();
                        if (colors != null) {
                            int capacity = configResponse.getDefaultCapacityIndex(selectedDevice, selectedColor, selectedOption);
                            if (colors.size() > capacity) {
                                DeviceColor color = colors.get(capacity);
                                if (color != null) {
                                    requestParams.put("skuId", color.getSkuId());
                                    requestParams.put("capacity", color.getInstallmentPrice());
                                }
                            }
                        }
                    }
                    requestParams.put("deviceSORId", deviceColor.getColorName());
                    requestParams.put("deviceProdId", deviceColor.getDeviceProdId());
                    AnalyticsManager2.getInstance().setDeviceProdId(deviceColor.getDeviceProdId());

                    // Generic pickers refresh using index, this row's color picker position, as
                    // the config position.
                    for (OptionsPickerAdapter adapter : pickerAdapters) {
                        if (adapter != null) {
                            List<OptionsDetailModel> options = adapter.getOptionsDetails();
                            if (options != null && options.get(0) != null && options.get(0).getHeaderText() != null && !options.get(0).getHeaderText().equalsIgnoreCase("")) {
                                String header = options.get(0).getHeaderText();
                                updatePicker(adapter, header, index, false);
                            }
                        }
                    }

                    if (!selectionFlags.contains(false)) {
                        setButtonsState(false);
                    } else {
                        setButtonsState(true);
                    }
                }
            });

        } else {
            // Capacity or generic row (type 2); index is this row's config position.
            int index = position - 1;
            String is2ndLine = null;

            // A config whose footer text is "true" is the capacity picker; any other type 2 config
            // is a generic options row.
            if (getDeviceConfig(index).getFooterText() != null && getDeviceConfig(index).getFooterText().equalsIgnoreCase("true")) {
                selectedOptions = configResponse.getCapacities(selectedDevice, selectedColor, selectedOption);
                selectedCapacity = configResponse.getDefaultCapacityIndex(selectedDevice, selectedColor, selectedOption);
                List<ExpressConfigDeviceConfigModel> configs = configResponse.getDeviceListModel().getDevices().get(selectedDevice).getDeviceConfigs();
                // subtitle counts the configs before the first one with footer text "true", giving
                // the capacity config's position for the title and details link. For example,
                // footers [false, false, true] give 2.
                int subtitle = 0;
                for (ExpressConfigDeviceConfigModel model : configs) {
                    if (!model.getFooterText().equalsIgnoreCase("true")) {
                        subtitle++;
                    } else {
                        break;
                    }
                }
                final PickerViewHolder pickerHolder = ((PickerViewHolder) holder);
                // Touches show the overlay and re-evaluate the buttons, returning false so the
                // grid still gets the event.
                pickerHolder.relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        setOverlayVisible(true);
                        if (!selectionFlags.contains(false)) {
                            setButtonsState(false);
                        } else {
                            setButtonsState(true);
                        }
                        return false;
                    }
                });

                // Ship-by and disclaimer come from the default capacity entry of the selected
                // color. With no capacities, deviceColor stays null and both are skipped.
                DeviceColor deviceColor = null;
                List<DeviceColor> colors = getColors(selectedDevice, selectedOption).get(selectedColor).getColors();
                if (colors != null && colors.size() > 0) {
                    deviceColor = colors.get(selectedCapacity);
                    if (deviceColor != null) {
                        String shipby = deviceColor.getSubtitle();
                        if (shipby != null && !shipby.equalsIgnoreCase("")) {
                            shipByDateView.setVisibility(View.VISIBLE);
                            shipByDateView.setText(shipby);
                            ActionMapModel actionMapModel = deviceColor.getButtonMap().get("shipByDateLink");
                            if (actionMapModel != null) {
                                dialogHelper.setLinkText(shipByDateView, shipby, actionMapModel, Constants.BLACK_COLOR);
                            }
                            String footnoteColor = deviceColor.getFootnote();
                            if (footnoteColor != null) {
                                shipByDateView.setTextColor(Color.parseColor(footnoteColor));
                            }
                        } else {
                            shipByDateView.setVisibility(View.GONE);
                        }
                    }
                }

                String key = this.configResponse.getHeaders(selectedDevice).get(index);
                this.viewHolderByKey.put(key, pickerHolder);
                // With capacities, the grid is filled and shown. Without any, an empty adapter is
                // set, the row's flag becomes true so it cannot block the buttons, and the row is
                // hidden.
                if (this.selectedOptions != null && this.selectedOptions.size() > 0) {
                    this.capacityAdapter = new CapacityPickerAdapter(this.selectedOptions, getColorDescriptions(), this.context, selectedCapacity);
                    setPickerVisibility(key, View.VISIBLE);
                } else {
                    List<String> options = new ArrayList<>();
                    this.capacityAdapter = new CapacityPickerAdapter(options, getColorDescriptions(), this.context, selectedCapacity);
                    if (this.selectionFlags.size() > index) {
                        this.selectionFlags.remove(index);
                        this.selectionFlags.add(index, true);
                    }
                    setPickerVisibility(key, View.GONE);
                }
                // Takes this row's slot in pickerAdapters with null.
                this.addPicker(null);
                // The capacity row starts with a default choice, so its flag is set true when its
                // index is valid.
                if (this.configResponse.getCapacityPickerIndex(this.selectedDevice) != -1 && this.selectionFlags.size() > this.configResponse.getCapacityPickerIndex(selectedDevice)) {
                    this.selectionFlags.remove(this.configResponse.getCapacityPickerIndex(selectedDevice));
                    this.selectionFlags.add(this.configResponse.getCapacityPickerIndex(selectedDevice), true);
                }
                pickerHolder.title.setText(this.configResponse.getHeaders(selectedDevice).get(subtitle));

                pickerHolder.colorGrid.setAdapter(capacityAdapter);
                // A capacity disclaimer overrides the price. Otherwise the capacity price text is
                // shown when non-empty and no timer runs.
                if (!hasStaticPriceText) {
                    String priceInfo = this.configResponse.getCapacityPriceText(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                    if (deviceColor != null && deviceColor.getDisclaimer() != null) {
                        priceVisibleFlag = false;
                        priceDetailView.setVisibility(View.VISIBLE);
                        priceDetailView.setText(deviceColor.getDisclaimer());
                        if (deviceColor.getHighlights() != null && deviceColor.getHighlights().size() > 0) {
                            if (deviceColor.getHighlights().get(0) != null) {
                                priceDetailView.setTextColor(Color.parseColor(deviceColor.getHighlights().get(0)));
                            }
                        }
                        priceView.setVisibility(View.GONE);
                    } else if (!dialogHelper.isTimerRunning && priceView != null && priceInfo != null && !priceInfo.equalsIgnoreCase("")) {
                        ActionMapModel actionMapModel = configResponse.getCapacityPriceAction(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                        MfViewHelper.setClickableText(priceView, priceInfo, Constants.GREY_COLOR, analyticsTracker, actionMapModel, null);
                        priceDetailView.setVisibility(View.GONE);
                        priceVisibleFlag = true;
                    }
                }

                if (((PickerViewHolder) holder).viewDetailView != null) {
                    if (this.configResponse.getDetailsLink(this.selectedDevice, subtitle) != null && this.configResponse.getDetailsLink(this.selectedDevice, subtitle).getTitle() != null) {
                        ActionMapModel actionMap = this.configResponse.getDetailsLink(this.selectedDevice, subtitle);
                        if (actionMap.getTitle() != null && !actionMap.getTitle().equalsIgnoreCase("")) {
                            String title = "{" + actionMap.getTitle() + "}";
                            dialogHelper.setLinkText(pickerHolder.viewDetailView, title, actionMap, Constants.BLACK_COLOR);
                            pickerHolder.viewDetailView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        pickerHolder.viewDetailView.setVisibility(View.GONE);
                    }
                }

                this.primaryEnabled = true;
                this.secondaryEnabled = true;

                // Only the capacity-level map applies at bind; a null map leaves the texts from
                // earlier rows.
                Map<String, PriceMapModel> priceMap = configResponse.getCapacityPriceMap(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                if (priceMap != null) {
                    this.applyPrices(priceMap);
                }

                // The default capacity entry supplies the capacity value and sku sent with
                // requests.
                if (deviceColor != null) {
                    requestParams.put("capacity", deviceColor.getInstallmentPrice());
                    requestParams.put("skuId", deviceColor.getSkuId());
                }

                // A new capacity rebuilds flags, marks the adapter, then updates ship-by, price
                // line, requestParams and button prices from the new entry. It re-evaluates the
                // buttons and finally refreshes the generic pickers. Clicking the current capacity
                // only shows the overlay.
                pickerHolder.colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        setOverlayVisible(true);
                        if (position == selectedCapacity) { // Same capacity was clicked again.
                            return;
                        }

                        selectedCapacity = position;
                        updateSelectionFlags(selectedDevice);
                        capacityAdapter.setSelectedPosition(selectedCapacity);

                        // Reads the clicked entry of the selected color's capacity list.
                        DeviceColor deviceColor = getColors(selectedDevice, selectedOption).get(selectedColor).getColors().get(selectedCapacity);

                        //Update Ship By Date.
                        if (deviceColor != null) {
                            String shipby = deviceColor.getSubtitle();
                            if (shipby != null && !shipby.equalsIgnoreCase("")) {
                                shipByDateView.setVisibility(View.VISIBLE);
                                shipByDateView.setText(shipby);
                                ActionMapModel actionMapModel = deviceColor.getButtonMap().get("shipByDateLink");
                                if (actionMapModel != null) {
                                    dialogHelper.setLinkText(shipByDateView, shipby, actionMapModel, Constants.BLACK_COLOR);
                                }
                                String footnoteColor = deviceColor.getFootnote();
                                if (footnoteColor != null) {
                                    shipByDateView.setTextColor(Color.parseColor(footnoteColor));
                                }
                            } else {
                                shipByDateView.setVisibility(View.GONE);
                            }
                        }

                        // The disclaimer wins. Otherwise a non-empty price text is shown, and with
                        // neither only the detail view is hidden and priceVisibleFlag becomes
                        // true.
                        if (!hasStaticPriceText) {
                            String secondaryButton = configResponse.getCapacityPriceText(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                            if (deviceColor.getDisclaimer() != null) {
                                priceVisibleFlag = false;
                                priceDetailView.setVisibility(View.VISIBLE);
                                priceDetailView.setText(deviceColor.getDisclaimer());
                                if (deviceColor.getHighlights() != null && deviceColor.getHighlights().size() > 0) {
                                    if (deviceColor.getHighlights().get(0) != null) {
                                        priceDetailView.setTextColor(Color.parseColor(deviceColor.getHighlights().get(0)));
                                    }
                                }
                                priceView.setVisibility(View.GONE);
                            } else if (!dialogHelper.isTimerRunning && priceView != null && secondaryButton != null && !secondaryButton.equalsIgnoreCase("")) {
                                ActionMapModel actionMapModel = configResponse.getCapacityPriceAction(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                                MfViewHelper.setClickableText(priceView, secondaryButton, Constants.GREY_COLOR, analyticsTracker, actionMapModel, null);
                                priceDetailView.setVisibility(View.GONE);
                                priceVisibleFlag = true;
                            } else {
                                priceDetailView.setVisibility(View.GONE);
                                priceVisibleFlag = true;
                            }
                        }
                        // Counts the configs of the bound device before the first one whose
                        // subtitle is "true", the color picker config. That count is the config
                        // position passed to updatePicker. The list comes from this row's bind.
                        int subtitle = 0;
                        for (ExpressConfigDeviceConfigModel model : configs) {
                            if (!model.getSubtitle().equalsIgnoreCase("true")) {
                                subtitle++;
                            } else {
                                break;
                            }
                        }
                        requestParams.put("capacity", deviceColor.getInstallmentPrice());
                        requestParams.put("skuId", deviceColor.getSkuId());
                        // Applied only when the capacity has its own price map; there is no
                        // color-level fallback here.
                        Map<String, PriceMapModel> map = configResponse.getCapacityPriceMap(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                        primaryEnabled = true;
                        secondaryEnabled = true;
                        if (map != null) {
                            applyPrices(map);
                        }

                        if (!selectionFlags.contains(false)) {
                            setButtonsState(false);
                        } else {
                            setButtonsState(true);
                        }

                        // Generic pickers refresh after the button state is set, so a picker reset
                        // to false in updatePicker makes the buttons inactive again.
                        for (OptionsPickerAdapter adapter : pickerAdapters) {
                            if (adapter != null) {
                                List<OptionsDetailModel> options = adapter.getOptionsDetails();
                                if (options != null && options.get(0) != null && options.get(0).getHeaderText() != null && !options.get(0).getHeaderText().equalsIgnoreCase("")) {
                                    String header = options.get(0).getHeaderText();
                                    updatePicker(adapter, header, subtitle, false);
                                }
                            }
                        }
                    }
                });

            } else {

                // A caption of "true" on this config hides the row title. A failure reading it is
                // printed and the title stays visible.
                try {
                    if (getDeviceConfig(index) != null && getDeviceConfig(index).getCaption() != null) {
                        is2ndLine = getDeviceConfig(index).getCaption();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                boolean remove2ndLine = false;
                if (is2ndLine != null && is2ndLine.equalsIgnoreCase("true")) {
                    remove2ndLine = is2ndLine.equalsIgnoreCase("true");
                }

                int colorIndex = this.configResponse.getColorPickerIndex(selectedDevice);
                String key = this.configResponse.getHeaders(selectedDevice).get(index);

                final PickerViewHolder pickerHolder = ((PickerViewHolder) holder);
                // Touches here only show the overlay; the button state is handled by item clicks.
                pickerHolder.relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        setOverlayVisible(true);
                        return false;
                    }
                });

                // Initial selected position for this row, computed by the response from the
                // current indices.
                int optionIndex = this.configResponse.getSelectedOptionPosition(selectedDevice, selectedColor, selectedCapacity, index, selectedOption);
                // Options come from the device level for this header, else from the selected
                // color, else from the selected capacity. With none of these, a single placeholder
                // option holding only the header is used and the row is hidden.
                List<OptionsDetailModel> options = this.configResponse.getDeviceOptions(key, this.selectedDevice);
                if (options != null && options.size() > 0) {
                    this.sizeAdapter = new OptionsPickerAdapter(options, this.context, optionIndex);
                    this.addPicker(sizeAdapter);
                    pickerHolder.colorGrid.setAdapter(sizeAdapter);
                    this.viewHolderByKey.put(key, pickerHolder);
                    // A basic message shows its title and description in place of the grid and
                    // counts as chosen. A seeDetailsButton appends its title in braces and makes
                    // the text a link.
                    if (options != null && options.size() > 0) {
                        OptionsDetailModel optionDetail = options.get(0);
                        if (optionDetail != null && optionDetail.isBasicMessage()) {
                            String promoTextInfo = "";
                            if (optionDetail.getDesc() != null) {
                                promoTextInfo = optionDetail.getDesc();
                            }
                            if (optionDetail.getTitle() != null) {
                                pickerHolder.promoTitleView.setText(optionDetail.getTitle());
                                pickerHolder.promoTextView.setText(promoTextInfo);
                                pickerHolder.promoTitleView.setVisibility(View.VISIBLE);
                                pickerHolder.promoTextView.setVisibility(View.VISIBLE);
                            }

                            pickerHolder.colorGrid.setVisibility(View.GONE);

                            if (optionDetail.getButtonMap() != null) {
                                ActionMapModel detailButton = optionDetail.getButtonMap().get("seeDetailsButton");
                                if (detailButton != null) {
                                    promoTextInfo = promoTextInfo + "{" + detailButton.getTitle() + "}";
                                    dialogHelper.setLinkText(pickerHolder.promoTextView, promoTextInfo, detailButton, Constants.BLACK_COLOR);
                                }
                            }

                            // The flag is found by the option's header text among the device
                            // headers and set true.
                            this.selectionFlags.remove(this.configResponse.getHeaders(this.selectedDevice).indexOf(optionDetail.getHeaderText()));
                            this.selectionFlags.add(this.configResponse.getHeaders(this.selectedDevice).indexOf(optionDetail.getHeaderText()), true);

                            if (!this.selectionFlags.contains(false)) {
                                this.setButtonsState(false);
                            } else {
                                this.setButtonsState(true);
                            }
                        }
                    }

                } else if (this.configResponse.getColorOptions(key, this.selectedDevice, this.selectedColor, colorIndex, this.selectedOption) != null && this.configResponse.getColorOptions(key, this.selectedDevice, this.selectedColor, colorIndex, this.selectedOption).size() > 0) {
                    // Options that depend on the selected color, with colorIndex as the config
                    // position.
                    this.sizeAdapter = new OptionsPickerAdapter(this.configResponse.getColorOptions(key, this.selectedDevice, this.selectedColor, colorIndex, this.selectedOption), this.context, optionIndex);
                    this.addPicker(sizeAdapter);
                    pickerHolder.colorGrid.setAdapter(sizeAdapter);

                    this.viewHolderByKey.put(key, pickerHolder);
                } else if (this.configResponse.getCapacityOptions(key, this.selectedDevice, this.selectedColor, selectedCapacity, colorIndex, this.selectedOption) != null && this.configResponse.getCapacityOptions(key, this.selectedDevice, this.selectedColor, selectedCapacity, colorIndex, this.selectedOption).size() > 0) {
                    // Options that depend on the selected capacity.
                    options = this.configResponse.getCapacityOptions(key, this.selectedDevice, this.selectedColor, selectedCapacity, colorIndex, this.selectedOption);
                    this.sizeAdapter = new OptionsPickerAdapter(options, this.context, optionIndex);
                    this.addPicker(sizeAdapter);
                    pickerHolder.colorGrid.setAdapter(sizeAdapter);

                    this.viewHolderByKey.put(key, pickerHolder);
                    if (options != null && options.size() > 0) {
                        OptionsDetailModel optionDetail = options.get(0);
                        // A promo row shows its title in place of the grid, counts as chosen, and
                        // a non-blank promo tag becomes promoText for analytics.
                        if (optionDetail.isPromo()) {
                            String title = optionDetail.getTitle();
                            if (title != null) {
                                pickerHolder.promoTextView.setText(title);
                                pickerHolder.promoTextView.setVisibility(View.VISIBLE);
                            }

                            pickerHolder.colorGrid.setVisibility(View.GONE);

                            this.selectionFlags.remove(this.configResponse.getHeaders(this.selectedDevice).indexOf(optionDetail.getHeaderText()));
                            this.selectionFlags.add(this.configResponse.getHeaders(selectedDevice).indexOf(optionDetail.getHeaderText()), true);

                            if (!this.selectionFlags.contains(false)) {
                                this.setButtonsState(false);
                            } else {
                                this.setButtonsState(true);
                            }
                            String promoTagTracking = optionDetail.getPromoTag();
                            if (promoTagTracking != null && !promoTagTracking.trim().isEmpty()) {
                                this.promoText = promoTagTracking;
                            }
                        }
                    }
                } else {
                    // The placeholder keeps an adapter and holder registered under the header, so
                    // refresh loops that match adapters by their first option's header still reach
                    // this row and can show it when options appear.
                    options = new ArrayList<>();
                    OptionsDetailModel option = new OptionsDetailModel();
                    option.setHeaderText(key);
                    options.add(option);
                    this.sizeAdapter = new OptionsPickerAdapter(options, this.context, optionIndex);

                    pickerHolder.colorGrid.setAdapter(sizeAdapter);
                    this.addPicker(sizeAdapter);
                    this.viewHolderByKey.put(key, pickerHolder);
                    pickerHolder.relativeLayout.setVisibility(View.GONE);
                    pickerHolder.colorGrid.setVisibility(View.GONE);
                    pickerHolder.title.setVisibility(View.GONE);
                    pickerHolder.separatorView.setVisibility(View.GONE);
                    pickerHolder.wrapperLayout.setVisibility(View.GONE);
                    pickerHolder.spacerView.setVisibility(View.GONE);
                    // The hidden row counts as chosen so that it cannot block the buttons.
                    if (this.selectionFlags.size() > index) {
                        this.selectionFlags.remove(index);
                        this.selectionFlags.add(index, true);
                    }
                }

                // Shows the details link as "{title}" when it has a title, and hides it when there
                // is no link.
                if (pickerHolder.viewDetailView != null) {
                    if (this.configResponse.getDetailsLink(this.selectedDevice, index) != null && this.configResponse.getDetailsLink(this.selectedDevice, index).getTitle() != null) {
                        ActionMapModel actionMap = this.configResponse.getDetailsLink(this.selectedDevice, index);
                        if (actionMap.getTitle() != null && !actionMap.getTitle().equalsIgnoreCase("")) {
                            String title = "{" + actionMap.getTitle() + "}";
                            dialogHelper.setLinkText(pickerHolder.viewDetailView, title, actionMap, Constants.BLACK_COLOR);
                            pickerHolder.viewDetailView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        pickerHolder.viewDetailView.setVisibility(View.GONE);
                    }
                }

                if (remove2ndLine) {
                    pickerHolder.title.setVisibility(View.GONE);
                } else {
                    pickerHolder.title.setVisibility(View.VISIBLE);
                    pickerHolder.title.setText(this.configResponse.getHeaders(selectedDevice).get(index));
                }

                // Handles a choice in a generic row: it writes request parameters for special
                // headers, updates the matching adapter and analytics, applies the option's price
                // map, marks the row chosen, refreshes the price line and then refreshes later
                // pickers.
                pickerHolder.colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        setOverlayVisible(true);
                        // key becomes the clicked option's header text, and tag its index among
                        // the device headers, which is -1 when the header is absent.
                        String key = "";
                        OptionsDetailModel option = (OptionsDetailModel) parent.getAdapter().getItem(position);
                        int tag = -1;
                        boolean isTradeIn = false;
                        if (option != null) {
                            key = option.getHeaderText();
                            tag = configResponse.getHeaders(selectedDevice).indexOf(key);
                            // promotion stores the option's value, or "no promo" when it is null.
                            // The key is lower-cased first.
                            if (key.equalsIgnoreCase("promotion")) {
                                if (((OptionsDetailModel) parent.getAdapter().getItem(position)).getValue() == null) {
                                    requestParams.put("promotion", "no promo");
                                } else {
                                    requestParams.put(key.toLowerCase(), ((OptionsDetailModel) parent.getAdapter().getItem(position)).getValue());
                                }
                            }
                            // trade in stores "1" for a value of "true", "0" for any other value,
                            // or "no trade in" when the value is null.
                            if (key.equalsIgnoreCase("trade in")) {
                                if (((OptionsDetailModel) parent.getAdapter().getItem(position)).getValue() == null) {
                                    requestParams.put("trade in", "no trade in");
                                } else {
                                    String boolVal = "";
                                    if (((OptionsDetailModel) parent.getAdapter().getItem(position)).getValue().equalsIgnoreCase("true")) {
                                        boolVal = "1";
                                    } else {
                                        boolVal = "0";
                                    }
                                    requestParams.put(key.toLowerCase(), boolVal);
                                }
                            }

                            // network stores its value. On the trade-in page it also stores
                            // non-empty model and device ids.
                            if (key.equalsIgnoreCase("network")) {
                                if (((OptionsDetailModel) parent.getAdapter().getItem(position)).getValue() != null && key != null) {
                                    requestParams.put(key.toLowerCase(), ((OptionsDetailModel) parent.getAdapter().getItem(position)).getValue());
                                }
                                if (configResponse != null && configResponse.getPageModel() != null && configResponse.getPageModel().getPageType() != null) {
                                    if ((configResponse.getPageModel().getPageType().equalsIgnoreCase("shopTradeInDeviceDetails"))) {
                                        if (!TextUtils.isEmpty(((OptionsDetailModel) parent.getAdapter().getItem(position)).getModelId())) {
                                            String modelId = ((OptionsDetailModel) parent.getAdapter().getItem(position)).getModelId();
                                            requestParams.put("modelId", modelId);
                                        }
                                        if (!TextUtils.isEmpty(((OptionsDetailModel) parent.getAdapter().getItem(position)).getDeviceId())) {
                                            String deviceId = ((OptionsDetailModel) parent.getAdapter().getItem(position)).getDeviceId();
                                            requestParams.put("deviceId", deviceId);
                                        }
                                    }
                                }
                            }
                            // The option counts as a trade-in when its type is "tradein" or "trade
                            // in", ignoring case; updatePicker uses this to disable positions that
                            // cannot be selected.
                            isTradeIn = option.getOptionType() != null && (option.getOptionType().equalsIgnoreCase("tradein") || option.getOptionType().equalsIgnoreCase("trade in"));
                        }

                        // Only the adapter whose first option carries this header is updated.
                        // Clicking its current selection returns before
                        // anything changes. A promo tag records promoText, and with a non-empty
                        // promoId it also sets promoId and promoSelected to "1". Otherwise, a
                        // trade-in option sets tradeInState.
                        for (OptionsPickerAdapter adapter : pickerAdapters) {
                            if (adapter != null && adapter.getOptionsDetails().get(0).getHeaderText().equalsIgnoreCase(key)) {
                                if (adapter.getSelectedPosition() == position) {
                                    return;
                                }
                                adapter.setSelectedPosition(position);

                                if (adapter.getOptionsDetails().get(position) != null && adapter.getOptionsDetails().get(position).getPromoTag() != null) {
                                    promoText = adapter.getOptionsDetails().get(position).getPromoTag();
                                    String promo = adapter.getOptionsDetails().get(position).getPromoId();
                                    if (promo != null && !promo.equalsIgnoreCase("")) {
                                        promoId = promo;
                                        promoSelected = "1";
                                    } else {
                                        promoId = null;
                                        promoSelected = null;
                                    }
                                } else if (adapter.getOptionsDetails().get(position) != null && adapter.getOptionsDetails().get(position).isTradeIn()) {
                                    String hasTradeIn = adapter.getOptionsDetails().get(position).getTradeInValue();
                                    if (hasTradeIn.equalsIgnoreCase("true")) {
                                        tradeInState = "trade in yes";
                                    } else {
                                        tradeInState = "trade in no";
                                    }
                                }
                                break;
                            }
                        }

                        // Counts the configs before the first one whose subtitle is "true", the
                        // color picker's position, for use by updatePicker below.
                        List<ExpressConfigDeviceConfigModel> configs = configResponse.getDeviceListModel().getDevices().get(selectedDevice).getDeviceConfigs();
                        int subtitle = 0;
                        for (ExpressConfigDeviceConfigModel model : configs) {
                            if (!model.getSubtitle().equalsIgnoreCase("true")) {
                                subtitle++;
                            } else {
                                break;
                            }
                        }

                        // ogIndex ends one above the header's index. With headers [Color,
                        // Capacity, Promotion] and key Promotion it ends at 3. An absent key
                        // leaves it at the header count plus 1.
                        List<String> keys = configResponse.getHeaders(selectedDevice);
                        int ogIndex = 1;
                        for (String string : keys) {
                            if (!string.equalsIgnoreCase(key)) {
                                ogIndex++;
                            } else {
                                break;
                            }
                        }

                        // A price reset option clears earlier price-note restrictions before its
                        // map is applied; otherwise they carry over.
                        if (option != null && option.isPriceReset()) {
                            primaryEnabled = true;
                            secondaryEnabled = true;
                        }

                        // ogIndex - 1 is the clicked row's header index, and position selects the
                        // option within that row.
                        Map<String, PriceMapModel> map = configResponse.getOptionPriceMap(selectedDevice, ogIndex - 1, selectedColor, selectedCapacity, position, selectedOption);
                        if (map != null) {
                            applyPrices(map);
                        }

                        // The row's flag becomes true. The price text is black when every row is
                        // chosen and grey otherwise. It is written only while no disclaimer holds
                        // the price line and no timer runs.
                        String textColor = Constants.BLACK_COLOR;
                        if (tag >= 0) {
                            if (selectionFlags.size() > tag) {
                                selectionFlags.remove(tag);
                                selectionFlags.add(tag, true);
                            }
                            if (!selectionFlags.contains(false)) {
                                setButtonsState(false);
                                textColor = Constants.BLACK_COLOR;
                            } else {
                                setButtonsState(true);
                                textColor = Constants.GREY_COLOR;
                            }
                            if (!hasStaticPriceText) {
                                if (priceVisibleFlag) {
                                    String secondaryPrice = configResponse.getOptionPriceText(selectedDevice, selectedColor, selectedCapacity, tag, position, selectedOption);

                                    if (priceView != null && !dialogHelper.isTimerRunning) {
                                        ActionMapModel actionMapModel = configResponse.getOptionPriceAction(selectedDevice, selectedColor, selectedCapacity, tag, position, selectedOption);

                                        if (secondaryPrice != null) {
                                            MfViewHelper.setClickableText(priceView, secondaryPrice, textColor, analyticsTracker, actionMapModel, null);
                                        }
                                        priceDetailView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        // Refreshes each non-null picker at header index ogIndex and beyond,
                        // because their options may depend on this choice; earlier pickers keep
                        // their state. With the key at index 2 of 5 headers, pickers 3 and 4 are
                        // refreshed.
                        int oIndex = subtitle;

                        if (ogIndex < keys.size()) {
                            for (int i = ogIndex; i < keys.size(); i++) {
                                if (pickerAdapters.get(i) != null) {
                                    updatePicker(pickerAdapters.get(i), keys.get(i), oIndex, isTradeIn);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Re-derives a generic picker's options in the same source order as its bind, using subtitle
     * as the config position. With no options, the row is hidden and marked chosen. A promo or
     * basic-message first option shows text and marks the row chosen. Ordinary options show the
     * whole row, replace the adapter's options and reset the row's flag to false.
     */
    private void updatePicker(OptionsPickerAdapter adapter, String key, int subtitle, boolean isTradeIn) {
        List<OptionsDetailModel> options = null;
        if (this.configResponse.getDeviceOptions(key, this.selectedDevice) != null && this.configResponse.getDeviceOptions(key, this.selectedDevice).size() > 0) {
            options = this.configResponse.getDeviceOptions(key, this.selectedDevice);
        } else if (this.configResponse.getColorOptions(key, this.selectedDevice, this.selectedColor, subtitle, this.selectedOption) != null && this.configResponse.getColorOptions(key, this.selectedDevice, this.selectedColor, subtitle, this.selectedOption).size() > 0) {
            options = this.configResponse.getColorOptions(key, this.selectedDevice, this.selectedColor, subtitle, this.selectedOption);
        } else if (this.configResponse.getCapacityOptions(key, this.selectedDevice, this.selectedColor, selectedCapacity, subtitle, this.selectedOption) != null && this.configResponse.getCapacityOptions(key, this.selectedDevice, this.selectedColor, selectedCapacity, subtitle, this.selectedOption).size() > 0) {
            options = this.configResponse.getCapacityOptions(key, this.selectedDevice, this.selectedColor, selectedCapacity, subtitle, this.selectedOption);
        }

        if (options != null) {
            // The holder registered under this header by bindItem; it is used without a null check
            // below.
            PickerViewHolder ph = this.viewHolderByKey.get(key);

            if (options.size() > 0) {
                OptionsDetailModel firstOption = options.get(0);
                boolean isPromoBasicMessage = firstOption.isBasicMessage();
                boolean isPromo = firstOption.isPromo();
                // Promo and basic message rows replace the grid with text and count as chosen.
                if (isPromo || isPromoBasicMessage) {
                    if (firstOption.getTitle() != null && isPromo) {
                        ph.promoTextView.setText(firstOption.getTitle());
                        ph.promoTextView.setVisibility(View.VISIBLE);
                    }
                    // A basic message shows its title in the title view and its description in the
                    // text view, overwriting a promo title written just above.
                    if (isPromoBasicMessage) {
                        if (firstOption.getTitle() != null) {
                            ph.promoTitleView.setText(firstOption.getTitle());
                            ph.promoTitleView.setVisibility(View.VISIBLE);
                        }
                        if (firstOption.getDesc() != null) {
                            ph.promoTextView.setText(firstOption.getDesc());
                            ph.promoTextView.setVisibility(View.VISIBLE);
                        }
                    }
                    ph.colorGrid.setVisibility(View.GONE);
                    if (firstOption.getButtonMap() != null) {
                        ActionMapModel detailButton = firstOption.getButtonMap().get("seeDetailsButton");
                        if (detailButton != null) {
                            // The seeDetailsButton title is appended in braces to the description,
                            // or to "" when there is none, before setLinkText.
                            String promoTextInfo = (firstOption.getDesc() != null ? firstOption.getDesc() : "") + "{" + detailButton.getTitle() + "}";
                            dialogHelper.setLinkText(ph.promoTextView, promoTextInfo, detailButton, Constants.BLACK_COLOR);
                        }

                    }
                    this.selectionFlags.remove(this.configResponse.getHeaders(this.selectedDevice).indexOf(firstOption.getHeaderText()));
                    this.selectionFlags.add(this.configResponse.getHeaders(this.selectedDevice).indexOf(firstOption.getHeaderText()), true);

                    if (!this.selectionFlags.contains(false)) {
                        this.setButtonsState(false);
                    } else {
                        this.setButtonsState(true);
                    }

                    // Only promo rows update promoText, and only with a non-blank tag.
                    if (isPromo) {
                        String promoTagTracking = firstOption.getPromoTag();
                        if (promoTagTracking != null && !promoTagTracking.trim().isEmpty()) {
                            this.promoText = promoTagTracking;
                        }
                    }
                } else {
                    // Restores every part of the row in case an earlier update hid it or showed
                    // promo text.
                    ph.relativeLayout.setVisibility(View.VISIBLE);
                    ph.colorGrid.setVisibility(View.VISIBLE);
                    ph.promoTextView.setVisibility(View.GONE);
                    ph.promoTitleView.setVisibility(View.GONE);
                    ph.title.setVisibility(View.VISIBLE);
                    ph.separatorView.setVisibility(View.VISIBLE);
                    ph.wrapperLayout.setVisibility(View.VISIBLE);
                    ph.spacerView.setVisibility(View.VISIBLE);
                    // The details link is refreshed only when the key is one of the current
                    // device's headers.
                    if (ph.viewDetailView != null && this.configResponse.getHeaders(this.selectedDevice).indexOf(key) != -1) {
                        if (this.configResponse.getDetailsLink(this.selectedDevice, this.configResponse.getHeaders(this.selectedDevice).indexOf(key)) != null && this.configResponse.getDetailsLink(this.selectedDevice, this.configResponse.getHeaders(this.selectedDevice).indexOf(key)).getTitle() != null) {
                            ActionMapModel actionMap = this.configResponse.getDetailsLink(this.selectedDevice, this.configResponse.getHeaders(this.selectedDevice).indexOf(key));
                            if (actionMap.getTitle() != null && !actionMap.getTitle().equalsIgnoreCase("")) {
                                if (actionMap.getTitle() != null && !actionMap.getTitle().equalsIgnoreCase("")) {
                                    String title = "{" + actionMap.getTitle() + "}";
                                    dialogHelper.setLinkText(ph.viewDetailView, title, actionMap, Constants.BLACK_COLOR);
                                    ph.viewDetailView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ph.viewDetailView.setVisibility(View.GONE);
                        }
                    }
                    // Non-selectable options are disabled by position only when the triggering
                    // click was a trade-in and the new list's first option is a trade-in;
                    // positions count from 0 in list order.
                    if (adapter != null) {
                        adapter.setOptions(options);
                        if (isTradeIn) {
                            if (options != null && options.size() > 0 && options.get(0).isTradeIn()) {
                                int optionPosition = 0;
                                for (OptionsDetailModel option : options) {
                                    if (!option.isSelectable()) {
                                        adapter.disablePosition(optionPosition);
                                    }
                                    optionPosition++;
                                }
                            }
                        }
                    }
                    // The reset flag makes the buttons inactive until this row is clicked again.
                    if (this.configResponse.getHeaders(this.selectedDevice).indexOf(key) != -1 && this.selectionFlags.size() > this.configResponse.getHeaders(this.selectedDevice).indexOf(key)) {
                        this.selectionFlags.remove(this.configResponse.getHeaders(this.selectedDevice).indexOf(key));
                        this.selectionFlags.add(this.configResponse.getHeaders(selectedDevice).indexOf(key), false);
                        this.updateSelectionState();
                    }
                }
            }
        } else {
            // No options at any level: the row is hidden and marked chosen.
            hidePicker(key);
        }
    }

    /**
     * Hides every structural view of the row registered under header and marks its flag true, so a
     * hidden row cannot block the buttons. Promo texts are left as they are, and unknown headers
     * do nothing.
     */
    private void hidePicker(String header) {
        PickerViewHolder ph = this.viewHolderByKey.get(header);
        if (ph != null) {
            if (ph.relativeLayout != null) {
                ph.relativeLayout.setVisibility(View.GONE);
            }
            if (ph.colorGrid != null) {
                ph.colorGrid.setVisibility(View.GONE);
            }
            if (ph.title != null) {
                ph.title.setVisibility(View.GONE);
            }
            if (ph.separatorView != null) {
                ph.separatorView.setVisibility(View.GONE);
            }
            if (ph.wrapperLayout != null) {
                ph.wrapperLayout.setVisibility(View.GONE);
            }
            if (ph.viewDetailView != null) {
                ph.viewDetailView.setVisibility(View.GONE);
            }
            if (this.configResponse.getHeaders(selectedDevice).indexOf(header) != -1 && this.selectionFlags.size() > this.configResponse.getHeaders(this.selectedDevice).indexOf(header)) {
                this.selectionFlags.remove(this.configResponse.getHeaders(selectedDevice).indexOf(header));
                this.selectionFlags.add(this.configResponse.getHeaders(this.selectedDevice).indexOf(header), true);
                this.updateSelectionState();
            }
            if (ph.spacerView != null) {
                ph.spacerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends a paginate event whose log map is the device's property map.
     */
    private void trackPaginate(Map<String, String> props) {
        OpenPageAction scrollAction = new OpenPageAction("", "paginate", "", "", "");
        scrollAction.setLogMap(props);
        analyticsTracker.trackAction(scrollAction);
    }

    private void bindPromotionHolder(PromotionViewHolder holder) {
        setupPager(holder);
    }

    /**
     * With deviceColors present, position 0 is the pager and position p uses config p - 1. Without
     * deviceColors, position p maps to config p directly.
     */
    @Override
    public int getItemViewType(int position) {
        if (deviceColors != null) {
            return (position == 0) ? 0 : this.getItemType(position - 1);
        } else {
            return this.getItemType(position);
        }
    }

    /**
     * Config flags pick the row type: button text "true" gives the option picker (3), subtitle
     * "true" gives the color picker (1), and anything else gives a capacity or generic row (2).
     * Button text wins when both are set.
     */
    private int getItemType(int position) {
        if (this.getDeviceConfig(position).getButtonText() != null && this.getDeviceConfig(position).getButtonText().equalsIgnoreCase("true")) {
            return 3;
        } else if (this.configResponse != null && this.configResponse.getDeviceListModel() != null && this.configResponse.getDeviceListModel().getDevices() != null && this.configResponse.getDeviceListModel().getDevices().get(this.selectedDevice) != null && this.configResponse.getDeviceListModel().getDevices().get(this.selectedDevice).getDeviceConfigs() != null && this.configResponse.getDeviceListModel().getDevices().get(this.selectedDevice).getDeviceConfigs().get(position) != null && this.configResponse.getDeviceListModel().getDevices().get(this.selectedDevice).getDeviceConfigs().get(position).getSubtitle() != null && this.configResponse.getDeviceListModel().getDevices().get(this.selectedDevice).getDeviceConfigs().get(position).getSubtitle().equalsIgnoreCase("true")) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * The header count plus one row for the pager, or 0 when the response's config state is -1.
     */
    @Override
    public int getItemCount() {
        if (this.configResponse.getConfigState() != -1) {
            return this.configResponse.getHeaders(this.selectedDevice).size() + 1;
        }
        return 0;
    }

    @Override
    public ExpressConfigAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ExpressConfigAdapter.BaseViewHolder base, final int position) {
        bindItem(base, position);
    }

    /**
     * Pads the pager on both sides by 95.8 times the display density in pixels, and turns
     * clipToPadding off so neighbouring pages can draw into the padding. For example, at density
     * 2.0 the padding is (int) 191.6 = 191 px. The page margin is 30 px.
     */
    private void setupPager(final ExpressConfigAdapter.PromotionViewHolder promotionsHolder) {
        final int pagerMargin = 30;
        final float deviceWidth = 95.8f;
        float density = this.context.getResources().getDisplayMetrics().density;
        float offset = deviceWidth * density;
        int padding = (int) offset;
        shopLandingPager = promotionsHolder.landingPager;
        shopLandingPager.setClipToPadding(false);

        shopLandingPager.setPadding(padding, 0, padding, 0);
        shopLandingPager.setPageMargin(pagerMargin);

        // Paging is enabled and the indicator shown only when there is more than one device.
        updatePaginator(promotionsHolder);

        // Runs after bindItem has set the pager adapter, so the index refers to its pages.
        shopLandingPager.setCurrentItem(this.selectedDevice);

        promotionsHolder.paginator.setModel(new ViewPagerHolder(shopLandingPager));

        promotionsHolder.paginator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        if (shopLandingPager != null) {
            // A touch on the pager shows the overlay and re-evaluates the buttons, returning false
            // so swiping still works.
            shopLandingPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    setOverlayVisible(true);
                    if (!selectionFlags.contains(false)) {
                        setButtonsState(false);
                    } else {
                        setButtonsState(true);
                    }
                    return false;
                }
            });
            shopLandingPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Announces the new page number counting from 1.
                    promotionsHolder.paginator.announceForAccessibility(Integer.toString(position + 1));

                    selectedDevice = position;
                    selectedColor = configResponse.getDefaultColorIndex(selectedDevice, selectedOption);
                    selectedCapacity = configResponse.getDefaultCapacityIndex(selectedDevice, selectedColor, selectedOption);

                    ExpressConfigDeviceConfigModel config = null;
                    if (hasOptionsLayout) {
                        config = getDeviceConfig(configResponse.getOptionPickerIndex(selectedDevice));
                    } else {
                        config = getDeviceConfig(configResponse.getColorPickerIndex(selectedDevice));
                    }
                    // The lock flag is reloaded for the new device and controls the picker
                    // visibility below.
                    pageLocked = config.getPriceText();

                    ExpressConfigDeviceColorModel deviceColor = null;
                    promoId = null;
                    promoSelected = null;

                    if (shopLandingPager != null) {
                        ImageView imageView = (ImageView) shopLandingPager.findViewWithTag(Integer.toString(selectedDevice))
                                .findViewById(R.id.promotion_root).findViewById(R.id.landing_promotion_image);
                        // The image comes from the response's default color of the selected
                        // device, when the list has that many entries.
                        List<ExpressConfigDeviceColorModel> deviceColors = configResponse.getDefaultDeviceColors();
                        if (deviceColors != null && deviceColors.size() > selectedDevice) {
                            String imageUrl = deviceColors.get(selectedDevice).getImageUrl();
                            if (imageUrl != null && !imageUrl.isEmpty()) {
                                imageUrl = ImageUtils4.buildImageUrl(imageUrl, 0, 300);
                                ImageUtils4.loadImage(imageView, imageUrl);
                                imageView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    updateSelectionFlags(selectedDevice);

                    // Default color model of the new device, from the option's list or the color
                    // config's list.
                    if (hasOptionsLayout) {
                        deviceColor = config.getOptions().get(selectedOption).getDeviceColors().get(selectedColor);
                    } else {
                        deviceColor = config.getDeviceColors().get(selectedColor);
                    }

                    // requestParams is reset to the new default color only when the color row has
                    // bound.
                    if (colorAdapter != null) {
                        colorAdapter.update(configResponse.getColorNames(selectedDevice, selectedOption), configResponse.getColorCodes(selectedDevice, selectedOption), selectedColor);
                        if (deviceColor != null) {
                            requestParams.put("deviceTitle", deviceColor.getDeviceTitle());
                            requestParams.put("color", deviceColor.getColor());
                            requestParams.put("skuId", deviceColor.getSkuId());
                            requestParams.put("deviceSORId", deviceColor.getColorName());
                            requestParams.put("deviceProdId", deviceColor.getDeviceProdId());
                            AnalyticsManager2.getInstance().setDeviceProdId(deviceColor.getDeviceProdId());
                        }
                    }

                    List<String> headers = configResponse.getHeaders(selectedDevice);

                    // The rows at the option and color picker indices are hidden on locked pages
                    // and shown otherwise. The overlay follows each call, so the last call decides
                    // its state.
                    String colorHeader = headers.get(configResponse.getOptionPickerIndex(selectedDevice));
                    if (pageLocked != null && pageLocked.equalsIgnoreCase("true")) {
                        // Locked pages hide the picker.
                        setPickerVisibility(colorHeader, View.GONE);
                        setOverlayVisible(false);
                    } else {
                        setPickerVisibility(colorHeader, View.VISIBLE);
                        setOverlayVisible(true);
                    }

                    String capacityHeader = headers.get(configResponse.getColorPickerIndex(selectedDevice));
                    if (pageLocked != null && pageLocked.equalsIgnoreCase("true")) {
                        // Locked pages hide the picker.
                        setPickerVisibility(capacityHeader, View.GONE);
                        setOverlayVisible(false);
                    } else {
                        setPickerVisibility(capacityHeader, View.VISIBLE);
                        setOverlayVisible(true);
                    }

                    // The capacity list and the capacity-derived request values follow the new
                    // default color.
                    if (capacityAdapter != null) {
                        selectedOptions = configResponse.getCapacities(selectedDevice, selectedColor, selectedOption);
                        capacityAdapter.update(selectedOptions, getColorDescriptions(), selectedCapacity);
                        if (deviceColor != null) {
                            List<DeviceColor> colors = deviceColor.getColors();
                            if (colors != null && colors.size() > 0) {
                                DeviceColor color = colors.get(selectedCapacity);
                                if (color != null) {
                                    requestParams.put("capacity", color.getInstallmentPrice());
                                    requestParams.put("skuId", color.getSkuId());
                                }
                            }
                        }
                        int optionPheader = configResponse.getCapacityPickerIndex(selectedDevice);
                        if (optionPheader != -1) {
                            // The capacity row's holder is looked up by its config's header text,
                            // which must match the header it was registered under.
                            ExpressConfigAdapter.PickerViewHolder pickerHolder = viewHolderByKey.get(getDeviceConfig(optionPheader).getHeaderText());

                            if (pickerHolder.viewDetailView != null) {
                                if (configResponse.getDetailsLink(selectedDevice, optionPheader) != null && configResponse.getDetailsLink(selectedDevice, optionPheader).getTitle() != null) {
                                    ActionMapModel actionMap = configResponse.getDetailsLink(selectedDevice, optionPheader);
                                    if (actionMap.getTitle() != null && !actionMap.getTitle().equalsIgnoreCase("")) {
                                        String title = "{" + actionMap.getTitle() + "}";
                                        dialogHelper.setLinkText(pickerHolder.viewDetailView, title, actionMap, Constants.BLACK_COLOR);
                                        pickerHolder.viewDetailView.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pickerHolder.viewDetailView.setVisibility(View.GONE);
                                }
                            }

                        }
                    }

                    // The capacity row also follows the lock, and is hidden when the new color has
                    // no capacities.
                    int optionPanel = configResponse.getCapacityPickerIndex(selectedDevice);
                    if (optionPanel != -1) {
                        String optionHeader = headers.get(optionPanel);
                        if (pageLocked != null && pageLocked.equalsIgnoreCase("true")) {
                            // Locked pages hide the picker.
                            setPickerVisibility(optionHeader, View.GONE);
                            setOverlayVisible(false);
                        } else {
                            setPickerVisibility(optionHeader, View.VISIBLE);
                            setOverlayVisible(true);
                        }

                        List<String> options = configResponse.getCapacities(selectedDevice, selectedColor, selectedOption);
                        if (options != null && options.size() == 0) {
                            setPickerVisibility(optionHeader, View.GONE);
                        }

                    }

                    // Each generic picker is refreshed for the new device, using its color picker
                    // index as the config position.
                    for (OptionsPickerAdapter adapter : pickerAdapters) {
                        if (adapter != null) {
                            List<OptionsDetailModel> options = adapter.getOptionsDetails();
                            if (options != null && options.size() > 0 && options.get(0) != null && options.get(0).getHeaderText() != null && !options.get(0).getHeaderText().equalsIgnoreCase("")) {
                                String header = options.get(0).getHeaderText();
                                updatePicker(adapter, header, configResponse.getColorPickerIndex(selectedDevice), false);
                            }
                        }
                    }
                    // On unlocked pages the price line is rebuilt. A disclaimer wins, taken from
                    // the capacity entry and then the color; otherwise the color price text is
                    // used, or the capacity price text as fallback. The highlight color is always
                    // read from the color entry.
                    if (!hasStaticPriceText && pageLocked != null && !pageLocked.equalsIgnoreCase("true")) {
                        DeviceColor phone = null;
                        if (deviceColor != null && deviceColor.getColors() != null && deviceColor.getColors().size() > 0) {
                            phone = deviceColor.getColors().get(selectedCapacity);
                        }
                        String secondaryPrice = configResponse.getColorPriceText(selectedDevice, selectedColor, selectedOption);
                        String primaryPrice = configResponse.getCapacityPriceText(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                        if ((deviceColor != null && deviceColor.getDisclaimer() != null) || (phone != null && phone.getDisclaimer() != null)) {
                            String disclaimer = "";
                            if (phone != null && phone.getDisclaimer() != null) {
                                disclaimer = phone.getDisclaimer();
                            } else {
                                disclaimer = deviceColor.getDisclaimer();
                            }
                            priceVisibleFlag = false;
                            priceDetailView.setVisibility(View.VISIBLE);
                            priceDetailView.setText(disclaimer == null ? "" : disclaimer);
                            if (deviceColor.getHighlights() != null && deviceColor.getHighlights().size() > 0) {
                                if (deviceColor.getHighlights().get(0) != null) {
                                    priceDetailView.setTextColor(Color.parseColor(deviceColor.getHighlights().get(0)));
                                }
                            }
                            priceView.setVisibility(View.GONE);
                        } else if (!dialogHelper.isTimerRunning && priceView != null && ((secondaryPrice != null && !secondaryPrice.equalsIgnoreCase("")) || (primaryPrice != null && !primaryPrice.equalsIgnoreCase("")))) {
                            if (secondaryPrice == null || secondaryPrice.equalsIgnoreCase("")) {
                                if (primaryPrice != null && !primaryPrice.equalsIgnoreCase("")) {
                                    secondaryPrice = primaryPrice;
                                } else {
                                    secondaryPrice = "";
                                }
                            }
                            if (secondaryPrice != null) {
                                ActionMapModel actionMapModel = configResponse.getColorPriceAction(selectedDevice, selectedColor, selectedOption);
                                MfViewHelper.setClickableText(priceView, secondaryPrice, Constants.GREY_COLOR, analyticsTracker, actionMapModel, null);
                            }
                            priceDetailView.setVisibility(View.GONE);
                            priceVisibleFlag = true;
                        } else {
                            priceView.setVisibility(View.GONE);
                            priceDetailView.setVisibility(View.GONE);
                            priceVisibleFlag = true;
                        }

                    }

                    // Reset before the new prices are applied, so that restrictions from the
                    // previous device do not carry over.
                    primaryEnabled = true;
                    secondaryEnabled = true;

                    Map<String, PriceMapModel> map = configResponse.getCapacityPriceMap(selectedDevice, selectedColor, selectedCapacity, selectedOption);
                    if (map != null) {
                        applyPrices(map);
                    } else {
                        Map<String, PriceMapModel> secondaryMap = configResponse.getColorPriceMap(selectedDevice, selectedColor, selectedOption);
                        if (secondaryMap != null) {
                            applyPrices(secondaryMap);
                        }
                    }

                    // Tracks the page change when the device defines a property map.
                    ExpressConfigDeviceModel deviceModel = configResponse.getDeviceListModel().getDevices().get(selectedDevice);

                    if (deviceModel != null) {
                        Map<String, String> properties = deviceModel.getProperties();

                        if (properties != null) {
                            trackPaginate(properties);
                        }
                    }

                    // Ship-by follows the default capacity entry of the new color, or the color
                    // itself when it has no capacities.
                    if (deviceColor != null) {
                        if (deviceColor.getColors() != null && deviceColor.getColors().size() > 0) {
                            DeviceColor color = deviceColor.getColors().get(selectedCapacity);
                            if (color != null) {
                                String shipby = color.getSubtitle();
                                if (shipby != null && !shipby.equalsIgnoreCase("")) {
                                    shipByDateView.setVisibility(View.VISIBLE);
                                    shipByDateView.setText(shipby);
                                    ActionMapModel actionMapModel = color.getButtonMap().get("shipByDateLink");
                                    if (actionMapModel != null) {
                                        dialogHelper.setLinkText(shipByDateView, shipby, actionMapModel, Constants.BLACK_COLOR);
                                    }
                                    String footnoteColor = color.getFootnote();
                                    if (footnoteColor != null) {
                                        shipByDateView.setTextColor(Color.parseColor(footnoteColor));
                                    }
                                } else {
                                    shipByDateView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (deviceColor.getSubtitle() != null && !deviceColor.getSubtitle().equalsIgnoreCase("")) {
                                String shipby = deviceColor.getSubtitle();
                                shipByDateView.setVisibility(View.VISIBLE);
                                shipByDateView.setText(shipby);
                                ActionMapModel actionMapModel = deviceColor.getButtonMap().get("shipByDateLink");
                                if (actionMapModel != null) {
                                    dialogHelper.setLinkText(shipByDateView, shipby, actionMapModel, Constants.BLACK_COLOR);
                                }
                                String footnoteColor = deviceColor.getFootnote();
                                if (footnoteColor != null) {
                                    shipByDateView.setTextColor(Color.parseColor(footnoteColor));
                                }

                            } else {
                                shipByDateView.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Runs last, after every step that may change selectionFlags or
                    // priceVisibleFlag.
                    if (!selectionFlags.contains(false)) {
                        setButtonsState(false);
                    } else {
                        setButtonsState(true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }
    }

    /**
     * A list of exactly one device disables paging and hides the indicator. Any other case,
     * including a null list, enables both.
     */
    private void updatePaginator(ExpressConfigAdapter.PromotionViewHolder holder) {

        if (this.deviceColors != null && this.deviceColors.size() == 1) {
            shopLandingPager.setPaginEnabled(false);
            holder.paginator.setVisibility(View.GONE);
        } else {
            shopLandingPager.setPaginEnabled(true);
            holder.paginator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies one visibility to every structural view of the row registered under header. Promo
     * texts are untouched and unknown headers do nothing. Unlike hidePicker, it leaves
     * selectionFlags unchanged.
     */
    private void setPickerVisibility(String header, int visibility) {
        PickerViewHolder ph = this.viewHolderByKey.get(header);
        if (ph != null) {
            if (ph.colorGrid != null) {
                ph.colorGrid.setVisibility(visibility);
            }
            if (ph.title != null) {
                ph.title.setVisibility(visibility);
            }
            if (ph.relativeLayout != null) {
                ph.relativeLayout.setVisibility(visibility);
            }
            if (ph.separatorView != null) {
                ph.separatorView.setVisibility(visibility);
            }
            if (ph.wrapperLayout != null) {
                ph.wrapperLayout.setVisibility(visibility);
            }
            if (ph.viewDetailView != null) {
                ph.viewDetailView.setVisibility(visibility);
            }
            if (ph.spacerView != null) {
                ph.spacerView.setVisibility(visibility);
            }
        }
    }

    /**
     * Common base type so onCreateViewHolder can return either holder; bindItem casts by view
     * type.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
