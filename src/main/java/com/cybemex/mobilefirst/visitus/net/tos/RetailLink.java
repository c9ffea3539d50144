/*
 * Describes one link entry parsed from JSON by Gson, using the @SerializedName keys, and offers
 * read-only getters for it. actionType is the only field with a setter. Only sectionTitle and
 * options travel through a Parcel. equals and hashCode compare exactly those two fields. So a link
 * rebuilt from a parcel compares equal to the link it was written from, as long as the options
 * also round-trip equal.
 */
package com.cybemex.mobilefirst.visitus.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class RetailLink implements Parcelable {

    @SerializedName("id")
    private String                id;

    @Expose
    @SerializedName("sectionTitle")
    private String                sectionTitle;

    @SerializedName("flow")
    private String                flow;

    @SerializedName("pageType")
    private String                pageType;

    @SerializedName("title")
    private String                title;

    /**
     * The JSON key "message" maps to msg.
     */
    @Expose
    @SerializedName("message")
    private String                msg;

    @SerializedName("type")
    private String                type;

    /**
     * If the key is missing from the JSON, Gson leaves this false, because the no-arg constructor
     * sets up the object. It is not parceled, so it is also false after unparceling.
     */
    @SerializedName("openInWebview")
    private boolean               openInWebview;

    @Expose
    @SerializedName("options")
    private List<RetailOption>    options;

    @SerializedName("presentationStyle")
    private String                presentationStyle;

    @SerializedName("imageName")
    private String                imgName;
    
    @SerializedName("cellType")
    private String                cellType;

    @SerializedName("titlePrefix")
    private String                titlePrefix;

    @SerializedName("titlePostfix")
    private String                titlePostfix;

    @SerializedName("callNumber")
    private String                callNumber;

    @SerializedName("browserUrl")
    private String                browserUrl;
    
    @SerializedName("intent")
    private String                intent;
    
    @SerializedName("actionType")
    private String                actionType;
    
    /**
     * The JSON key "appContext" maps to applicationContext.
     */
    @SerializedName("appContext")
    private String                applicationContext;
    
    @SerializedName("url")
    private String                url;

    @SerializedName("module")
    private String                module;
    

    public String getUrl() {
		return url;
	}

	public String getId() {
		return id;
	}

	public String getFlow() {
        return flow;
    }

    public String getCellType() {
		return cellType;
	}

    public String getImgName() {
        return imgName;
    }

    public String getIntent() {
		return intent;
	}
    
    public String getModule() {
        return module;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public String getTitlePostfix() {
        return titlePostfix;
    }

	public String getCallNumber() {
        return callNumber;
    }

    public String getBrowserUrl() {
		return browserUrl;
	}

    public String getPageType() {
        return pageType;
    }
    
    public String getApplicationContext() {
		return applicationContext;
	}

    public String getTitle() {
        return title;
    }

	public String getActionType() {
		return actionType;
	}

	/**
	 * Lets a caller replace the parsed action type after deserialization.
	 */
	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<RetailOption> getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sectionTitle first and then options. All other fields are left out, so they read back
     * as null or false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(sectionTitle);
        // writeList stores each element together with its class name. Reading it back therefore
        // needs a class loader that can find RetailOption.
        parcel.writeList(options);
    }

    public RetailLink() {
    }

    /**
     * Reads back what writeToParcel wrote: sectionTitle, then the options.
     */
    protected RetailLink(Parcel parcel) {
        sectionTitle = parcel.readString();
        // readArrayList uses RetailOption's class loader to create each element. It returns null
        // if a null list was written.
        options = parcel.readArrayList(RetailOption.class.getClassLoader());
    }

    /**
     * Parcel uses this to rebuild links from the form written by writeToParcel.
     */
    public static final Parcelable.Creator<RetailLink> CREATOR = new Parcelable.Creator<RetailLink>() {

        @Override
        public RetailLink createFromParcel(final Parcel parcel) {
            return new RetailLink(parcel);
        }

        @Override
        public RetailLink[] newArray(final int size) {
            return new RetailLink[size];
        }
    };

    public boolean isOpenInWebview() {
        return openInWebview;
    }

    /**
     * Uses getClass, so an instance of a subclass never equals a RetailLink. It compares the same
     * two fields that hashCode uses, so equal links always hash alike when used as keys in a
     * HashMap or HashSet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RetailLink link = (RetailLink) o;

        // options is compared with List.equals. That checks the elements in order and relies on
        // RetailOption.equals for each one.
        return new EqualsBuilder().append(sectionTitle, link.sectionTitle).append(options, link.options).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(sectionTitle).append(options).toHashCode();
    }
}
