/*
 * A countdown view whose remaining time and finished state come from an attached CountdownTimer
 * reward object rather than from the view's own time field. Attaching a reward cancels any
 * existing timer and builds a new one sized from the reward's remaining time, but start() must
 * still be called to run it. Each tick writes the new remaining time back into the reward. Once
 * the reward reports finished, the base tick handler stops the timer.
 */
package com.cybemex.mobilefirst.loyalty.views.custom.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import unnamed.AppResources;
import unnamed.CountdownTimer;

public class CountdownRewardView extends CountdownView {
    private CountdownTimer countdownReward;

    public CountdownRewardView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The reward is stored before the timer is rebuilt because createCountDownTimer reads
     * getRemainingTime, which now comes from this reward.
     */
    public void setCountdownReward(CountdownTimer countdownReward) {
        this.countdownReward = countdownReward;

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = createCountDownTimer();
    }

    public int getTextColor2() {
        return getResources().getColor(AppResources.ColorIds.white);
    }

    @Override
    public void onCountdownTick(final long millisUntilFinished) {
        if (countdownReward == null) {
            return;
        }

        // Keeps the reward's remaining time in step with the running timer, so a later
        // setCountdownReward on another view can resume from this value.
        countdownReward.setRemainingTime2(millisUntilFinished);
    }

    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public CountdownTimer getCountdownReward() {
        return countdownReward;
    }

    @Override
    protected boolean isCountdownFinished() {
        // Called on every tick; without a reward there is no finished state to report.
        if (countdownReward == null) {
            return false;
        }

        return countdownReward.isFinished();
    }

    @Override
    long getRemainingTime() {
        // Without a reward, this falls back to the view's own time, as set by the XML attribute or
        // setRemainingTime.
        if (countdownReward == null) {
            return time;
        }

        return countdownReward.getRemainingTime();
    }

    /**
     * Empty override: this view never gets a gradient shader on its value text.
     */
    protected void applyGradient() {
    }
}
