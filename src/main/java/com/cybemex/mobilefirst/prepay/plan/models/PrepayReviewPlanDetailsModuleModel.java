/*
 * Models a review-plan details module: a list of link entries plus description, disclaimer and
 * footer strings. Each link entry is a nested Parcelable holding text, a URL, a map of button
 * Actions, a code, nested sub-links and an enabled flag. The outer class parcels the link list
 * first and then the three strings. Each link parcels its own fields in a fixed order, with the
 * flag encoded as one byte.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;
import java.util.Map;

public class PrepayReviewPlanDetailsModuleModel  extends PrepayModuleModel{

    public PrepayReviewPlanDetailsModuleModel() {

    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    /**
     * Reads the link list, then description, disclaimer and footer, matching writeToParcel field
     * for field. Reordering either side shifts every later read.
     */
    protected PrepayReviewPlanDetailsModuleModel(Parcel in) {
        // Each element is rebuilt through PrepayReviewPlanModuleLinkModel.CREATOR. A list written
        // as null returns as null.
        moduleLinks = in.createTypedArrayList(PrepayReviewPlanModuleLinkModel.CREATOR);
        description = in.readString();
        disclaimer = in.readString();
        footer = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList calls each element's writeToParcel without writing class names, which is
        // why the reader needs the element CREATOR.
        dest.writeTypedList(moduleLinks);
        dest.writeString(description);
        dest.writeString(disclaimer);
        dest.writeString(footer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayReviewPlanDetailsModuleModel> CREATOR = new Creator<PrepayReviewPlanDetailsModuleModel>() {
        @Override
        public PrepayReviewPlanDetailsModuleModel createFromParcel(Parcel in) {
            return new PrepayReviewPlanDetailsModuleModel(in);
        }

        @Override
        public PrepayReviewPlanDetailsModuleModel[] newArray(int size) {
            return new PrepayReviewPlanDetailsModuleModel[size];
        }
    };

    private List<PrepayReviewPlanModuleLinkModel> moduleLinks;

    public List<PrepayReviewPlanModuleLinkModel> getModuleLinks() {
        return moduleLinks;
    }

    public void setModuleLinks(List<PrepayReviewPlanModuleLinkModel> moduleLinks) {
        this.moduleLinks = moduleLinks;
    }

    private String description;
    private String disclaimer;
    private String footer;

    /**
     * One link in the module. Its Parcel order is title, description, linkUrl, buttonMap,
     * disclaimer and then the enabled byte.
     */
    public static class PrepayReviewPlanModuleLinkModel implements Parcelable{

        public PrepayReviewPlanModuleLinkModel() {
        }

        protected PrepayReviewPlanModuleLinkModel(Parcel in) {
            title = in.readString();
            description = in.readString();
            linkUrl = in.readString();
            // Restores a HashMap of Actions using the Action class loader. It is null if a null
            // map was written.
            buttonMap = in.readHashMap(Action.class.getClassLoader());
            disclaimer = in.readString();
            // Any non-zero byte means true. Because writeToParcel writes only 0 or 1, a link that
            // was unset or false on write comes back as false.
            enabled = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(linkUrl);
            dest.writeMap(buttonMap);
            dest.writeString(disclaimer);
            // Boolean.TRUE.equals turns a null enabled into 0 instead of throwing during unboxing.
            // For example, null is written as 0 and read back as false.
            dest.writeByte((byte) (Boolean.TRUE.equals(enabled) ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PrepayReviewPlanModuleLinkModel> CREATOR = new Creator<PrepayReviewPlanModuleLinkModel>() {
            @Override
            public PrepayReviewPlanModuleLinkModel createFromParcel(Parcel in) {
                return new PrepayReviewPlanModuleLinkModel(in);
            }

            @Override
            public PrepayReviewPlanModuleLinkModel[] newArray(int size) {
                return new PrepayReviewPlanModuleLinkModel[size];
            }
        };

        public Map<String, Action> getButtonMap() {
            return buttonMap;
        }

        public void setButtonMap(Map<String, Action> buttonMap) {
            this.buttonMap = buttonMap;
        }

        private Map<String, Action> buttonMap;
        private String title;
        private String description;
        private String linkUrl;
        private String disclaimer;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        private String code;

        /**
         * Sub-links have the same type as this class, so links can nest to any depth.
         */
        public List<PrepayReviewPlanModuleLinkModel> getSubLinks() {
            return subLinks;
        }

        public void setSubLinks(List<PrepayReviewPlanModuleLinkModel> subLinks) {
            this.subLinks = subLinks;
        }

        private List<PrepayReviewPlanModuleLinkModel> subLinks;

        public Boolean getEnabled() {
            return enabled;
        }

        /**
         * Normalises null to false. After setEnabled(null), getEnabled returns false rather than
         * null.
         */
        public void setEnabled(Boolean enabled) {
            if(enabled != null) {
                this.enabled = enabled;
            } else {
                this.enabled = false;
            }
        }

        /**
         * Left null until setEnabled is called or the object is unparcelled, so getEnabled can
         * return null on a newly constructed link.
         */
        private Boolean enabled;

    }
}
