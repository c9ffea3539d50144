/*
 * Holds one feed module for the home screen: a navigation menu, a label, a list of feed items,
 * extras, deep links keyed by string, a usage feed, a position and a page. writeToParcel and the
 * private parcel constructor must stay in step field by field, in the order navigationMenu, label,
 * feeds, extras, deepLinks, usageFeed, position, page. equals and hashCode use the same seven
 * fields and both leave page out, so two modules that differ only in page compare equal and hash
 * alike. toString lists every field by reflection.
 */
package com.cybemex.mobilefirst.prepay.home.assemblers.feed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayBaseFeedModel;
import com.cybemex.mobilefirst.prepay.home.models.PrepayNavigationMenuModel;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.NavigationMenuModel;
import com.cybemex.mobilefirst.ubiquitous.models.UsageFeedModel;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DeepLinkObject;

import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class FeedModuleModel implements Parcelable {
	private PrepayNavigationMenuModel navigationMenu;
	private String label;
	private List<PrepayBaseFeedModel> feeds;
	private Bundle extras;
	private Map<String, DeepLinkObject> deepLinks;
	private PrepayUsageFeedModel usageFeed;
	private int position;
	private PrepayPageModel page;

	public FeedModuleModel() {}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeParcelable(this.navigationMenu, flags);
		dest.writeString(this.label);
		// writeList writes each element together with its type, so each feed item must be a type
		// Parcel can write; on read the elements are found through the PrepayBaseFeedModel class
		// loader.
		dest.writeList(this.feeds);
		dest.writeBundle(this.extras);
		// Deep links go through ParcelableExtensor rather than a Parcel call, so the read side
		// must use its matching read with String keys and DeepLinkObject values at the same point
		// in the order.
		ParcelableExtensor.write(dest, flags, this.deepLinks);
		dest.writeParcelable(this.usageFeed, flags);
		dest.writeInt(this.position);
		dest.writeParcelable(page, flags);
	}

	private FeedModuleModel(final Parcel in) {
		// readParcelable finds the concrete class named in the parcel through the given class
		// loader, and the result is assigned to the PrepayNavigationMenuModel field.
		this.navigationMenu = in.readParcelable(NavigationMenuModel.class.getClassLoader());
		this.label = in.readString();
		// readArrayList returns a new ArrayList, or null if feeds was null when written.
		this.feeds = in.readArrayList(PrepayBaseFeedModel.class.getClassLoader());
		this.extras = in.readBundle(FeedModel.class.getClassLoader());
		this.deepLinks = ParcelableExtensor.read(in, String.class, DeepLinkObject.class);
		this.usageFeed = in.readParcelable(UsageFeedModel.class.getClassLoader());
		// position is a primitive int, so it always reads back, as 0 if it was never set.
		this.position = in.readInt();
		this.page = (PrepayPageModel) in.readParcelable(PrepayPageModel.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<FeedModuleModel> CREATOR = new Creator<FeedModuleModel>() {
		@Override
		public FeedModuleModel createFromParcel(final Parcel source) {
			return new FeedModuleModel(source);
		}

		@Override
		public FeedModuleModel[] newArray(final int size) {
			return new FeedModuleModel[size];
		}
	};

	public List<PrepayBaseFeedModel> getFeeds() {
		return this.feeds;
	}

	public void setFeeds(final List<PrepayBaseFeedModel> feeds) {
		this.feeds = feeds;
	}

	public Map<String, DeepLinkObject> getDeepLinks() {
		return this.deepLinks;
	}

	public void setDeepLinks(final Map<String, DeepLinkObject> deepLinks) {
		this.deepLinks = deepLinks;
	}

	public void setPosition(final int position) {
		this.position = position;
	}

	public void setExtras(final Bundle extras) {
		this.extras = extras;
	}

	public PrepayNavigationMenuModel getNavigationMenu() {
		return this.navigationMenu;
	}

	public void setNavigationMenu(final PrepayNavigationMenuModel navigationMenu) {
		this.navigationMenu = navigationMenu;
	}

	public PrepayPageModel getPage() {
		return page;
	}

	public void setPage(final PrepayPageModel page) {
		this.page = page;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass means an instance of a subclass never equals a FeedModuleModel, even
		// when all compared fields match.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final FeedModuleModel modelDetail = (FeedModuleModel) o;

		// Compares position first, then the six object fields; page is not part of the comparison.
		return new EqualsBuilder().append(this.position, modelDetail.position).append(this.navigationMenu, modelDetail.navigationMenu).append(this.label, modelDetail.label).append(this.feeds, modelDetail.feeds).append(this.extras, modelDetail.extras).append(this.usageFeed, modelDetail.usageFeed).append(this.deepLinks, modelDetail.deepLinks).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses 19 as the seed and 23 as the multiplier over the same fields as equals, so objects
		// that are equal get equal hashes.
		return new HashCodeBuilder(19, 23).append(this.navigationMenu).append(this.label).append(this.feeds).append(this.extras).append(this.usageFeed).append(this.position).append(this.deepLinks).toHashCode();
	}

	@Override
	public String toString() {
		// reflectionToString reads every field, including page and the nested lists, so the output
		// grows with the number of feeds.
		return ToStringBuilder.reflectionToString(this);
	}
}
