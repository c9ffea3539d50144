package com.cybemex.mobilefirst.setup.models.plans.international;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

/**
 * Offer entry on the pick-plan page. Parcel order is fixed: seven strings, the selectable byte,
 * seaAndSkyPage, then the API 23 group. The constructor and writeToParcel must change together.
 */
public class IntlPickPlanOffersPageModel implements Parcelable {

	private String subtitle;
	private String title;
	private String footer;
	private String note;
	private String description;
	private IntlPickPlanSeaAndSkyPageModel seaAndSkyPage;
	private IntlPickPlanOffersPayGoRatesPageModel payGoRates;
	private List<IntlPlanOffersAdvisoryListPageModel> advisoryList;
	private List<IntlPickPlanIncludeOffersPageModel> includeOffers;
	private ButtonActionWithExtraParams backAction;
	private ButtonActionWithExtraParams continueAction;
	private ButtonActionWithExtraParams cancelAction;
	private ButtonActionWithExtraParams skipAction;
	private String code;
	private String caption;
	private boolean selectable;

	public IntlPickPlanOffersPageModel()
	{

	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
	 * names, so reordering one side alone shifts every later value.
	 */
	protected IntlPickPlanOffersPageModel(Parcel in)
	{
		this.subtitle = in.readString();
		this.title = in.readString();
		this.footer = in.readString();
		this.note = in.readString();
		this.description = in.readString();
		code = in.readString();
		caption = in.readString();
		// The boolean travels as one byte, 1 for true and 0 for false. Any nonzero byte reads back
		// as true.
		selectable = in.readByte() != 0;
		// The class loader lets readParcelable create the nested model from the class name that
		// writeParcelable stores with it. A null seaAndSkyPage reads back as null.
		seaAndSkyPage = in.readParcelable(IntlPickPlanSeaAndSkyPageModel.class.getClassLoader());

		// The following code will only execute on devices having an API level of 23 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			// writeTypedObject stores a presence flag first, so a null payGoRates reads back as
			// null.
			payGoRates = in.readTypedObject(IntlPickPlanOffersPayGoRatesPageModel.CREATOR);
			// A null list is written as length -1 and comes back as null, not as an empty list.
			advisoryList = in.createTypedArrayList(IntlPlanOffersAdvisoryListPageModel.CREATOR);
			includeOffers = in.createTypedArrayList(IntlPickPlanIncludeOffersPageModel.CREATOR);
		}
	}

	public static final Parcelable.Creator<IntlPickPlanOffersPageModel> CREATOR = new Parcelable.Creator<IntlPickPlanOffersPageModel>()
	{
		@Override
		public IntlPickPlanOffersPageModel createFromParcel(Parcel in)
		{
			return new IntlPickPlanOffersPageModel(in);
		}

		@Override
		public IntlPickPlanOffersPageModel[] newArray(int size)
		{
			return new IntlPickPlanOffersPageModel[size];
		}
	};

	/**
	 * NewApi lint is suppressed because the API 23 calls below run only behind a runtime SDK
	 * check.
	 */
	@SuppressLint("NewApi")
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.subtitle);
		dest.writeString(this.title);
		dest.writeString(this.footer);
		dest.writeString(this.note);
		dest.writeString(this.description);
		dest.writeString(this.code);
		dest.writeString(this.caption);
		dest.writeByte((byte) (selectable ? 1 : 0));
		dest.writeParcelable(seaAndSkyPage, flags);

		// The following code will only execute on devices having an API level of 23 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			dest.writeTypedObject(payGoRates, flags);
			dest.writeTypedList(advisoryList);
			dest.writeTypedList(includeOffers);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * @return the subtitle
	 */
	public String getSubtitle()
	{
		return subtitle;
	}

	/**
	 * @param subtitle
	 *            the subtitle to set
	 */
	public void setSubtitle(String subtitle)
	{
		this.subtitle = subtitle;
	}

	/**
	 * @return the title
	 */
	public String getTitle()
	{
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * @return the footer
	 */
	public String getFooter()
	{
		return footer;
	}

	/**
	 * @param footer
	 *            the footer to set
	 */
	public void setFooter(String footer)
	{
		this.footer = footer;
	}

	/**
	 * @return the note
	 */
	public String getNote()
	{
		return note;
	}

	/**
	 * @param note
	 *            the note to set
	 */
	public void setNote(String note)
	{
		this.note = note;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * @return the includeOffers
	 */
	public List<IntlPickPlanIncludeOffersPageModel> getIncludeOffers()
	{
		return includeOffers;
	}

	/**
	 * @param includeOffers
	 *            the includeOffers to set
	 */
	public void setIncludeOffers(List<IntlPickPlanIncludeOffersPageModel> includeOffers)
	{
		this.includeOffers = includeOffers;
	}

	/**
	 * @return the backAction
	 */
	public ButtonActionWithExtraParams getBackAction()
	{
		return backAction;
	}

	/**
	 * @param backAction
	 *            the backAction to set
	 */
	public void setBackAction(ButtonActionWithExtraParams backAction)
	{
		this.backAction = backAction;
	}

	/**
	 * @return the code
	 */
	public String getCode()
	{
		return code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code)
	{
		this.code = code;
	}

	/**
	 * @return caption
	 */
	public String getCaption()
	{
		return caption;
	}

	/**
	 * @param caption the caption to set
	 */
	public void setCaption(String caption)
	{
		this.caption = caption;
	}

	/**
	 * @return the payGoRates
	 */
	public IntlPickPlanOffersPayGoRatesPageModel getPayGoRates()
	{
		return payGoRates;
	}

	/**
	 * @return the continueAction
	 */
	public ButtonActionWithExtraParams getContinueAction()
	{
		return continueAction;
	}

	/**
	 * @param continueAction the continueAction to set
	 */
	public void setContinueAction(ButtonActionWithExtraParams continueAction)
	{
		this.continueAction = continueAction;
	}

	/**
	 * @return the skipAction
	 */
	public ButtonActionWithExtraParams getSkipAction()
	{
		return skipAction;
	}

	/**
	 * @return the advisoryList
	 */
	public List<IntlPlanOffersAdvisoryListPageModel> getAdvisoryList()
	{
		return advisoryList;
	}

	/**
	 * @param advisoryList the advisoryList to set
	 */
	public void setAdvisoryList(List<IntlPlanOffersAdvisoryListPageModel> advisoryList)
	{
		this.advisoryList = advisoryList;
	}

	/**
	 * @param cancelAction the cancelAction to set
	 */
	public void setCancelAction(ButtonActionWithExtraParams cancelAction)
	{
		this.cancelAction = cancelAction;
	}
}
