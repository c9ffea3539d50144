/*
 * Extends the shared PageModel with two message strings and a primary and secondary action,
 * parceled after the superclass's own data. The private Parcel constructor, reached only through
 * CREATOR, calls super(dest) first and then reads the four added values. Those reads follow the
 * order writeToParcel writes them after super.writeToParcel, so the two must stay in step. equals
 * and hashCode combine the superclass result with the two message strings.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class MyDataPageModel extends PageModel {
	private String message;

	private String extraMessage;
    private Action primaryAction;
    private Action secondaryAction;


	public MyDataPageModel(String title, String pageType, String productType,
			String locale) {
		super(title, pageType, productType, locale);
	}

	/**
	 * Being private, this constructor is used only by CREATOR, and super(dest) must consume
	 * exactly what PageModel.writeToParcel wrote before the fields below are read.
	 */
	private MyDataPageModel(Parcel dest) {
		super(dest);
		message = dest.readString();

		extraMessage = dest.readString();
        // The actions are read after the two strings and may come back null if null was written.
        this.primaryAction = dest.readParcelable(Action.class
                .getClassLoader());
        this.secondaryAction = dest.readParcelable(Action.class
                .getClassLoader());

	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getExtraMessage() {
		return extraMessage;
	}

	public void setExtraMessage(String extraMessage) {
		this.extraMessage = extraMessage;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass data goes first because the Parcel constructor calls super(dest) before
		// reading anything else.
		super.writeToParcel(dest, flags);
		dest.writeString(message);

		dest.writeString(extraMessage);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		// The null, identity and exact-class checks run before the cast, so a subclass instance
		// never equals one of this class.
		if (o == null) {
			return false;
		}
		if (o == this) {
			return true;
		}
		if (o.getClass() != getClass()) {
			return false;
		}
		final MyDataPageModel myDataPageModel = (MyDataPageModel) o;
		return new EqualsBuilder().appendSuper(super.equals(o))
				.append( message, myDataPageModel.message)
				.append(extraMessage,myDataPageModel.extraMessage ).isEquals();
	}

	@Override
	public int hashCode() {
		// Folds in super.hashCode() together with the same two strings equals compares, which
		// keeps the hashes of equal models equal.
		return new HashCodeBuilder(19, 23).appendSuper(super.hashCode())
				.append(message).append(extraMessage).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

    /**
     * createFromParcel calls the private constructor, and newArray returns an array of the given
     * size with every slot null.
     */
    public static final Parcelable.Creator<MyDataPageModel> CREATOR = new Parcelable.Creator<MyDataPageModel>() {
        @Override
        public MyDataPageModel createFromParcel(Parcel in) {
            return new MyDataPageModel(in);
        }

        @Override
        public MyDataPageModel[] newArray(int size) {
            return new MyDataPageModel[size];
        }
    };

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }


}
