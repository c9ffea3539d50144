/*
 * Parcelable that pairs a list of advisory text lines with an Action. Only advisoryLines takes
 * part in equals and hashCode, so two buttons with the same lines but different actions are equal
 * and hash alike. toString reflects over all fields.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class IntlPlanAdvisoryButtonModel implements Parcelable {

	private List<String> advisoryLines;
	private Action action;

	/**
	 * advisoryLines stays null until setAdvisoryLines is called.
	 */
	public IntlPlanAdvisoryButtonModel(Action action)
	{
		this.action = action;
	}

	protected IntlPlanAdvisoryButtonModel(Parcel in) {
		// createStringArrayList returns null when writeStringList was given a null list.
		advisoryLines = in.createStringArrayList();
		action = in.readParcelable(Action.class.getClassLoader());
	}

	public static final Parcelable.Creator<IntlPlanAdvisoryButtonModel> CREATOR = new Parcelable.Creator<IntlPlanAdvisoryButtonModel>() {
		@Override
		public IntlPlanAdvisoryButtonModel createFromParcel(Parcel in) {
			return new IntlPlanAdvisoryButtonModel(in);
		}

		@Override
		public IntlPlanAdvisoryButtonModel[] newArray(int size) {
			return new IntlPlanAdvisoryButtonModel[size];
		}
	};

	/**
	 * @return the advisoryLines
	 */
	public List<String> getAdvisoryLines()
	{
		return advisoryLines;
	}

	/**
	 * @param advisoryLines the advisoryLines to set
	 */
	public void setAdvisoryLines(List<String> advisoryLines)
	{
		this.advisoryLines = advisoryLines;
	}

	/**
	 * @return the action
	 */
	public Action getAction()
	{
		return action;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringList(advisoryLines);
		dest.writeParcelable(action, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public int hashCode()
	{
		// Hashing only advisoryLines keeps hashCode consistent with equals, which compares nothing
		// else.
		return new HashCodeBuilder(19, 23).append(advisoryLines).toHashCode();
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == null) {
			return false;
		}
			if(obj == this) {
			return true;
		}
		// Comparing getClass rather than using instanceof means an instance of a subclass never
		// equals an instance of this class.
		if(obj.getClass() != getClass()) {
			return false;
		}

		IntlPlanAdvisoryButtonModel intlPlanAdvisoryButtonModel = (IntlPlanAdvisoryButtonModel)obj;
		// appendSuper(true) treats the Object part as equal, so the result rests on advisoryLines
		// alone; two null lists compare equal.
		return new EqualsBuilder().appendSuper(true)
				.append(advisoryLines, intlPlanAdvisoryButtonModel.advisoryLines).isEquals();
	}

	@Override
	public String toString()
	{
		return ToStringBuilder.reflectionToString(this);
	}
}
