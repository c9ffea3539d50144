/*
 * A response model for the international country selection screen. It can be built two ways. The
 * nested Builder covers page type, header, presentation style, message, title, effective dates,
 * primary action and screen heading. The public three-argument constructor is used with setters
 * for the remaining fields. Handling the response wraps the model in an
 * IntlCountrySelectionFragment and returns createEventToReplaceFragment. Parcelling carries the
 * base response plus message, title, screen heading, effective dates and both actions.
 * showProgressBar, progressPercent, pageData and pageLinkAction are not parcelled, so they come
 * back as false, 0, null and null.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.setup.models.plans.EffectiveDateData;

import java.util.List;

import unnamed.IntlCountrySelectionFragment;
import unnamed.IntlCountrySelectionPageData;

public class IntlCountrySelectionILDModel extends BaseResponse {

	/**
	 * Set only through setShowProgressBar. It is not parcelled, so a rebuilt instance reports
	 * false.
	 */
	private boolean showProgressBar;
	private List<EffectiveDateData> effectiveDates;
	/**
	 * Assigned only through setPageData. Neither the Builder nor the Parcel path fills it.
	 */
	private IntlCountrySelectionPageData pageData;
	private Action primaryAction;
	private Action secondaryAction;
	/**
	 * Like pageData, this is reachable only through its setter and does not survive parcelling.
	 */
	private OpenPageLinkAction pageLinkAction;
	private String message;
	private String title;
	private String screenHeading;
	/**
	 * Set only through setProgressPercent, and 0 after unparcelling or when never set.
	 */
	private int progressPercent;


	/**
	 * Android uses this static field to rebuild the model, delegating to the protected Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<IntlCountrySelectionILDModel> CREATOR = new Parcelable.Creator<IntlCountrySelectionILDModel>() {
		@Override
		public IntlCountrySelectionILDModel createFromParcel(Parcel in) {
			return new IntlCountrySelectionILDModel(in);
		}

		@Override
		public IntlCountrySelectionILDModel[] newArray(int size) {
			return new IntlCountrySelectionILDModel[size];
		}
	};

	private IntlCountrySelectionILDModel(Builder builder) {
		// Chains to the public constructor so that the base response receives the page type,
		// header and presentation style. The five optional values are copied next.
		// secondaryAction, pageData, pageLinkAction and the progress fields keep their defaults
		// and must be set on the built instance.
		this(builder.pageType, builder.header, builder.presentationStyle);
		this.message = builder.message;
		this.title = builder.title;
		// The list reference is shared, not copied, so later changes to the list passed to the
		// Builder are visible here.
		this.effectiveDates = builder.effectiveDates;
		this.primaryAction = builder.primaryAction;
		this.screenHeading = builder.screenHeading;
	}

	public IntlCountrySelectionILDModel(String pageType, String header, String presentationStyle) {
		super(pageType, header, presentationStyle);
	}

	public int getProgressPercent() {
		return progressPercent;
	}

	public void setProgressPercent(int progressPercent) {
		this.progressPercent = progressPercent;
	}

	public boolean isShowProgressBar() {
		return showProgressBar;
	}

	public void setShowProgressBar(boolean showProgressBar) {
		this.showProgressBar = showProgressBar;
	}

	public String getMessage() {
		return message;
	}


	public String getTitle() {
		return title;
	}

	public List<EffectiveDateData> getEffectiveDates() {
		return effectiveDates;
	}


	public Action getPrimaryAction() {
		return primaryAction;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public OpenPageLinkAction getPageLinkAction() {
		return pageLinkAction;
	}

	public void setPageLinkAction(OpenPageLinkAction pageLinkAction) {
		this.pageLinkAction = pageLinkAction;
	}

	/**
	 * Starts a Builder with the three required base values. For example, builder(type, header,
	 * style).setTitle(t).build() yields a model whose title is t while message, dates, primary
	 * action and heading stay null.
	 */
	public static Builder builder(String pageType, String header, String presentationStyle) {
		return new Builder(pageType, header, presentationStyle);
	}

	/**
	 * A mutable builder whose setters each return the same instance for chaining. Fields never set
	 * stay null, and each build call creates a new model from the builder's current values.
	 */
	public static final class Builder {
		private String pageType;
		private String header;
		private String presentationStyle;
		private String message;
		private String title;
		private List<EffectiveDateData> effectiveDates;
		private Action primaryAction;
		private String screenHeading;

		private Builder(String pageType, String header, String presentationStyle) {
			this.pageType = pageType;
			this.header = header;
			this.presentationStyle = presentationStyle;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setEffectiveDates(List<EffectiveDateData> effectiveDates) {
			this.effectiveDates = effectiveDates;
			return this;
		}

		public Builder setPrimaryAction(Action primaryAction) {
			this.primaryAction = primaryAction;
			return this;
		}

		public Builder setScreenHeading(String screenHeading) {
			this.screenHeading = screenHeading;
			return this;
		}

		public IntlCountrySelectionILDModel build() {
			// Uses the private constructor, which is the only place the Builder's values are
			// transferred.
			return new IntlCountrySelectionILDModel(this);
		}
	}

	public IntlCountrySelectionPageData getPageData() {
		return pageData;
	}

	public void setPageData(IntlCountrySelectionPageData pageData) {
		this.pageData = pageData;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment receives this model and reads the page, the actions and the dates from it.
		IntlCountrySelectionFragment intlCountrySelectionFragment = IntlCountrySelectionFragment.newInstance(this);
		return ResponseHandlingEvent.createEventToReplaceFragment(intlCountrySelectionFragment, this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order: base state, message, title, screenHeading, effectiveDates, primaryAction,
		// secondaryAction. The Parcel constructor reads in exactly this sequence, so a field added
		// to one must be added at the same position in the other.
		super.writeToParcel(dest, flags);
		dest.writeString(message);
		dest.writeString(title);
		dest.writeString(screenHeading);
		// writeTypedList records a null list distinctly, and createTypedArrayList on the read side
		// turns it back into null.
		dest.writeTypedList(effectiveDates);
		// writeParcelable stores the concrete class name, so any Action subclass round-trips and a
		// null action reads back as null.
		dest.writeParcelable(primaryAction, flags);
		dest.writeParcelable(secondaryAction, flags);
	}

	protected IntlCountrySelectionILDModel(Parcel in) {
		super(in);
		message = in.readString();
		title = in.readString();
		screenHeading = in.readString();
		effectiveDates = in.createTypedArrayList(EffectiveDateData.CREATOR);
		// Action's class loader lets readParcelable locate the Action class that was written.
		primaryAction = in.readParcelable(Action.class.getClassLoader());
		secondaryAction = in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}

}
