/*
 * Screens reach the one instance through getInstance and write values with the setters; a few
 * getters read back the color, title-path and selection values. Nothing here resets the fields, so
 * values stay from one flow to the next until a screen overwrites them. progressPercentage is
 * static and lives outside the instance.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.models.portin.prompt.PortInPromptResponseModelPRS;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the prepay shop flow's analytics values (selected device, color, price, cart, shipping and
 * pickup choices) in one shared instance, so that later screens can read and report what earlier
 * screens chose. Color and price selections are also read back to restore the shop screens.
 */
public class AnalyticsManager2 {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AnalyticsManager2 instance = null;

    /** Highest shop progress reached so far; the shop screens' progress bar never goes below it. */
    public static int progressPercentage;

    /**
     * getPageKeyMap hands out this map itself, so callers fill and read it directly.
     */
    private final Map<Integer, String> pageKeyMap = new HashMap<>();
    /**
     * Starts true; setEnabled is the only way to change it.
     */
    private boolean enabled = true;
    private boolean backNavigation;
    private boolean cartBackNavigation;
    private String category;
    private String contractTerm;
    private String deviceProdId;
    private String dueToday;
    private String location;
    private String orderId;
    private String orderType;
    private boolean outOfStock;
    private String outOfStockText;
    private String paymentType;
    private String pickupPoint;
    private PortInPromptResponseModelPRS portInPromptResponse;
    private String price;
    private String productSkuId;
    private String promoCode;
    private boolean restoreColorIndex;
    /**
     * Unlike selectedColorIndex, this starts at 0, so reading it before any set gives the first
     * color rather than a no-selection mark.
     */
    private int colorIndex;
    private String selectedColor;
    /**
     * Keeps the list reference it is given, so later changes the caller makes to that list show
     * here.
     */
    private List<String> selectedColorCodeList;
    private String selectedColorCodes;
    /**
     * -1 means no index is stored; hasSelectedColorIndex tests for it.
     */
    private int selectedColorIndex = -1;
    private int selectedIndex;
    private String selectedPriceKey;
    private String selectedSkuId;
    private String shippingCompany;
    private String shippingMethod;
    private String shippingState;
    private String skuId;
    private String flowType;
    private List<?> tabs;
    private String header;
    private boolean switching;
    private boolean suppressed;
    /**
     * Starts empty rather than null, so a caller can append to getTitlePath before any set.
     */
    private String titlePath = "";

    /**
     * synchronized so that two first calls from different threads cannot create two instances.
     */
    public static synchronized AnalyticsManager2 getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager2();
        }
        return instance;
    }

    public Map<Integer, String> getPageKeyMap() {
        return pageKeyMap;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setBackNavigation(boolean backNavigation) {
        this.backNavigation = backNavigation;
    }

    public void setCartBackNavigation(boolean cartBackNavigation) {
        this.cartBackNavigation = cartBackNavigation;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContractTerm(String contractTerm) {
        this.contractTerm = contractTerm;
    }

    public void setDeviceProdId(String deviceProdId) {
        this.deviceProdId = deviceProdId;
    }

    public void setDueToday(String dueToday) {
        this.dueToday = dueToday;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public void setOutOfStockText(String outOfStockText) {
        this.outOfStockText = outOfStockText;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPickupPoint(String pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    public void setPortInPromptResponse(PortInPromptResponseModelPRS portInPromptResponse) {
        this.portInPromptResponse = portInPromptResponse;
    }

    /**
     * Stored as the string given, with no parsing.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /** True while a screen should reopen on the color index stored by setColorIndex. */
    public boolean shouldRestoreColorIndex() {
        return restoreColorIndex;
    }

    /**
     * The flag and colorIndex are separate fields; setting one leaves the other unchanged, so
     * clearing the flag keeps the last index stored.
     */
    public void setRestoreColorIndex(boolean restoreColorIndex) {
        this.restoreColorIndex = restoreColorIndex;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public void setSelectedColor(String selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedColorCodeList(List<String> selectedColorCodeList) {
        this.selectedColorCodeList = selectedColorCodeList;
    }

    public String getSelectedColorCodes() {
        return selectedColorCodes;
    }

    /**
     * Holds the codes as one string, apart from the list set by setSelectedColorCodeList; setting
     * one does not update the other.
     */
    public void setSelectedColorCodes(String selectedColorCodes) {
        this.selectedColorCodes = selectedColorCodes;
    }

    /** True once setSelectedColorIndex has stored an index. */
    public boolean hasSelectedColorIndex() {
        // For example, after setSelectedColorIndex(0) this is true, and after
        // setSelectedColorIndex(-1) it is false again, so a negative value clears the selection.
        return selectedColorIndex >= 0;
    }

    public int getSelectedColorIndex() {
        return selectedColorIndex;
    }

    /**
     * Any int is stored as given; only values of 0 or more count as a selection.
     */
    public void setSelectedColorIndex(int selectedColorIndex) {
        this.selectedColorIndex = selectedColorIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getSelectedPriceKey() {
        return selectedPriceKey;
    }

    /**
     * Kept apart from skuId and productSkuId; each setter fills only its own field.
     */
    public void setSelectedSkuId(String selectedSkuId) {
        this.selectedSkuId = selectedSkuId;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setShippingState(String shippingState) {
        this.shippingState = shippingState;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setTabs(List<?> tabs) {
        this.tabs = tabs;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSwitching(boolean switching) {
        this.switching = switching;
    }

    /** True while page-view tags are held back; screens then tag later. */
    public boolean isSuppressed() {
        return suppressed;
    }

    /** Titles of the tabs visited so far, appended one after another. */
    public String getTitlePath() {
        return titlePath;
    }

    /**
     * Replaces the whole path, so appending a tab title is up to the caller, as in
     * setTitlePath(getTitlePath() + title). Passing null makes getTitlePath return null.
     */
    public void setTitlePath(String titlePath) {
        this.titlePath = titlePath;
    }
}
