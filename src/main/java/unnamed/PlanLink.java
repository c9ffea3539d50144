/*
 * Describes one link entry: where it leads (page type, app context, action type, presentation
 * style), what it shows (title, amounts, colors, images, messages) and three flags. Gson fills
 * every field by its key; getters return them unchanged and there are no setters. Equality and
 * hashing use fifteen of the nineteen fields, leaving out changeIndicator, note, detail and
 * caption.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanLink {
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("imageName")
    private String imageName;
    @SerializedName("appContext")
    private String appContext;
    /**
     * actionType has no getter; it is read only by equals, hashCode and toString.
     */
    @SerializedName("actionType")
    private String actionType;
    @SerializedName("title")
    private String title;
    /**
     * Both totalAmt and totalAmtWithoutDisc stay text as sent; nothing here parses or compares
     * them as numbers.
     */
    @SerializedName("totalAmt")
    private String totalAmt;
    @SerializedName("sectColor")
    private String sectColor;
    /**
     * The three booleans are primitives, so absent keys read as false; EqualsBuilder compares them
     * by value.
     */
    @SerializedName("planSection")
    private boolean planSection;
    @SerializedName("disableAction")
    private boolean disableAction;
    @SerializedName("sectionDeltaMsg")
    private String sectionDeltaMsg;
    @SerializedName("imageColor")
    private String imageColor;
    @SerializedName("planWithImage")
    private boolean planWithImage;
    @SerializedName("imageURL")
    private String imageURL;
    @SerializedName("totalAmtWithoutDisc")
    private String totalAmtWithoutDisc;
    /**
     * changeIndicator and the three fields after it are readable but outside equals and hashCode.
     */
    @SerializedName("changeIndicator")
    private String changeIndicator;
    @SerializedName("note")
    private String note;
    @SerializedName("detail")
    private String detail;
    @SerializedName("caption")
    private String caption;

    public String getNote() {
        return this.note;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getCaption() {
        return this.caption;
    }

    /**
     * Empty constructor for Gson; an instance built directly has every String null and every flag
     * false.
     */
    public PlanLink() {
    }

    public String getPresentationStyle() {
        return this.presentationStyle;
    }

    public String getPageType() {
        return this.pageType;
    }

    public String getAppContext() {
        return this.appContext;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTotalAmt() {
        return this.totalAmt;
    }

    public String getImageName() {
        return this.imageName;
    }

    public String getSectColor() {
        return this.sectColor;
    }

    public boolean isPlanSection() {
        return this.planSection;
    }

    public boolean isDisableAction() {
        return this.disableAction;
    }

    public String getSectionDeltaMsg() {
        return this.sectionDeltaMsg;
    }

    public String getImageColor() {
        return this.imageColor;
    }

    public boolean isPlanWithImage() {
        return this.planWithImage;
    }

    public String getImageURL() {
        return this.imageURL;
    }

    public String getTotalAmtWithoutDisc() {
        return this.totalAmtWithoutDisc;
    }

    public String getChangeIndicator() {
        return this.changeIndicator;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Appends the fifteen compared fields in declared order; note, detail, caption and
        // changeIndicator do not reach the hash.
        return new HashCodeBuilder().append(this.presentationStyle).append(this.pageType).append(this.imageName).append(this.appContext).append(this.actionType).append(this.title).append(this.totalAmt).append(this.sectColor).append(this.planSection).append(this.disableAction).append(this.sectionDeltaMsg).append(this.imageColor).append(this.planWithImage).append(this.imageURL).append(this.totalAmtWithoutDisc).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Null is never equal, and the getClass check keeps subclass instances from matching.
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        PlanLink rhs = (PlanLink) obj;
        // Checks the same fifteen fields as hashCode, with imageURL and totalAmtWithoutDisc
        // swapped in order, which does not change the result. For example, two links equal in all
        // else but with notes "A" and "B" compare equal and hash alike, so a HashSet keeps only
        // the first added.
        return new EqualsBuilder().append(this.presentationStyle, rhs.presentationStyle).append(this.pageType, rhs.pageType).append(this.imageName, rhs.imageName).append(this.appContext, rhs.appContext).append(this.actionType, rhs.actionType).append(this.title, rhs.title).append(this.totalAmt, rhs.totalAmt).append(this.sectColor, rhs.sectColor).append(this.planSection, rhs.planSection).append(this.disableAction, rhs.disableAction).append(this.sectionDeltaMsg, rhs.sectionDeltaMsg).append(this.imageColor, rhs.imageColor).append(this.planWithImage, rhs.planWithImage).append(this.totalAmtWithoutDisc, rhs.totalAmtWithoutDisc).append(this.imageURL, rhs.imageURL).isEquals();
    }
}
