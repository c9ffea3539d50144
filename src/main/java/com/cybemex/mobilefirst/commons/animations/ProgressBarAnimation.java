/*
 * Drives an MFArcProgressBar showing remaining data, animating from the last stored model to the
 * current one. The constructor shows the previously saved MyDataModel from default
 * SharedPreferences, or a 50% default, and saves the constructor's model for next time. It then
 * posts a message that fires after 1500 ms. When the message is handled, the bar bounces down from
 * 100 to 87, swaps in the colour scheme built from mArcData, and bounces back to 100. All progress
 * changes go through setProgress on the same bar.
 */
package com.cybemex.mobilefirst.commons.animations;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.Transformation;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cybemex.android.component.ui.MFArcProgressBar;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.ColorSchemeModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataModel;
import com.cybemex.mobilefirst.ubiquitous.views.widget.wheelview.AbstractWheel;

import java.util.ArrayList;
import java.util.List;

public class ProgressBarAnimation {

    private static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATER = new AccelerateDecelerateInterpolator();
    MFArcProgressBar mProgressbar;
    MyDataModel mArcData;
    MyDataModel mOldArcData;
    private String EXISTING_DATA_KEY = "existing_data";
    private final int mUpdateWithNewData = 1;
    /**
     * Created without a Looper argument, so it binds to the constructing thread's looper. The view
     * must therefore be built on a looper thread, normally the UI thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == mUpdateWithNewData){
                generateFinalUIwithPerks();
            }
            super.handleMessage(msg);
        }
    };

    public ProgressBarAnimation(MFArcProgressBar view, AbstractWheel wheelView, MyDataModel model) {
        mProgressbar = view;
        mArcData = model;
        initUI();
    }

    /**
     * Steps run in order: read the old state, draw it, persist the new model, then schedule the
     * update. If the model is null, the saved value is reset to an empty string, and the next run
     * falls back to the 50% / 30-day default. commit() writes synchronously.
     */
    private void initUI(){
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(mProgressbar.getContext());
        String json = mPrefs.getString(EXISTING_DATA_KEY, "");
        Gson gson = new GsonBuilder().create();
        if(!"".equals(json)){
            mOldArcData = gson.fromJson(json,
                    MyDataModel.class);
        }else{
            mOldArcData = new MyDataModel(null);
            mOldArcData.setTotalDataRemainingPercentage(50);
            mOldArcData.setDaysRemaining(30);
        }
        generateIntialUI();
        if(mArcData == null){
            mPrefs.edit().putString(EXISTING_DATA_KEY,"").commit();
        }else{
            mPrefs.edit().putString(EXISTING_DATA_KEY, gson.toJson(mArcData)).commit();
        }
        fakeTheData();
        mHandler.sendEmptyMessageDelayed(mUpdateWithNewData, 1500);
    }

    /**
     * Colour schemes are added from the last list entry to the first, matching generateIntialUI.
     * Percentages are rounded to ints. The new scheme is applied only in the first animation's end
     * callback, so the colour change happens at the bottom of the dip.
     */
    private void generateFinalUIwithPerks() {
        List<ColorSchemeModel> newColorSchemeModelData = mArcData.getColorSchemeModelList();
        List<ColorSchemeModel> mColorSchemeModelData = mOldArcData.getColorSchemeModelList();
        MFArcProgressBar.ColorSchemeBuilder colorSchemeBuilder = new MFArcProgressBar.ColorSchemeBuilder();
        if(newColorSchemeModelData != null) {
            for(int i = newColorSchemeModelData.size()-1; i >=0;i--){
                ColorSchemeModel scheme = newColorSchemeModelData.get(i);
                colorSchemeBuilder.addColorScheme(Color.parseColor(scheme.getColorValue()),Math.round(scheme.getPercentage()));
            }
        }

        int newRemainingPercentage = mArcData.getTotalDataRemainingPercentage();

        // Sharing the set's BounceInterpolator gives each 1000 ms leg its bounce easing.
        AnimationSet set = new AnimationSet(true);
        set.setFillEnabled(true);
        set.setInterpolator(new BounceInterpolator());
        ForwardAndBackWardAnimation mAnimation = new ForwardAndBackWardAnimation(mProgressbar,100f, 87f);
        mAnimation.setDuration(1000);
        set.addAnimation(mAnimation);
        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mProgressbar.setColorScheme(colorSchemeBuilder.build());
                AnimationSet set = new AnimationSet(true);
                set.setFillEnabled(true);
                set.setInterpolator(new BounceInterpolator());
                ForwardAndBackWardAnimation mAnimation = new ForwardAndBackWardAnimation(mProgressbar,87f, 100f);
                mAnimation.setDuration(1000);
                set.addAnimation(mAnimation);
                mProgressbar.startAnimation(set);
            }
        });
        mProgressbar.startAnimation(set);
    }

    /**
     * Moves progress linearly from `from` to a target over the animation's time. When rising, the
     * target overshoots to to + 5.
     */
    class ForwardAndBackWardAnimation extends Animation{
        private float from;
        private float to;
        private float jumpProgress;
        private MFArcProgressBar progressBar;

        public ForwardAndBackWardAnimation(MFArcProgressBar progressBar,float from, float to){
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
            // For 87 → 100, the jump is 105. At time 0.7 the angle is 87 + 18·0.7 = 99.6, shown as
            // 99. At 0.8 it is 101.4, which is skipped, so the bar holds near 100 while the
            // overshoot runs.
            if(to > from){
                this.jumpProgress = to+5;
            }else{
                this.jumpProgress = to;
            }
        }

        @Override
        protected void applyTransformation(float time, Transformation t) {
            float angle = this.from + ((this.jumpProgress - this.from) * time);
            super.applyTransformation(time,t);
            if(angle == jumpProgress){
                float finalAngle = this.to;
            }
            // Values above 100 are never passed to setProgress.
            if((int) angle <= 100) {
                progressBar.setProgress((int) angle);
            }
        }
    }

    /**
     * Restores the saved colour scheme in reverse list order and the saved remaining percentage. A
     * null scheme list leaves the bar's colours unchanged.
     */
    private void generateIntialUI(){
        List<ColorSchemeModel> mColorSchemeModelData = mOldArcData.getColorSchemeModelList();
        if(mColorSchemeModelData != null) {
            int size = mColorSchemeModelData.size();
            MFArcProgressBar.ColorSchemeBuilder colorSchemeBuilder = new MFArcProgressBar.ColorSchemeBuilder();
            for(int i = size-1; i >=0;i--){
                ColorSchemeModel scheme = mColorSchemeModelData.get(i);
                colorSchemeBuilder.addColorScheme(Color.parseColor(scheme.getColorValue()),Math.round(scheme.getPercentage()));
            }
            mProgressbar.setColorScheme(colorSchemeBuilder.build());
        }
        int remainingPercentage = mOldArcData.getTotalDataRemainingPercentage();

        mProgressbar.setProgress(remainingPercentage);
    }

    /**
     * Replaces mArcData with a fixed model: 100% remaining of 14, and BONUS, PLAN and GIFT schemes
     * totalling 100. This runs after the real model was saved, so it affects only the pending
     * update.
     */
    private void fakeTheData() {
        MyDataModel model = new MyDataModel(null);
        model.setOverage(false);
        model.setOverageCostIncured("0.0");
        model.setOverageQty("0.0");
        model.setDaysRemaining(30);
        model.setTotalAllowed("14");
        model.setTotalDataRemaining("11");
        model.setTotalDataRemainingPercentage(100);

        List<ColorSchemeModel> mColorSchemeModelData = new ArrayList<ColorSchemeModel>();
        mColorSchemeModelData.add(new ColorSchemeModel("BONUS","#83CBAA", 13));
        mColorSchemeModelData.add(new ColorSchemeModel("PLAN","#ABE0F9", 80));
        mColorSchemeModelData.add(new ColorSchemeModel("GIFT","#FBD362", 7));

        model.setColorSchemeModelList(mColorSchemeModelData);
        mArcData = model;
    }
    /**
     * Animates integer progress from `from` to `to` over 1000 ms with accelerate-decelerate
     * easing, pushing each frame to the bar.
     */
    public void startProgressAnimation(int from, int to) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setInterpolator(DEFAULT_INTERPOLATER);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progressValue = (Integer) animation.getAnimatedValue();
                mProgressbar.setProgress(progressValue);

            }
        });
        valueAnimator.setDuration(1000);
        valueAnimator.start();
    }

}
