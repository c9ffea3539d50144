/*
 * Holds one content item of a server reply as a flat set of optional fields, filled from JSON by
 * Gson and read through plain getters and setters with no logic between them. Different replies
 * fill different subsets of the fields: display text and images, appointment times and check-in
 * state, quote figures, device eligibility, and nested reviews, questions and link lists. Fields
 * without an initializer are null, false or 0 until set. The lists start empty and displaytitle
 * starts as a single space, so an item built from JSON that omits those keys still returns
 * non-null values for them. Getters hand out the live lists, so a caller who changes one changes
 * this item.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.geofencing.smart.model.reviews.Reviews;

import java.util.ArrayList;
import java.util.List;

public class Content {

    @Expose
    private String code1;
    @Expose
    private String code2;
    @Expose
    private String carrier;
    @Expose
    private String deviceID;
    @Expose
    private List<MapImages> mapimages = new ArrayList<MapImages>();
    @Expose
    private List<Compatibledevice> compatibledevices = new ArrayList<Compatibledevice>();
    @Expose
    private Reviews reviews;
    @Expose
    private Textattr textattr;
    /**
     * Starts as a single space rather than null, so a title missing from the JSON still gives a
     * non-null string. Calling the setter with null replaces it.
     */
    @Expose
    private String displaytitle = " ";
    @Expose
    private String promoclass;
    @Expose
    private String promotionid;
    @Expose
    private String displaydescription;
    @Expose
    private String imageurl;
    @Expose
    private String displaysubtitle;
    @Expose
    private String storehourstext;
    @Expose
    private String orderid;
    @Expose
    private String endtime;
    @Expose
    private String aptdate;
    @Expose
    private String starttime;
    @Expose
    private String aptname;
    @Expose
    private String aptid;
    /**
     * Primitive, so an unset delay reads as 0 rather than null.
     */
    @Expose
    private long delay;
    /**
     * ischeckedin and inprogress are kept as text, not booleans, so callers must compare the
     * strings themselves. Each is null while never set.
     */
    @Expose
    private String ischeckedin;
    @Expose
    private String inprogress;
    @Expose
    private String modelId;
    /**
     * The amount stays as text next to currency below, and nothing here parses it, so whatever
     * number format arrives is passed through unchanged.
     */
    @Expose
    private String amount;
    @Expose
    private String validityDescription;
    /**
     * A missing key reads as false, the same as an explicit false, so "absent" and "not eligible"
     * cannot be told apart here.
     */
    @Expose
    private boolean deviceEligible;
    @Expose
    private String title;
    /**
     * Like deviceEligible and showquoteonhomepage, this is false when absent. quoteNumber,
     * quoteValidTill and createdDate are stored as plain text with no date parsing.
     */
    @Expose
    private boolean existingQuote;
    @Expose
    private String quoteNumber;
    @Expose
    private String quoteValidTill;
    @Expose
    private String createdDate;
    @Expose
    private String currency;
    @Expose
    private String barcode;
    @Expose
     private boolean showquoteonhomepage;

    public String getCode1() {
        return code1;
    }

    public void setCode1(String code1) {
        this.code1 = code1;
    }

    public String getCode2() {
        return code2;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    /**
     * Package-private, unlike the other fields, so code in the same package can reach it directly.
     * The explicit key equals the field name, which keeps the JSON key fixed even if the field is
     * renamed.
     */
    @Expose

    @SerializedName("questions")
    List<Question> questions = new ArrayList<>();


    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * Returns the live list, not a copy. Passing null to either setter makes both getters return
     * null.
     */
    public List<MapImages> getMapImages() {
        return mapimages;
    }

    public void setMapImages(List<MapImages> mapimages) {
        this.mapimages = mapimages;
    }

    public List<Compatibledevice> getCompatibledevices() {
        return compatibledevices;
    }

    public void setCompatibledevices(List<Compatibledevice> compatibledevices) {
        this.compatibledevices = compatibledevices;
    }


    public Reviews getReviews() {
        return reviews;
    }


    public void setReviews(Reviews reviews) {
        this.reviews = reviews;
    }


    public Textattr getTextattr() {
        return textattr;
    }


    public void setTextattr(Textattr textattr) {
        this.textattr = textattr;
    }


    public String getDisplaytitle() {
        return displaytitle;
    }


    public void setDisplaytitle(String displaytitle) {
        this.displaytitle = displaytitle;
    }


    public String getPromoclass() {
        return promoclass;
    }


    public void setPromoclass(String promoclass) {
        this.promoclass = promoclass;
    }


    public String getPromotionid() {
        return promotionid;
    }


    public void setPromotionid(String promotionid) {
        this.promotionid = promotionid;
    }


    public String getDisplaydescription() {
        return displaydescription;
    }


    public void setDisplaydescription(String displaydescription) {
        this.displaydescription = displaydescription;
    }


    public String getImageurl() {
        return imageurl;
    }


    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }


    public String getDisplaysubtitle() {
        return displaysubtitle;
    }


    public void setDisplaysubtitle(String displaysubtitle) {
        this.displaysubtitle = displaysubtitle;
    }


    public String getStorehourstext() {
        return storehourstext;
    }


    public void setStorehourstext(String storehourstext) {
        this.storehourstext = storehourstext;
    }

    /**
     * Declared among the methods but serialized like every other exposed field. It starts empty.
     */
    @Expose
    private List<Linkaway> linkaway = new ArrayList<Linkaway>();


    public List<Linkaway> getLinkaway() {
        return linkaway;
    }


    public void setLinkaway(List<Linkaway> linkaway) {
        this.linkaway = linkaway;
    }

    /**
     * @return The orderid
     */
    public String getOrderid() {
        return orderid;
    }

    /**
     * @param orderid The orderid
     */
    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * @return The endtime
     */
    public String getEndtime() {
        return endtime;
    }

    /**
     * @param endtime The endtime
     */
    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * @return The aptdate
     */
    public String getAptdate() {
        return aptdate;
    }

    /**
     * @param aptdate The aptdate
     */
    public void setAptdate(String aptdate) {
        this.aptdate = aptdate;
    }

    /**
     * @return The starttime
     */
    public String getStarttime() {
        return starttime;
    }

    /**
     * @param starttime The starttime
     */
    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    /**
     * @return The aptname
     */
    public String getAptname() {
        return aptname;
    }

    /**
     * @param aptname The aptname
     */
    public void setAptname(String aptname) {
        this.aptname = aptname;
    }

    /**
     * @return The aptid
     */
    public String getAptid() {
        return aptid;
    }

    /**
     * @param aptid The aptid
     */
    public void setAptid(String aptid) {
        this.aptid = aptid;
    }

    /**
     * @return The delay
     */
    public long getDelay() {
        return delay;
    }

    /**
     * @param delay The delay
     */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    public String getIscheckedin() {
        return ischeckedin;
    }

    public void setIscheckedin(String ischeckedin) {
        this.ischeckedin = ischeckedin;
    }

    public String getInprogress() {
        return inprogress;
    }

    public void setInprogress(String inprogress) {
        this.inprogress = inprogress;
    }

    public List<MapImages> getMapimages() {
        return mapimages;
    }

    public void setMapimages(List<MapImages> mapimages) {
        this.mapimages = mapimages;
    }


    public String getModelId() {
        return modelId;
    }


    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public boolean isExistingQuote() {
        return existingQuote;
    }

    public void setExistingQuote(boolean existingQuote) {
        this.existingQuote = existingQuote;
    }

    /**
     * Despite the singular name, returns the whole questions list: the same object that direct
     * field access sees.
     */
    public List<Question> getQuestion() {
        return questions;
    }

    public void setQuestion(List<Question> questions) {
        this.questions = questions;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getValidityDescription() {
        return validityDescription;
    }

    public void setValidityDescription(String validityDescription) {
        this.validityDescription = validityDescription;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isDeviceEligible() {
        return deviceEligible;
    }

    public void setDeviceEligible(boolean deviceEligible) {
        this.deviceEligible = deviceEligible;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuoteNumber() {
        return quoteNumber;
    }

    public void setQuoteNumber(String quoteNumber) {
        this.quoteNumber = quoteNumber;
    }

    public String getQuoteValidTill() {
        return quoteValidTill;
    }

    public void setQuoteValidTill(String quoteValidTill) {
        this.quoteValidTill = quoteValidTill;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isShowquoteonhomepage() {
        return showquoteonhomepage;
    }

    public void setShowquoteonhomepage(boolean showquoteonhomepage) {
        this.showquoteonhomepage = showquoteonhomepage;
    }
}
