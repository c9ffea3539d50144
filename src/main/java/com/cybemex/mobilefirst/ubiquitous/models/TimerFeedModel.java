/*
 * Builds a feed entry for a timer from a TimerConfig, keeping its label, device id, recurring
 * flag, start and end seconds, and a reference to a parent feed. The public constructor turns the
 * config's raw strings into longs and falls back to zero when it cannot. The Parcel constructor
 * and writeToParcel move the same six fields after the FeedModel part, in one fixed order. equals
 * and hashCode cover those six fields plus the superclass result, so two timers differ if any one
 * of them differs.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.TimerConfig;

public class TimerFeedModel extends FeedModel {

	private FeedModel parentFeed;
	private String timerLabel;
	private boolean isRecurring;
	private String deviceId;
	private long endTime;
	private long startTime;

	public TimerFeedModel(PageModel pageModel, BusinessError businessError,
			TimerConfig timerConfig, FeedModel parentFeed) {
		super(pageModel, businessError, timerConfig);
		timerLabel = timerConfig.getTimerFormat();
		// The recurring flag is taken from the config's use-old-timer value; no other source sets
		// it.
		isRecurring = timerConfig.isUseOldTimer();
		deviceId = timerConfig.getDeviceId();

		// TextUtils.isEmpty is true for null or "", and then startTime keeps its default of 0.
		// "90" gives 90, while "1.5" or " 90" throw NumberFormatException and also end up as 0.
		if (!TextUtils.isEmpty(timerConfig.getTimerInSeconds())) {
			try{
				startTime = Long.parseLong(timerConfig.getTimerInSeconds());
			} catch (NumberFormatException e) {
				startTime = 0;
			}
		}
		
		// Follows the same rule as startTime but reads the arrow timer value, so a missing or
		// unparsable value leaves endTime at 0.
		if (!TextUtils.isEmpty(timerConfig.getArrowTimerInSeconds())) {
			try{
				endTime = Long.parseLong(timerConfig.getArrowTimerInSeconds());
			} catch(NumberFormatException e) {
				endTime = 0;
			}
		}
		this.parentFeed = parentFeed;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public boolean isRecurring() {
		return isRecurring;
	}

	public FeedModel getParentFeed() {
		return parentFeed;
	}

	public String getTimerLabel() {
		return timerLabel;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	// PARCELABLE METHODS
	protected TimerFeedModel(Parcel in) {
		super(in);
		timerLabel = in.readString();
		deviceId = in.readString();
		startTime = in.readLong();
		endTime = in.readLong();
		isRecurring = ParcelableExtensor.read(in);
		parentFeed = in.readParcelable(FeedModel.class.getClassLoader());
	}

	public static final Creator<TimerFeedModel> CREATOR = new Creator<TimerFeedModel>() {
		public TimerFeedModel createFromParcel(Parcel in) {
			return new TimerFeedModel(in);
		}

		public TimerFeedModel[] newArray(int size) {
			return new TimerFeedModel[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.timerLabel);
		dest.writeString(this.deviceId);
		dest.writeLong(this.startTime);
		dest.writeLong(this.endTime);
		ParcelableExtensor.write(dest, this.isRecurring);
		dest.writeParcelable(parentFeed, flags);
	}

	// EQUALS AND HASHCODE
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		TimerFeedModel that = (TimerFeedModel) o;
		return new EqualsBuilder()
				.appendSuper(super.equals(o))
				.append(timerLabel, that.timerLabel)
				.append(deviceId, that.deviceId)
				.append(startTime, that.startTime)
				.append(endTime, that.endTime)
				.append(isRecurring, that.isRecurring)
				.append(parentFeed, that.parentFeed)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23 )
				.appendSuper(super.hashCode())
				.append(timerLabel)
				.append(deviceId)
				.append(startTime)
				.append(endTime)
				.append(isRecurring)
				.append(parentFeed)
				.toHashCode();
	}
}
