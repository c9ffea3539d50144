/*
 * Gson model of one product sku as the server sends it, with prices and stock, plus card state
 * that lives on the client only. Gson fills the @Expose fields directly by reflection, so the
 * setters, including the text price overload, run only when app code calls them. The transient
 * fields and the two listener interfaces let a card keep its index, zone and flags on the sku and
 * report taps, likes and dismissals back with the sku itself.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Sku {

    @Expose
    private String sku;
    @Expose
    private String itemname;
    @Expose
    private String productname;
    @Expose
    private String manufacturer;
    @Expose
    private String color;
    @Expose
    private String rating;
    /**
     * Starts empty, so a reply without this key gives an empty list; an explicit null in the JSON
     * replaces it with null.
     */
    @Expose
    private List<String> itemurl = new ArrayList<>();
    /**
     * The three prices are plain doubles: a missing key leaves 0, which reads the same as a real
     * price of 0.
     */
    @Expose
    private double netprice;
    @Expose
    private double originalcost;
    @Expose
    private double discount;
    /**
     * A missing key leaves 0, so an absent stock count and a count of none look alike.
     */
    @Expose
    private int instockqty;
    @Expose
    private String instockdisplaymsg;
    @Expose
    private List<Linkaway> linkaway = new ArrayList<>();

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public List<String> getItemurl() {
        return itemurl;
    }

    public void setItemurl(List<String> itemurl) {
        this.itemurl = itemurl;
    }

    public double getNetprice() {
        return netprice;
    }

    public void setNetprice(double netprice) {
        this.netprice = netprice;
    }

    public double getOriginalcost() {
        return originalcost;
    }

    public void setOriginalcost(double originalcost) {
        this.originalcost = originalcost;
    }

    /**
     * Takes a price as search results give it, e.g. "$199.99"; text that is no number leaves 0.
     */
    public void setOriginalcost(String originalcost) {
        // Reset first, so text that fails to parse leaves 0 rather than the earlier cost, and null
        // also gives 0.
        this.originalcost = 0;
        if (originalcost != null) {
            try {
                // Strips every dollar sign and comma before parsing: "$1,199.99" becomes "1199.99"
                // and so 1199.99, while "free" throws, is caught and leaves 0.
                this.originalcost = Double.parseDouble(originalcost.replace("$", "").replace(",", "").trim());
            } catch (NumberFormatException e) {
                // not a price
            }
        }
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getInstockqty() {
        return instockqty;
    }

    public void setInstockqty(int instockqty) {
        this.instockqty = instockqty;
    }

    public String getInstockdisplaymsg() {
        return instockdisplaymsg;
    }

    public void setInstockdisplaymsg(String instockdisplaymsg) {
        this.instockdisplaymsg = instockdisplaymsg;
    }

    public List<Linkaway> getLinkaway() {
        return linkaway;
    }

    public void setLinkaway(List<Linkaway> linkaway) {
        this.linkaway = linkaway;
    }

    // Card state kept on the client only; transient, so Gson neither reads nor writes it.

    private transient int resID;
    /**
     * After a reply is parsed, these stay at their Java defaults (0, null, false) until app code
     * sets them.
     */
    private transient int cardIndex;
    private transient String skuType;
    private transient String zoneId;
    private transient int bestMathOrder;
    private transient boolean searchWithAccId;
    private transient boolean itemIsDismissed;
    /**
     * The listener references live on the model object, so a sku kept after its card is gone still
     * holds them until they are set to null.
     */
    private transient OnClickListener onClickListener;
    private transient OnCardDimissedListener onCardDimissedListener;

    public int getResID() {
        return resID;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }

    public int getCardIndex() {
        return cardIndex;
    }

    public void setCardIndex(int cardIndex) {
        this.cardIndex = cardIndex;
    }

    public String getSkuType() {
        return skuType;
    }

    public void setSkuType(String skuType) {
        this.skuType = skuType;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public int getBestMathOrder() {
        return bestMathOrder;
    }

    public void setBestMathOrder(int bestMathOrder) {
        this.bestMathOrder = bestMathOrder;
    }

    public boolean isSearchWithAccId() {
        return searchWithAccId;
    }

    public void setSearchWithAccId(boolean searchWithAccId) {
        this.searchWithAccId = searchWithAccId;
    }

    public boolean isItemIsDismissed() {
        return itemIsDismissed;
    }

    public void setItemIsDismissed(boolean itemIsDismissed) {
        this.itemIsDismissed = itemIsDismissed;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnCardDimissedListener getOnCardDimissedListener() {
        return onCardDimissedListener;
    }

    public void setOnCardDimissedListener(OnCardDimissedListener onCardDimissedListener) {
        this.onCardDimissedListener = onCardDimissedListener;
    }

    /**
     * Told when the card of this sku is tapped.
     */
    public interface OnClickListener {
        /**
         * Named like its interface; it is called with the sku whose card was tapped, so one
         * listener can serve many cards.
         */
        void OnClickListener(Sku clickedsku);
    }

    /**
     * Told when the card of this sku is swiped away, liked or dismissed.
     */
    public interface OnCardDimissedListener {
        /**
         * onLike and onDismiss take the same sku argument; setting itemIsDismissed is left to the
         * caller, as nothing in this class does it.
         */
        void onLike(Sku dismissedSku);

        void onDismiss(Sku dismissedSku);
    }
}
