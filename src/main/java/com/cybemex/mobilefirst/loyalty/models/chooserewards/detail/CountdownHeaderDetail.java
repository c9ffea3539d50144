/*
 * Models a reward detail header that shows a live countdown and decides which header replaces it
 * when the countdown ends. Construction registers the remaining time with RemainingTimeCalculator
 * under the reward ID. bindView then asks that calculator for the current figure, sets up the
 * CountdownRewardView's formatter, milestone and fonts, passes itself to the view as the
 * CountdownTimer, and starts the view. When the view reports completion, onCountdownFinished posts
 * either this header or a shimmering copy to the application's sticky event bus, depending on the
 * sticky flag.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.views.custom.countdown.CountdownRewardView;

import java.util.concurrent.TimeUnit;

import unnamed.CompletionListener;
import unnamed.CountdownListenerPair;
import unnamed.CountdownTimer;
import unnamed.DayHourMinuteFormatter;
import unnamed.EqualsBuilder;
import unnamed.FontCache;
import unnamed.HashCodeBuilder;
import unnamed.HeaderDetailHolder;
import unnamed.HeaderDetailWrapper;
import unnamed.HourMinuteSecondFormatter;
import unnamed.R;
import unnamed.RemainingTimeCalculator;
import unnamed.RewardDetailCountdownHeaderFragment;
import unnamed.EventBus2;
import unnamed.TickListener;
import unnamed.CountdownView2;

public class CountdownHeaderDetail extends HeaderDetail implements CountdownTimer {
    /**
     * Assigned by bindCountdown and read by the milestone callback and reset; it is null until the
     * header has been bound to a view.
     */
    private CountdownRewardView countdownView;
    /**
     * Defaults to true, so unless setSticky(false) is called, a finished countdown reposts this
     * header rather than a shimmering copy.
     */
    private boolean sticky = true;
    /**
     * Holds milliseconds. bindCountdown replaces the constructor value with the calculator's
     * figure when the calculator has one.
     */
    private long remainingTime;
    /**
     * This is the milestone given to the view. Its tick check is true once less than a whole day
     * remains, because toDays truncates: 86,399,999 ms gives 0 days, and 86,400,000 ms gives 1
     * day. Its completion callback switches the display from the day-hour-minute format to the
     * hour-minute-second format.
     */
    private CountdownListenerPair countdownTimer = new CountdownListenerPair(new CompletionListener() {
        @Override
        public void onComplete() {
            if (countdownView != null) {
                countdownView.setFormatter(new HourMinuteSecondFormatter());
            }
        }
    }, new TickListener() {
        @Override
        public boolean onTick(long remainingTimeInMillis) {
            return TimeUnit.MILLISECONDS.toDays(remainingTimeInMillis) == 0;
        }
    });

    public CountdownHeaderDetail(RewardID rewardId, String header, String title, String imageURL, long remainingTime) {
        super(rewardId, header, title, imageURL);

        this.remainingTime = remainingTime;
        // Registering under the reward ID gives bindCountdown a value it can look up later through
        // remainingTimeOf.
        RemainingTimeCalculator.startCountdown(rewardId, remainingTime);
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    @Override
    public long getRemainingTime() {
        return remainingTime;
    }

    //region Parcelable

    protected CountdownHeaderDetail(Parcel in) {
        // Reads remainingTime and then sticky after the superclass fields, matching writeToParcel.
        // Unlike the public constructor, it does not call startCountdown.
        super(in);
        this.remainingTime = in.readLong();
        this.sticky = ParcelableExtensor.read(in);

    }

    @Override
    public void setRemainingTime2(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.remainingTime);
        ParcelableExtensor.write(dest, this.sticky);

    }

    public static final Parcelable.Creator<CountdownHeaderDetail> CREATOR = new Parcelable.Creator<CountdownHeaderDetail>() {
        @Override
        public CountdownHeaderDetail createFromParcel(Parcel source) {
            return new CountdownHeaderDetail(source);
        }

        @Override
        public CountdownHeaderDetail[] newArray(int size) {
            return new CountdownHeaderDetail[size];
        }
    };
    //endregion

    //region HeaderDetail

    @Override
    public BaseFragment buildFragment(String addOnId, RewardDetail rewardDetail, HeaderDetailResponse parentDetailSection) {
        return RewardDetailCountdownHeaderFragment.newInstance(addOnId, rewardDetail, parentDetailSection);
    }

    @Override
    public void bindView(View headerView, final Context context) {
        bindCountdown(headerView, context);
    }

    //endregion

    private void bindCountdown(View headerView, final Context context) {
        // The header layout is expected to contain a CountdownRewardView with the id
        // rewardCountdown.
        countdownView = (CountdownRewardView) headerView.findViewById(R.id.rewardCountdown);
        // Only a positive remaining time starts the view. A zero or negative value just shows zero
        // on the time element when one exists, and no completion listener is attached, so this
        // binding never triggers onCountdownFinished.
        if (remainingTime > 0) {
            countdownView.setOnCompleteCountdownListener(new CompletionListener() {
                @Override
                public void onComplete() {
                    onCountdownFinished();
                }
            });

            // Prefers the calculator's value for this reward ID over the stored one whenever the
            // calculator has one.
            long timeInMillis = RemainingTimeCalculator.remainingTimeOf(getRewardId());

            // -1 means no remaining time could be calculated for this reward
            if (timeInMillis != -1L) {
                remainingTime = timeInMillis;
            }

            countdownView.addMilestone(countdownTimer);
            countdownView.setFormatter(new DayHourMinuteFormatter());
            CountdownView2 timeElement = countdownView.getTimeElement();
            // Labels use the system default face in bold; values use the font named by the string
            // resource, loaded through FontCache from the app assets and then made bold.
            Typeface labelFont = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);

            FontCache loader = FontCache.getInstance(context.getAssets());
            String fontName = context.getString(R.string.NHaasGroteskDSStd_75Bd);
            Typeface defaultFont = loader.getFont(fontName);
            Typeface valueFont = Typeface.create(defaultFont, Typeface.BOLD);
            timeElement.getLabelPaint().setTypeface(labelFont);
            timeElement.getValuePaint().setTypeface(valueFont);
            // This must happen before start, so the started view already has this object as its
            // CountdownTimer.
            countdownView.setCountdownReward(this);
            countdownView.start();
        } else {
            if (countdownView.getTimeElement() != null)
                countdownView.getTimeElement().setTimeMillis(0);
        }
    }

    /**
     * Runs from the completion listener that bindCountdown attaches. Both branches get the sticky
     * event bus from the application's dependency graph.
     */
    public void onCountdownFinished() {
        // A non-sticky header is replaced by a shimmering copy wrapped in HeaderDetailWrapper; a
        // sticky header posts itself in a HeaderDetailHolder.
        if (!sticky) {
            EventBus2 stickyBus = MobileFirstApplication
                    .dependencyGraphOf(MobileFirstApplication.getAppContext())
                    .providesStickyEventBus();
            ShimmeringHeaderDetail shimmeringHeaderDetail = createShimmeringHeader();
            stickyBus.post(new HeaderDetailWrapper(shimmeringHeaderDetail));
        } else {
            EventBus2 stickyBus = MobileFirstApplication
                    .dependencyGraphOf(MobileFirstApplication.getAppContext())
                    .providesStickyEventBus();
            stickyBus.post(new HeaderDetailHolder(this));
        }
    }

    @Override
    public void reset() {
        // Does nothing before binding, while countdownView is null.
        if (countdownView != null) {
            countdownView.stop();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CountdownHeaderDetail)) return false;

        CountdownHeaderDetail that = (CountdownHeaderDetail) o;

        // remainingTime takes part in equality and in the hash, and bindCountdown and
        // setRemainingTime2 change it, so both results can change after the object is stored in a
        // hash-based collection.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(this.remainingTime, that.remainingTime)
                .append(this.sticky, that.sticky)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(this.remainingTime)
                .append(this.sticky)
                .toHashCode();
    }

    /**
     * Copies the shared header fields into a new ShimmeringHeaderDetail; remainingTime and sticky
     * are not carried over.
     */
    private ShimmeringHeaderDetail createShimmeringHeader() {
        ShimmeringHeaderDetail shimmeringHeaderDetail = new ShimmeringHeaderDetail(getRewardId(), getHeader(), getTitle(), getImageURL());
        shimmeringHeaderDetail.setAccessoryImage(getAccessoryImage());
        shimmeringHeaderDetail.setSubheader(getSubheader());
        shimmeringHeaderDetail.setEnabled(isEnabled());
        shimmeringHeaderDetail.setLocked(isLocked());
        shimmeringHeaderDetail.setHidden(isHidden());
        shimmeringHeaderDetail.setMessage(getMessage());
        shimmeringHeaderDetail.setDescription(getDescription());
        shimmeringHeaderDetail.setPrimaryAction(getPrimaryAction());
        return shimmeringHeaderDetail;
    }

    @Override
    public boolean isFinished() {
        // Returns false whatever the value of remainingTime.
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
