/*
 * Describes one card sent by the server: id and names, display texts, an image, a quote amount and
 * two flags, plus nested lists of links, item info, content, description banners and more SKUs.
 * Gson fills the fields by name, and the class hands them out through getters and setters that
 * make no checks.
 */
package com.cybemex.geofencing.smart.model;

import com.cybemex.geofencing.smart.model.vzedge.Displaydescriptionbanner;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Card {

    /**
     * Boxed Integer, so an absent cardid stays null; unboxing it to int in a caller would throw a
     * NullPointerException.
     */
    @Expose
    private Integer cardid;
    @Expose
    private String cardname;
    @Expose
    private String cardtype;
    @Expose
    private String templateid;
    @Expose
    private String displaytitle;
    @Expose
    private String displaysubtitle;
    @Expose
    private String displaydescription;
    @Expose
    private String image;
    /**
     * quoteamount is kept as text as received; any arithmetic on it needs parsing first.
     */
    @Expose
    private String quoteamount;
    /**
     * Unlike the other keys this one is camel-case, so under Gson's default naming the JSON must
     * spell it aspectRatio exactly.
     */
    @Expose
    private String aspectRatio;
    /**
     * Primitive flags: a card without the enabled or upgradeavailable keys reads as false for
     * both.
     */
    @Expose
    private boolean enabled;
    @Expose
    private boolean upgradeavailable;
    /**
     * Textattr has no default, so it is null when the key is missing.
     */
    @Expose
    private Textattr textattr;
    /**
     * Each list starts empty, so a reply that omits the key still gives an empty list; a setter
     * can still replace it with null.
     */
    @Expose
    private List<Linkaway> linkaway = new ArrayList<>();
    @Expose
    private List<Iteminfo> iteminfo = new ArrayList<>();
    @Expose
    private List<Content> content = new ArrayList<>();
    /**
     * The element type comes from the vzedge package, while the other nested types share this
     * package.
     */
    @Expose
    private List<Displaydescriptionbanner> displaydescriptionbanner = new ArrayList<>();
    @Expose
    private List<Moresku> moresku = new ArrayList<>();

    public Integer getCardid() {
        return cardid;
    }

    public void setCardid(Integer cardid) {
        this.cardid = cardid;
    }

    public String getCardname() {
        return cardname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getTemplateid() {
        return templateid;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }

    public String getDisplaytitle() {
        return displaytitle;
    }

    public void setDisplaytitle(String displaytitle) {
        this.displaytitle = displaytitle;
    }

    public String getDisplaysubtitle() {
        return displaysubtitle;
    }

    public void setDisplaysubtitle(String displaysubtitle) {
        this.displaysubtitle = displaysubtitle;
    }

    public String getDisplaydescription() {
        return displaydescription;
    }

    public void setDisplaydescription(String displaydescription) {
        this.displaydescription = displaydescription;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getQuoteamount() {
        return quoteamount;
    }

    public void setQuoteamount(String quoteamount) {
        this.quoteamount = quoteamount;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isUpgradeavailable() {
        return upgradeavailable;
    }

    public void setUpgradeavailable(boolean upgradeavailable) {
        this.upgradeavailable = upgradeavailable;
    }

    public Textattr getTextattr() {
        return textattr;
    }

    public void setTextattr(Textattr textattr) {
        this.textattr = textattr;
    }

    /**
     * Returns the stored list itself, so adding to it changes this card.
     */
    public List<Linkaway> getLinkaway() {
        return linkaway;
    }

    public void setLinkaway(List<Linkaway> linkaway) {
        this.linkaway = linkaway;
    }

    public List<Iteminfo> getIteminfo() {
        return iteminfo;
    }

    public void setIteminfo(List<Iteminfo> iteminfo) {
        this.iteminfo = iteminfo;
    }

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public List<Displaydescriptionbanner> getDisplaydescriptionbanner() {
        return displaydescriptionbanner;
    }

    public void setDisplaydescriptionbanner(List<Displaydescriptionbanner> displaydescriptionbanner) {
        this.displaydescriptionbanner = displaydescriptionbanner;
    }

    public List<Moresku> getMoresku() {
        return moresku;
    }

    public void setMoresku(List<Moresku> moresku) {
        this.moresku = moresku;
    }
}
