/*
 * Holds display text, a nested price model, actions and three flags for one line item tagged item,
 * and moves its values through an Android Parcel. writeToParcel appends them after the base kind
 * tag, and the protected constructor reads them back in exactly that sequence, so the two must
 * change together. Some of these fields, such as caption and disclaimer, are declared after the
 * creator, but their place in the stream follows the write order, not the declaration order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.setup.models.template.RowItem;

import java.util.List;

public class MixAndMatchItemModel extends MixAndMatchLineItemModel implements Parcelable {
	String imageUrl;
	String message;
	MixAndMatchPriceModel priceModel;
	Action action;
	String title;
	String titleMessage;

	String badgeText;
	String priceLabel;
	String planName;
	String discountText;
	String planSubtitle;
	List<String> messages;
	/**
	 * Written as the last byte of the parcel, after the selectable and expanded flags.
	 */
	boolean showDivider;
	OpenURLAction openUrlAction;
	OpenURLAction secondaryOpenUrlAction;
	String bottomText;


	/**
	 * Tags the item with the kind item, which the base class writes first to any parcel.
	 */
	public MixAndMatchItemModel(){
		super("item");
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public MixAndMatchPriceModel getPriceModel() {
		return priceModel;
	}


	public void setPriceModel(MixAndMatchPriceModel priceModel) {
		this.priceModel = priceModel;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleMessage() {
		return titleMessage;
	}

	public void setTitleMessage(String titleMessage) {
		this.titleMessage = titleMessage;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getDiscountText() {
		return discountText;
	}

	public void setDiscountText(String discountText) {
		this.discountText = discountText;
	}

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public String getPlanSubtitle() {
        return planSubtitle;
    }

    public void setPlanSubtitle(String planSubtitle) {
        this.planSubtitle = planSubtitle;
    }

    public OpenURLAction getOpenUrlAction() {
        return openUrlAction;
    }

    public void setOpenUrlAction(OpenURLAction openUrlAction) {
        this.openUrlAction = openUrlAction;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public OpenURLAction getSecondaryOpenUrlAction() {
        return secondaryOpenUrlAction;
    }

    public void setSecondaryOpenUrlAction(OpenURLAction secondaryOpenUrlAction) {
        this.secondaryOpenUrlAction = secondaryOpenUrlAction;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.imageUrl);
        out.writeString(this.message);
        // writeParcelable records the class name before the data, and a null price model is
        // written as a null marker and read back as null.
        out.writeParcelable(this.priceModel, flags);
        out.writeString(this.title);
        out.writeString(this.titleMessage);
        out.writeString(this.badgeText);
        out.writeString(this.priceLabel);
        out.writeString(this.planName);
        out.writeString(this.discountText);
        out.writeString(this.planSubtitle);
        // A null list is written as a length of -1, and createStringArrayList turns that back into
        // null rather than an empty list.
        out.writeStringList(this.messages);
        // Caption, bottom text and disclaimer sit between the message list and the flags; moving
        // any of them here requires the same move in the reading constructor.
        out.writeString(this.caption);
        out.writeString(this.bottomText);
        out.writeString(this.disclaimer);
        // Each boolean takes one byte, 1 or 0, and the reader treats any non-zero byte as true.
        out.writeByte((byte) (this.selectable ? 1 : 0));
        out.writeByte((byte) (this.expanded ? 1 : 0));
        out.writeByte((byte) (this.showDivider ? 1 : 0));
    }

    protected MixAndMatchItemModel(Parcel in) {
		super(in);
        this.imageUrl = in.readString();
        this.message = in.readString();
        // The price model's own class loader is passed so Parcel can resolve the class name
        // recorded by writeParcelable and find its creator.
        this.priceModel = in.readParcelable(MixAndMatchPriceModel.class.getClassLoader());
        this.title = in.readString();
        this.titleMessage = in.readString();
        this.badgeText = in.readString();
        this.priceLabel = in.readString();
        this.planName = in.readString();
        this.discountText = in.readString();
        this.planSubtitle = in.readString();
        this.messages = in.createStringArrayList();
        this.caption = in.readString();
        this.bottomText = in.readString();
        this.disclaimer = in.readString();
        this.selectable = in.readByte() != 0;
        this.expanded = in.readByte() != 0;
        this.showDivider = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an item directly through the reading constructor; Parcel looks this field up when a
     * list written with writeList holds an element recorded as this class, so such elements come
     * back as items and not as plain line items.
     */
    public static final Creator<MixAndMatchItemModel> CREATOR = new Creator<MixAndMatchItemModel>() {
        @Override
        public MixAndMatchItemModel createFromParcel(Parcel in) {
            return new MixAndMatchItemModel(in);
        }

        @Override
        public MixAndMatchItemModel[] newArray(int size) {
            return new MixAndMatchItemModel[size];
        }
    };

	String caption;
	String disclaimer;
	boolean selectable;
	List<RowItem> rowItems;
    /**
     * Expanded is the second of the three flag bytes in the parcel, between selectable and the
     * divider flag.
     */
    boolean expanded;

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	public void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public List<RowItem> getRowItems() {
		return rowItems;
	}

	public void setRowItems(List<RowItem> rowItems) {
		this.rowItems = rowItems;
	}

	public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
