/*
 * Holds one shop landing promotion in one of two shapes. A dynamic promotion is built from a list
 * of LandingPromotionObject items plus a scene and pagination. A static promotion is described by
 * flat text fields such as title, image URL, description and footer. Each public constructor fills
 * only the fields of its own shape and fixes the dynamic flag, and both convert the response-level
 * ActionMap button map into ActionMapModel values through ResponseModelMapper. The model moves
 * between Android components as a Parcelable, so writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and CREATOR routes unparceling to that constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.PrepayUtils;
import unnamed.ResponseModelMapper;
import unnamed.ToStringHelper;

/**
 * Encapsulates the promotion payload objects in the shop landing page response
 */
public class LandingPromotionModel implements Parcelable {
    /**
     * Only the dynamic constructor sets this, together with scene and pagination; in the static
     * shape all three stay null and are parceled as nulls.
     */
    private List<LandingPromotionObject> objects;
    private LandingPromotionScene scene;
    private LandingPromotionPagination pagination;
    private String title;
    private String imageUrl;
    private String navigationState;

    /**
     * Holds ActionMapModel values rather than the ActionMap values the constructors receive; the
     * Parcel constructor always gives it a fresh HashMap, so an unparceled model holds a non-null
     * map.
     */
    private Map<String, ActionMapModel> buttonMap;

    private String identifier;
    private String desc;
    private String subheading;
    private String colorCode;
    private String extraLabel;
    private String footer;
    private String footnote;
    private String deviceProdId;
    private String deviceCategoriesToShow;
    private Map<String, String> extras;
    /**
     * Boxed so it can be null, in which case isDynamic falls back to checking objects; each
     * constructor shown here assigns it explicitly.
     */
    private Boolean dynamic;
    private String extraInfo;

    /**
     * Called when this is used to construct a dynamic promotion
     *
     * @param buttonMap  button map action
     */
    public LandingPromotionModel(List<LandingPromotionObject> objects, LandingPromotionScene scene,
                                 LandingPromotionPagination pagination, Map<String, ActionMap> buttonMap) {

        this.dynamic = true;
        this.objects = objects;
        this.scene = scene;
        this.pagination = pagination;
        // The mapper converts the response-layer ActionMap entries, so the stored map type differs
        // from the argument type.
        this.buttonMap = ResponseModelMapper.convert(buttonMap);
    }

    /**
     * Called when this is used to construct a non-dynamic promotion
     *
     * @param buttonMap              button map action
     * @param extraInfo              extra information about Promotion
     */
    public LandingPromotionModel(
            String identifier, String title, String imageUrl, String navigationState, String desc,
            String subheading, String colorCode, String extraLabel, String footer, String footnote,
            String deviceProdId, String deviceCategoriesToShow, Map<String, String> extras, Map<String, ActionMap> buttonMap, String extraInfo) {

        // A static promotion leaves objects, scene and pagination null; writeToParcel still writes
        // a slot for each of them.
        this.dynamic = false;
        this.identifier = identifier;
        this.title = title;
        this.imageUrl = imageUrl;
        this.navigationState = navigationState;
        this.desc = desc;
        this.subheading = subheading;
        this.colorCode = colorCode;
        this.extraLabel = extraLabel;
        this.footer = footer;
        this.footnote = footnote;
        this.deviceProdId = deviceProdId;
        this.deviceCategoriesToShow = deviceCategoriesToShow;
        this.extras = extras;
        this.buttonMap = ResponseModelMapper.convert(buttonMap);
        this.extraInfo = extraInfo;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: the flag, objects, scene,
     * pagination, button map, the twelve strings from identifier to deviceCategoriesToShow,
     * extras, then extraInfo. Moving any read shifts every read after it.
     */
    protected LandingPromotionModel(Parcel in) {
        // The flag is stored as an int, and any value other than 1 reads back as false, so dynamic
        // is never null after unparceling.
        dynamic = in.readInt() == 1;
        objects = in.createTypedArrayList(LandingPromotionObject.CREATOR);
        scene = in.readParcelable(LandingPromotionScene.class.getClassLoader());
        pagination = in.readParcelable(LandingPromotionPagination.class.getClassLoader());
        // The map helpers fill a caller-supplied map rather than returning one, so an empty
        // HashMap must exist before the call.
        buttonMap = new HashMap<>();
        PrepayUtils.readMapFromParcel(in, buttonMap);
        identifier = in.readString();
        title = in.readString();
        imageUrl = in.readString();
        navigationState = in.readString();
        desc = in.readString();
        subheading = in.readString();
        colorCode = in.readString();
        extraLabel = in.readString();
        footer = in.readString();
        footnote = in.readString();
        deviceProdId = in.readString();
        deviceCategoriesToShow = in.readString();
        extras = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, extras);
        extraInfo = in.readString();
    }

    /**
     * All objects of a dynamic promotion
     *
     * @return List<LandingPromotionObject>
     */
    public List<LandingPromotionObject> getObjects() {
        return objects;
    }

    /**
     * The scene for dynamic promotions
     */
    public LandingPromotionScene getScene() {
        return scene;
    }

    /**
     * The button map
     */
    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    /**
     * The promotion title
     */
    public String getTitle() {
        return title;
    }

    /**
     * The promotion image
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The navigation state of the promotion.
     */
    public String getNavigationState() {
        return navigationState;
    }

    /**
     * The promotion description
     */
    public String getDesc() {
        return desc;
    }

    /**
     * The promotion subheading
     */
    public String getSubheading() {
        return subheading;
    }

    /**
     * The promotion color code
     */
    public String getColorCode() {
        return colorCode;
    }

    /**
     * The promotion footer
     */
    public String getFooter() {
        return footer;
    }

    /**
     * The promotion footnote
     */
    public String getFootnote() {
        return footnote;
    }

    /**
     * Extra key/value pairs for this promotion.
     *
     * @return a Map<String,String>
     */
    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * Uses the explicit flag when one is set; otherwise a promotion counts as dynamic exactly when
     * it has an objects list, so an empty but non-null list still counts as dynamic.
     */
    public boolean isDynamic() {
        return dynamic != null ? dynamic : objects != null;
    }

    /**
     * Returns extra information about Promotion
     *
     * @return the extra information
     */
    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Compares seventeen fields through EqualsBuilder, from objects to extras. hashCode appends
     * the same fields in the same order so that equal models hash alike, which means a field added
     * to one method must also be added to the other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LandingPromotionModel model = (LandingPromotionModel) o;
        return new EqualsBuilder()
                .append(objects, model.objects)
                .append(scene, model.scene)
                .append(pagination, model.pagination)
                .append(buttonMap, model.buttonMap)
                .append(identifier, model.identifier)
                .append(title, model.title)
                .append(imageUrl, model.imageUrl)
                .append(navigationState, model.navigationState)
                .append(desc, model.desc)
                .append(subheading, model.subheading)
                .append(colorCode, model.colorCode)
                .append(extraLabel, model.extraLabel)
                .append(footer, model.footer)
                .append(footnote, model.footnote)
                .append(deviceProdId, model.deviceProdId)
                .append(deviceCategoriesToShow, model.deviceCategoriesToShow)
                .append(extras, model.extras)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(objects)
                .append(scene)
                .append(pagination)
                .append(buttonMap)
                .append(identifier)
                .append(title)
                .append(imageUrl)
                .append(navigationState)
                .append(desc)
                .append(subheading)
                .append(colorCode)
                .append(extraLabel)
                .append(footer)
                .append(footnote)
                .append(deviceProdId)
                .append(deviceCategoriesToShow)
                .append(extras)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the resolved isDynamic value instead of the raw field, so a null flag becomes a
        // concrete 0 or 1 in the parcel.
        dest.writeInt(isDynamic() ? 1 : 0);
        dest.writeTypedList(objects);
        dest.writeParcelable(scene, flags);
        dest.writeParcelable(pagination, flags);
        // The button map and extras use helper writers whose matching readers sit in the same
        // positions in the Parcel constructor.
        PrepayUtils.writeMapToParcel(dest, flags, buttonMap);
        dest.writeString(identifier);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(navigationState);
        dest.writeString(desc);
        dest.writeString(subheading);
        dest.writeString(colorCode);
        dest.writeString(extraLabel);
        dest.writeString(footer);
        dest.writeString(footnote);
        dest.writeString(deviceProdId);
        dest.writeString(deviceCategoriesToShow);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, extras);
        dest.writeString(extraInfo);
    }

    /**
     * createFromParcel and newArray only delegate, one to the Parcel constructor through
     * createModel and the other to an empty array of the requested size.
     */
    public static final Creator<LandingPromotionModel> CREATOR = new Creator<LandingPromotionModel>() {
        public LandingPromotionModel createModel(Parcel in) {
            return new LandingPromotionModel(in);
        }

        public LandingPromotionModel[] newModelArray(int size) {
            return new LandingPromotionModel[size];
        }

        @Override
        public LandingPromotionModel createFromParcel(Parcel in) {
            return createModel(in);
        }

        @Override
        public LandingPromotionModel[] newArray(int size) {
            return newModelArray(size);
        }
    };
}
