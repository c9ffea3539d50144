/*
 * Holds one account's usage as a Bundle plus a list of AccountUsageModel entries, and carries both
 * through an Android Parcel. The Parcel constructor reads the bundle and then the typed list, in
 * the same order writeToParcel writes them, so the two methods must change together. equals and
 * hashCode both use these two fields, and toString is left to ToStringHelper.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.utilization;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class AccountLevelUsageModel implements Parcelable {

	public static final Parcelable.Creator<AccountLevelUsageModel>
			CREATOR = new Parcelable.Creator<AccountLevelUsageModel>() {
		@Override
		public AccountLevelUsageModel createFromParcel(Parcel source) {
			return new AccountLevelUsageModel(source);
		}

		@Override
		public AccountLevelUsageModel[] newArray(int size) {
			return new AccountLevelUsageModel[size];
		}
	};
	private Bundle usageBundle;
	private List<AccountUsageModel> accountUsages;

	public AccountLevelUsageModel() {

	}

	protected AccountLevelUsageModel(Parcel in) {
		// The class loader passed here is the one the bundle uses to rebuild any Parcelable values
		// stored inside it.
		usageBundle = in.readBundle(AccountUsageModel.class.getClassLoader());
		// If writeTypedList was given a null list, createTypedArrayList returns null, so
		// accountUsages can come back null.
		accountUsages = in.createTypedArrayList(AccountUsageModel.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeBundle(usageBundle);
		dest.writeTypedList(accountUsages);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		if (o == this) {
			return true;
		}

		if (o.getClass() != getClass()) {
			return false;
		}

		AccountLevelUsageModel other = (AccountLevelUsageModel) o;
		return new EqualsBuilder().append(this.usageBundle, other.usageBundle)
				 .append(this.accountUsages, other.accountUsages)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23).append(this.usageBundle)
				 .append(this.accountUsages)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

}
