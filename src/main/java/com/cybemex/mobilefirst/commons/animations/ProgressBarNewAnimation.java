/*
 * Drives an animated data-usage arc on a CustomArcView, moving it from the last model shown on the
 * same screen to the current one. The constructor or initAnimation clears the view. initUI then
 * stores the current model in SharedPreferences as JSON and reads the previous one back.
 * generateFinalUIWIthPerks builds a grey track, one series per usage bucket and a dot series.
 * Full-circle models hand over to a PlanCircularAnimation; otherwise renderPreviousData draws the
 * old stacked positions at once and renderNewData queues timed events that shrink, then grow, the
 * buckets toward the new positions. Old positions, series indices and the cap map are instance
 * state shared by these steps, so they must run in that order.
 */
package com.cybemex.mobilefirst.commons.animations;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cybemex.mobilefirst.commons.animations.charts.CapDetail;
import com.cybemex.mobilefirst.commons.animations.charts.ChartSeries;
import com.cybemex.mobilefirst.commons.animations.charts.SeriesItem;
import com.cybemex.mobilefirst.commons.animations.events.DecoEvent;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.ColorSchemeModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppResources10;
import unnamed.SessionStore2;
import unnamed.ResourceUtils2;

/**
 * Holds the per-bucket state for one arc; an instance can be reused through initAnimation, which
 * resets that state before redrawing.
 */
public class ProgressBarNewAnimation {


	private static final String TAG = "ProgressBarNewAnimation";
	/**
	 * Set in initUI to -1 for the data hub screen and to a resource colour for the feed screen.
	 */
	int tunnelColor;
	/**
	 * Model last shown on this screen, parsed from SharedPreferences; renderPreviousData replaces
	 * null with a default PLAN model.
	 */
	MyDataModel mOldArcData;
	CustomArcView mProgressbar;
	MyDataModel mArcData; // Arc color model
	/**
	 * Preference keys holding the last model as JSON, one per screen, so the feed and the data hub
	 * each animate from their own previous state.
	 */
	private String EXISTING_DATA_KEY_FEED = "existing_data_feed";
	private String EXISTING_DATA_KEY_DATAHUB = "existing_data_data";

	/**
	 * Preference keys holding the page name seen at the last render of each screen; a different
	 * page name on the next render discards the stored model.
	 */
	private String PREVIOUS_MDN_FEED = "previous_mdn_feed";
	private String PREVIOUS_MDN_DATAHUB = "previous_mdn_datahub";
	
	
	/**
	 * Default bucket colours. setUpArcColors overwrites them from the model, and because they are
	 * static an override stays in effect for every later instance until another model replaces it.
	 */
	private static String PLAN_COLOR =  "#ABE0F9";
	private static String OVERAGE_COLOR = "#ff0000";
	private static String GIFT_COLOR = "#FBD362";
	private static String CARRYOVER_COLOR = "#69B2D5";
	private static String PURCHASED_COLOR = "#F9B295";
	private static String BONUS_COLOR = "#83CBAA";
	private static String DOT_COLOR = "#ffffff";
	private static String FAMILY_BASE_COLOR="#FAAFE3";

	private static String CLEARSPOT_ARC_COLOR_START= "#c004ea";
	private static String CLEARSPOT_ARC_COLOR_END= "#A9A9A9";

	/**
	 * Ring and plan colours for the full-circle modes; PURPLE_PLAN_COLOR can be overridden by an
	 * UNLIMITED_PLAN entry.
	 */
	private static String PURPLE_PLAN_COLOR = "#073652";
	private static final String SAFETY_MODE_PLAN_COLOR = "#AB0309";
	private static final String SAFETY_MODE_BASE_COLOR = "#ED7000";
	private static final String CLEAR_SPOT_PLAN_COLOR = "#316480";
	private static final String PURPLE_BASE_COLOR = "#1D88CA";
	private static final String CLEAR_SPOT_BASE_COLOR = "#57B1DF";

	/**
	 * Category names, matched case-insensitively against the model's ColorSchemeModel entries.
	 */
	private final String BONUS = "BONUS";
	private final String PLAN = "PLAN";
	private final String GIFT = "GIFT";
	private final String CARRYOVER = "CARRYOVER";
	private final String PURCHASED = "PURCHASED";
	private final String OVERAGE = "OVERAGE";
	private final String FBCHILDDATALIMIT = "FBCHILDDATALIMIT";
	private final String UNLIMITED_PLAN = "UNLIMITED_PLAN";

	/**
	 * Series indices returned by addSeries in generateFinalUIWIthPerks; they address the queued
	 * events and key the cap map.
	 */
	int mBonuIndex = 0;
	int mPlanIndex = 0;
	int mGiftIndex = 0;
	int mCarryOverIndex = 0;
	int mPurchasedIndex = 0;
	int mOverageIndex = 0;
	int mFamilyBaseIndex = 0;
	int mDotIndex = 0;


	/**
	 * Cumulative end positions, on the 0 to 100 scale, that each bucket had in the previous model;
	 * renderPreviousData sets them and renderNewData compares the new ends against them.
	 */
	float mOldBonusPercentage = 0;
	float mOldPlanPercentage = 0;
	float mOldGiftPercentage = 0;
	float mOldCarryOverPercentage = 0;
	float mOldPurchasedPercentage = 0;
	float mOldOveragePercentage = 0;
	float mOldFamilyBasePercentage = 0;
	private String screenType;
	private boolean mIsDataHub;
	private String type;

	/**
	 * Each bucket's own share in the previous model, without the buckets stacked before it;
	 * renderNewData subtracts the new share from it to find how far the old end must retreat.
	 */
	float mOldOriginalBonusPercentage = 0;
	float mOldOriginalPlanPercentage= 0;
	float mOldOriginalGiftPercentage= 0;
	float mOldOriginalCarryOverPercentage = 0;
	float mOldOriginalPurchasedPercentage= 0;
	float mOldOriginalOveragePercentage= 0;
	float mOldOriginalFamilybasePercentage = 0 ;
	private boolean mDisableAnimation;

	/**
	 * Last value queued for each non-dot series during one render, keyed by series index;
	 * calculateAndSetCaps reads it to choose end caps and then starts a new empty map.
	 */
	private SparseArray<Float> bucketPercents = new SparseArray<Float>();
	/**
	 * Running end of the previous model's stack, where the dot is placed.
	 */
	float mPointerPosition = 0;
	private PlanCircularAnimation planCircularAnimation;

	public ProgressBarNewAnimation(){

	}

	/**
	 * Clears any series and events already on the view before configuring it, because the view may
	 * still hold an earlier arc. Full-circle modes get a 360 degree sweep and the rest get 300.
	 * The per-bucket fields start at zero on a new instance, so no reset is needed here.
	 */
	public ProgressBarNewAnimation(CustomArcView progressbar, boolean isDataHub, MyDataModel arcData) {
		super();
		mProgressbar = progressbar;
		mArcData = arcData;
		mIsDataHub = isDataHub;
		planCircularAnimation = null;

		mProgressbar.deleteAll();
		mProgressbar.executeReset();

		if(arcData.isPurpleData() || arcData.isSafetyMode() || arcData.isClearSpot()){
			mProgressbar.configureAngles(360, 0); //360 for full arc
		}else{
			mProgressbar.configureAngles(300, 0);
		}

		initUI();
	}

	/**
	 * Reuses this instance for another model. Unlike the constructor it calls resetValues, because
	 * indices and old positions from the previous render would otherwise leak into the comparisons
	 * in renderNewData.
	 */
	public void initAnimation(CustomArcView progressbar, boolean isDataHub, MyDataModel arcData) {
		mProgressbar = progressbar;
		mArcData = arcData;
		mIsDataHub = isDataHub;
		planCircularAnimation = null;


		mProgressbar.deleteAll();
		mProgressbar.executeReset();
		if(arcData.isPurpleData() || arcData.isSafetyMode() || arcData.isClearSpot()){
			mProgressbar.configureAngles(360, 0); //360 for full arc
		}else{
			mProgressbar.configureAngles(300, 0);
		}

		resetValues();
		initUI();

	}



	/**
	 * Zeroes the series indices and both sets of previous-model percentages; mOldArcData is left
	 * unchanged.
	 */
	private void resetValues() {
		mBonuIndex = 0;
		mPlanIndex = 0;
		mGiftIndex = 0;
		mCarryOverIndex = 0;
		mPurchasedIndex = 0;
		mOverageIndex = 0;
		mDotIndex = 0;
		mFamilyBaseIndex = 0;


		mOldBonusPercentage = 0;
		mOldPlanPercentage = 0;
		mOldGiftPercentage = 0;
		mOldCarryOverPercentage = 0;
		mOldPurchasedPercentage = 0;
		mOldOveragePercentage = 0;
		mOldFamilyBasePercentage = 0;

		mOldOriginalBonusPercentage = 0;
		mOldOriginalPlanPercentage= 0;
		mOldOriginalGiftPercentage= 0;
		mOldOriginalCarryOverPercentage = 0;
		mOldOriginalPurchasedPercentage= 0;
		mOldOriginalOveragePercentage= 0;
		mOldOriginalFamilybasePercentage = 0 ;

	}

	private void initUI() {
		
		// The same default preferences are read here and written below, so the values read are the
		// ones the previous render stored.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mProgressbar.getContext());
		String existingDataFeed = preferences.getString(EXISTING_DATA_KEY_FEED, "");
		String existingDataDataHub = preferences.getString(EXISTING_DATA_KEY_DATAHUB, "");
		
		String mdnFeed = preferences.getString(PREVIOUS_MDN_FEED, "");
		String mdnDataHub = preferences.getString(PREVIOUS_MDN_DATAHUB, "");
		
		
		Gson gson = new GsonBuilder().create();
		
		String pageName = SessionStore2.getInstance().getPageName();
		
		// A page name that differs from the one stored for this screen means the stored model
		// belongs to another page. It is dropped, and the arc then animates from the default PLAN
		// model instead.
		if(pageName!=null && !pageName.equalsIgnoreCase(mdnDataHub) && mIsDataHub){
			existingDataDataHub="";
		}else if(pageName!=null && !pageName.equalsIgnoreCase(mdnFeed)){
			existingDataFeed="";
		}
		
		try {

			// The new model is written before the old one is parsed. This is safe because the old
			// JSON was already copied into a local variable, so overwriting the key does not lose
			// it.
			if (mIsDataHub) {
				if(mArcData==null){
					preferences.edit().putString(EXISTING_DATA_KEY_DATAHUB,"").apply();
				}else{
					preferences.edit().putString(EXISTING_DATA_KEY_DATAHUB,gson.toJson(mArcData)).apply();
				}
				// Stores the page name so the next render can tell whether it is still on the same
				// page.
				preferences.edit().putString(PREVIOUS_MDN_DATAHUB,pageName).apply();
				
				// When parsing is skipped here, mOldArcData keeps whatever value it already had.
				if(existingDataDataHub!="")
					mOldArcData = gson.fromJson(existingDataDataHub,
							MyDataModel.class);

				tunnelColor = -1;
				type = " @#@FMyData ";
				screenType = "myData";
			} else {
				if(mArcData==null){
					preferences.edit().putString(EXISTING_DATA_KEY_FEED,"").apply();
				}else{
					preferences.edit().putString(EXISTING_DATA_KEY_FEED,gson.toJson(mArcData)).apply();
				}
				preferences.edit().putString(PREVIOUS_MDN_FEED,pageName).apply();
				
				if(existingDataFeed!="")
					mOldArcData = gson
							.fromJson(existingDataFeed, MyDataModel.class);
				
				tunnelColor = ResourceUtils2.getColor(mProgressbar.getContext(),AppResources10.Color2.mf_white_two);
				type = " @#@Feed ";
				screenType = "feed";
			}
		} catch (Exception e) {
			mOldArcData = null;
		}

		// The view receives the model before the series are built and animated.
		mProgressbar.setArcData(mArcData);
		generateFinalUIWIthPerks();
	}

	/**
	 * Copies each non-empty colour from the model into the default for its category. Entries with
	 * an unknown or null category, or an empty colour, leave the default as it is. When a category
	 * appears more than once, the last entry in the list wins.
	 */
	private void setUpArcColors() {

		if(mArcData.getColorSchemeModelList()!=null){

		for (int i = 0; i < mArcData.getColorSchemeModelList().size(); i++) {

			if (BONUS.equalsIgnoreCase(mArcData.getColorSchemeModelList().get(i)
					.getCategoryName())) {
				if (!TextUtils.isEmpty(mArcData.getColorSchemeModelList().get(i)
						.getColorValue())) {
					BONUS_COLOR = mArcData.getColorSchemeModelList().get(i)
							.getColorValue();
				}
			} else if (PLAN.equalsIgnoreCase(mArcData.getColorSchemeModelList()
					.get(i).getCategoryName())) {
				if (!TextUtils.isEmpty(mArcData.getColorSchemeModelList().get(i)
						.getColorValue())) {
					PLAN_COLOR = mArcData.getColorSchemeModelList().get(i)
							.getColorValue();
				}
			} else if (GIFT.equalsIgnoreCase(mArcData.getColorSchemeModelList()
					.get(i).getCategoryName())) {
				if (!TextUtils.isEmpty(mArcData.getColorSchemeModelList().get(i)
						.getColorValue())) {
					GIFT_COLOR = mArcData.getColorSchemeModelList().get(i)
							.getColorValue();
				}
			} else if (CARRYOVER.equalsIgnoreCase(mArcData
					.getColorSchemeModelList().get(i).getCategoryName())) {
				if (!TextUtils.isEmpty(mArcData.getColorSchemeModelList().get(i)
						.getColorValue())) {
					CARRYOVER_COLOR = mArcData.getColorSchemeModelList().get(i)
							.getColorValue();
				}
			} else if (PURCHASED.equalsIgnoreCase(mArcData
					.getColorSchemeModelList().get(i).getCategoryName())) {
				if (!TextUtils.isEmpty(mArcData.getColorSchemeModelList().get(i)
						.getColorValue())) {
					PURCHASED_COLOR = mArcData.getColorSchemeModelList().get(i)
							.getColorValue();
				}
			} else if (OVERAGE.equalsIgnoreCase(mArcData
					.getColorSchemeModelList().get(i).getCategoryName())) {
				if (!TextUtils.isEmpty(mArcData.getColorSchemeModelList().get(i)
						.getColorValue())) {
					OVERAGE_COLOR = mArcData.getColorSchemeModelList().get(i)
							.getColorValue();
				}
			} else if (FBCHILDDATALIMIT.equalsIgnoreCase(mArcData
					.getColorSchemeModelList().get(i).getCategoryName())) {
				if (!TextUtils.isEmpty(mArcData.getColorSchemeModelList().get(i)
						.getColorValue())) {
					FAMILY_BASE_COLOR = mArcData.getColorSchemeModelList().get(
							i).getColorValue();
				}
			} else if (UNLIMITED_PLAN.equalsIgnoreCase(mArcData
					.getColorSchemeModelList().get(i).getCategoryName())) {
				if (!TextUtils.isEmpty(mArcData.getColorSchemeModelList().get(i)
						.getColorValue())) {
					PURPLE_PLAN_COLOR = mArcData.getColorSchemeModelList().get(
							i).getColorValue();
				}
			}

		}

	}
		
	}

	private void generateFinalUIWIthPerks() {

		// The dot line is narrower than the bucket lines by four pixel units.
		float lineWidth = mProgressbar.getPixelValue(8);
		float dotLineWidth = lineWidth - mProgressbar.getPixelValue(4);
		
		// Colours must be resolved before the series are built, because each builder parses its
		// colour once.
		setUpArcColors();
		
		
		// Grey track filled to 100 so the unused part of the arc stays visible; its index is not
		// kept.
		SeriesItem noDataSeries = new SeriesItem.Builder(
				Color.parseColor("#EBEBEB")).setRange(0, 100, 100)
				.setShowPointWhenEmpty(false).setCapRounded(false)
				.setLineWidth(lineWidth).build();
		mProgressbar.addSeries(noDataSeries);
		

		// Each bucket series starts at 0 on a 0 to 100 range; renderPreviousData then moves them
		// to the old positions.
		SeriesItem mSeries1 = new SeriesItem.Builder(
				Color.parseColor(BONUS_COLOR)).setRange(0, 100, 0)
				.setLineWidth(lineWidth).setCapRounded(false)
				.setShowPointWhenEmpty(false).build();
		mBonuIndex = mProgressbar.addSeries(mSeries1);

		SeriesItem mSeries2 = new SeriesItem.Builder(
				Color.parseColor(PLAN_COLOR)).setRange(0, 100, 0)
				.setLineWidth(lineWidth).setCapRounded(false)
				.setShowPointWhenEmpty(false).build();
		mPlanIndex = mProgressbar.addSeries(mSeries2);

		// Carry over

		SeriesItem mSeries3 = new SeriesItem.Builder(
				Color.parseColor(CARRYOVER_COLOR)).setRange(0, 100, 0)
				.setLineWidth(lineWidth).setCapRounded(false)
				.setShowPointWhenEmpty(false).build();
		mCarryOverIndex = mProgressbar.addSeries(mSeries3);

		// GIFT

		SeriesItem mSeries4 = new SeriesItem.Builder(
				Color.parseColor(GIFT_COLOR)).setRange(0, 100, 0)
				.setLineWidth(lineWidth).setCapRounded(false)
				.setShowPointWhenEmpty(false).build();
		mGiftIndex = mProgressbar.addSeries(mSeries4);

		// Purchased
		SeriesItem mSeries5 = new SeriesItem.Builder(
				Color.parseColor(PURCHASED_COLOR)).setRange(0, 100, 0)
				.setLineWidth(lineWidth).setCapRounded(false)
				.setShowPointWhenEmpty(false).build();
		mPurchasedIndex = mProgressbar.addSeries(mSeries5);

		// OVERAGE
		SeriesItem mSeries7 = new SeriesItem.Builder(
				Color.parseColor(OVERAGE_COLOR)).setRange(0, 100, 0)
				.setLineWidth(lineWidth).setCapRounded(false)
				.setShowPointWhenEmpty(false).build();
		mOverageIndex = mProgressbar.addSeries(mSeries7);
		
		// Family Base
		SeriesItem mSeries8 = new SeriesItem.Builder(
				Color.parseColor(FAMILY_BASE_COLOR)).setRange(0, 100, 0)
				.setLineWidth(lineWidth).setCapRounded(false)
				.setShowPointWhenEmpty(false).build();
		mFamilyBaseIndex = mProgressbar.addSeries(mSeries8);

		// DOT SERIES
		SeriesItem mSeries9 = new SeriesItem.Builder(Color.WHITE)
				.setRange(0, 100, 0).setLineWidth(dotLineWidth)
				.setDrawAsPoint(true).setInitialVisibility(false)
				.setCapRounded(false).build();

		mDotIndex = mProgressbar.addSeries(mSeries9);

		// In the full-circle modes the bucket series are still added, but only the
		// PlanCircularAnimation is started.
		if(mArcData.isPurpleData()|| mArcData.isSafetyMode() || mArcData.isClearSpot()){

			mProgressbar.configureAngles(360, 0); //360 for full arc
			initPlanAnimation(mArcData);
			planCircularAnimation.startPlanAnimation();
		}else{
			mProgressbar.configureAngles(300, 0);
			// renderPreviousData must run first: it fills the mOld fields that renderNewData
			// compares against, and its events are queued ahead of the new ones.
			renderPreviousData();

			renderNewData();
		}



	}

	/**
	 * Creates the circular animation once per init, since the constructor and initAnimation null
	 * it first. When choosing both colours, purple takes precedence over safety mode, which takes
	 * precedence over clear spot.
	 */
	private void initPlanAnimation(MyDataModel arcData) {

		if(planCircularAnimation==null){
			String ringColor = arcData.isPurpleData()?PURPLE_BASE_COLOR:(arcData.isSafetyMode()?SAFETY_MODE_BASE_COLOR:CLEAR_SPOT_BASE_COLOR);
			String planColor = arcData.isPurpleData()?PURPLE_PLAN_COLOR:(arcData.isSafetyMode()?SAFETY_MODE_PLAN_COLOR:CLEAR_SPOT_PLAN_COLOR);
			planCircularAnimation = new PlanCircularAnimation(mProgressbar, ringColor, planColor);
		}

	}

	private void renderNewData() {
		
		float bonusPercentage = 0;
		float planPercentage = 0;
		float giftPercentage = 0;
		float carryOverPercentage = 0;
		float purchasedPercentage = 0;
		float overagePercentage = 0;
		float familyBasePercentage = 0;
		
		if(mArcData.getColorSchemeModelList()!=null){
		
			// Walks the list from the end, so when a category appears more than once the entry
			// nearest the start of the list is the one kept; entries with a null category are
			// skipped.
			int size = mArcData.getColorSchemeModelList().size() - 1;
			for (int i = size; i >= 0; i--) {
				ColorSchemeModel arcModel = mArcData.getColorSchemeModelList()
						.get(i);
	
				
				if (arcModel.getCategoryName() == null) {
					continue;
				}
				if (arcModel.getCategoryName().equalsIgnoreCase(
						"BONUS")) {
					bonusPercentage = arcModel.getPercentage();
				}else if (arcModel.getCategoryName().equalsIgnoreCase(
						"PLAN")) {
					planPercentage = arcModel.getPercentage();
				}else if (arcModel.getCategoryName().equalsIgnoreCase(
						"GIFT")) {
					giftPercentage = arcModel.getPercentage();
				}else if (arcModel.getCategoryName().equalsIgnoreCase(
						"CARRYOVER")) {
					carryOverPercentage = arcModel.getPercentage();
				}else if (arcModel.getCategoryName().equalsIgnoreCase(
						"PURCHASED")) {
					purchasedPercentage = arcModel.getPercentage();
				}else if (arcModel.getCategoryName().equalsIgnoreCase(
						"OVERAGE")) {
					overagePercentage = arcModel.getPercentage();
				}else if (arcModel.getCategoryName().equalsIgnoreCase(
						"FBCHILDDATALIMIT")) {
					familyBasePercentage = arcModel.getPercentage();
				}
	
			}
		}
		
		// Each bucket ends where the buckets stacked after it end
		float newBonusPercentage = 0;
		// The fixed order from the start of the arc is overage, purchased, gift, carryover, plan,
		// bonus, so bonus ends at the sum of all six shares. A bucket with no share gets end 0
		// rather than the sum below it. Example: plan 40 and bonus 20 give a plan end of 40 and a
		// bonus end of 60.
		if(bonusPercentage>0){
			newBonusPercentage=overagePercentage+purchasedPercentage+carryOverPercentage+giftPercentage+planPercentage+bonusPercentage;
		}
		
		float newPlanPercentage = 0;
		if(planPercentage>0){
			newPlanPercentage=overagePercentage+purchasedPercentage+carryOverPercentage+giftPercentage+planPercentage;
		}
		
		float newGiftPercentage = 0;
		if(giftPercentage>0){
			newGiftPercentage=overagePercentage+purchasedPercentage+giftPercentage;
		}
		
		float newCarryOverPercentage = 0;
		if(carryOverPercentage>0){
			newCarryOverPercentage=overagePercentage+purchasedPercentage+carryOverPercentage+giftPercentage;
		}
		
		float newPurchasedPercentage = 0;
		if(purchasedPercentage>0){
			newPurchasedPercentage=overagePercentage+purchasedPercentage;
		}
		
		// Overage sits first, so its end is its own share even when that share is zero.
		float newOveragePercentage = overagePercentage;
		
		// The family base bucket is not stacked on the others; it runs from the start by its own
		// share.
		float newFamilyBasePercentage = 0;
		if(familyBasePercentage>0){
			newFamilyBasePercentage=familyBasePercentage;
		}
		

		// pointerIndex ends up as the bucket whose smaller of old and new end is largest, and only
		// that bucket gets an overshoot while shrinking. Example: old plan end 100, new plan end
		// 40 and no old bonus: bonus yields -1, then plan wins with 40.
		float maxPosition = 0;
		int pointerIndex;
		

		if (newBonusPercentage < mOldBonusPercentage) {
			// give priority to new bonus
			if (newBonusPercentage > 0) {
				maxPosition = newBonusPercentage;
				pointerIndex = mBonuIndex;
			} else {
				maxPosition = 0;
				pointerIndex = -1;
			}
		} else {
			// give priority to old bonus
			if (mOldBonusPercentage > 0) {
				maxPosition = mOldBonusPercentage;
				pointerIndex = mBonuIndex;
			} else {
				maxPosition = 0;
				pointerIndex = -1;
			}
		}

		
		if(newPlanPercentage < mOldPlanPercentage){
			if(newPlanPercentage > maxPosition){
				pointerIndex = mPlanIndex;
				maxPosition = newPlanPercentage; 
			}
		}else{
			if(mOldPlanPercentage > maxPosition){
				pointerIndex = mPlanIndex;
				maxPosition = mOldPlanPercentage; 
			}
		}

		if(newGiftPercentage < mOldGiftPercentage){
			if(newGiftPercentage > maxPosition){
				pointerIndex = mGiftIndex;
				maxPosition = newGiftPercentage;
			}
		}else{
			if(mOldGiftPercentage > maxPosition){
				pointerIndex = mGiftIndex;
				maxPosition = mOldGiftPercentage;
			}
			
		}

		if(newCarryOverPercentage < mOldCarryOverPercentage){
			if(newCarryOverPercentage > maxPosition){
				pointerIndex = mCarryOverIndex;
				maxPosition = newCarryOverPercentage;
			}
		}else{
			if(mOldCarryOverPercentage > maxPosition){
				pointerIndex = mCarryOverIndex;
				maxPosition = mOldCarryOverPercentage;
			}
		}

		if(newPurchasedPercentage < mOldPurchasedPercentage){
			if(newPurchasedPercentage > maxPosition){
				pointerIndex = mPurchasedIndex;
				maxPosition = newPurchasedPercentage;
			}
		}else{
			if(mOldPurchasedPercentage > maxPosition){
				pointerIndex = mPurchasedIndex;
				maxPosition = mOldPurchasedPercentage;
			}
			
		}

		if(newOveragePercentage < mOldOveragePercentage){
			if(newOveragePercentage > maxPosition){
				pointerIndex = mOverageIndex;
				maxPosition = newOveragePercentage;
			}
		}else{
			if(mOldOveragePercentage > maxPosition){
				pointerIndex = mOverageIndex;
				maxPosition = mOldOveragePercentage;
			}
			
		}
		
		// Family base is checked last and updates only pointerIndex, not maxPosition.
		if(newFamilyBasePercentage < mOldFamilyBasePercentage){
			if(newFamilyBasePercentage > maxPosition){
				pointerIndex = mFamilyBaseIndex;
			}
		}else{
			if(mOldFamilyBasePercentage > maxPosition){
				pointerIndex = mFamilyBaseIndex;
			}
			
		}

		// Animating arc from Right to Left

		int mDelay = 500;
		// Shrinks start after half a second, and each one takes one second.
		int mDuration = 1000;
		
		// A shrinking bucket first retreats its old end by the drop in its own share, with the dot
		// following it. Once that retreat is done, the bucket is set at once to its new cumulative
		// end.
		if(newBonusPercentage < mOldBonusPercentage){

			float mGapFill = mOldOriginalBonusPercentage - bonusPercentage;
			if(pointerIndex == mBonuIndex){
				animatePlanBar(mBonuIndex, mOldBonusPercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);
			}else{
				animatePlanBar(mBonuIndex, mOldBonusPercentage-mGapFill, mDelay, mDuration, null, null);
			}
			animatePlanBar(mDotIndex, mOldBonusPercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);


			
			// Advancing mDelay makes the next shrink, and the growth phase, wait until this one
			// has finished.
			mDelay += mDuration;
			animatePlanBar(mBonuIndex, newBonusPercentage, mDelay, 0, null, null); //Empty the current bucket
			
		}


		if(newPlanPercentage < mOldPlanPercentage){

			// Example: old plan end 100 with own share 100 and a new share of 40 gives a gap of
			// 60. The plan therefore animates to 40 from 500 to 1500 ms and is set to its new end
			// of 40 at 1500 ms.
			float mGapFill = mOldOriginalPlanPercentage - planPercentage;
			if(pointerIndex == mPlanIndex){
				animatePlanBar(mPlanIndex, mOldPlanPercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);
			}else{
				animatePlanBar(mPlanIndex, mOldPlanPercentage-mGapFill, mDelay, mDuration, null, null);
			}
			animatePlanBar(mDotIndex, mOldPlanPercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);


			mDelay += mDuration;
			animatePlanBar(mPlanIndex, newPlanPercentage, mDelay, 0, null, null);
		}


		if(newGiftPercentage < mOldGiftPercentage){

			float mGapFill = mOldOriginalGiftPercentage - giftPercentage;
			if(pointerIndex == mGiftIndex){
				animatePlanBar(mGiftIndex, mOldGiftPercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);
			}else{
				animatePlanBar(mGiftIndex, mOldGiftPercentage-mGapFill, mDelay, mDuration, null, null);
			}
			animatePlanBar(mDotIndex, mOldGiftPercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);

			mDelay += mDuration;
			animatePlanBar(mGiftIndex, newGiftPercentage, mDelay, 0, null, null);
		}
		

		
		// From here on the shrinks do not advance mDelay. Carryover, purchased, overage and family
		// base therefore retreat in parallel with each other and with the growth phase, each
		// snapping to its new end one second after mDelay.
		if(newCarryOverPercentage < mOldCarryOverPercentage){

			float mGapFill = mOldOriginalCarryOverPercentage - carryOverPercentage;
			if(pointerIndex == mCarryOverIndex){
				animatePlanBar(mCarryOverIndex, mOldCarryOverPercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);
			}else{
				animatePlanBar(mCarryOverIndex, mOldCarryOverPercentage-mGapFill, mDelay, mDuration, null, null);
			}
			animatePlanBar(mDotIndex, mOldCarryOverPercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);

			animatePlanBar(mCarryOverIndex, newCarryOverPercentage, mDelay + mDuration, 0, null, null);
		}

		
		if(newPurchasedPercentage < mOldPurchasedPercentage){

			float mGapFill = mOldOriginalPurchasedPercentage - purchasedPercentage;
			if(pointerIndex == mPurchasedIndex){
				animatePlanBar(mPurchasedIndex, mOldPurchasedPercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);
			}else{
				animatePlanBar(mPurchasedIndex, mOldPurchasedPercentage-mGapFill, mDelay, mDuration, null, null);
			}
			animatePlanBar(mDotIndex, mOldPurchasedPercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);

			animatePlanBar(mPurchasedIndex, newPurchasedPercentage, mDelay + mDuration, 0, null, null);
		}

		
		if(newOveragePercentage < mOldOveragePercentage){

			float mGapFill = mOldOriginalOveragePercentage - overagePercentage;
			if(pointerIndex == mOverageIndex){
				animatePlanBar(mOverageIndex, mOldOveragePercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);
			}else{
				animatePlanBar(mOverageIndex, mOldOveragePercentage-mGapFill, mDelay, mDuration, null, null);
			}
			animatePlanBar(mDotIndex, mOldOveragePercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);

			animatePlanBar(mOverageIndex, newOveragePercentage, mDelay + mDuration, 0, null, null);
		}
		

		
		if(familyBasePercentage < mOldFamilyBasePercentage){

			float mGapFill = mOldOriginalFamilybasePercentage - familyBasePercentage;
			if(pointerIndex == mFamilyBaseIndex){
				animatePlanBar(mFamilyBaseIndex, mOldFamilyBasePercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);
			}else{
				animatePlanBar(mFamilyBaseIndex, mOldFamilyBasePercentage-mGapFill, mDelay, mDuration, null, null);
			}
			animatePlanBar(mDotIndex, mOldFamilyBasePercentage-mGapFill, mDelay, mDuration, new OvershootInterpolator(1.0f), null);

			animatePlanBar(mFamilyBaseIndex, newFamilyBasePercentage, mDelay + mDuration, 0, null, null);
		}
		
		
	

		// Grow the buckets that increased and move the dot to the new end

		float maxPoint =0;
		// maxPoint becomes the largest new end, where the dot finishes; with no positive bucket it
		// stays 0.
		if (newBonusPercentage > 0) {
			maxPoint = newBonusPercentage;
		}

		if (newPlanPercentage > maxPoint) {
			maxPoint = newPlanPercentage;
		}
		if (newGiftPercentage > maxPoint) {
			maxPoint = newGiftPercentage;
		}
		
		if (newCarryOverPercentage > maxPoint) {
			maxPoint = newCarryOverPercentage;
		}
		
		if (newPurchasedPercentage > maxPoint) {
			maxPoint = newPurchasedPercentage;
		}
		
		if (newOveragePercentage > maxPoint) {
			maxPoint = newOveragePercentage;
		}
		
		if (newFamilyBasePercentage > maxPoint) {
			maxPoint = newFamilyBasePercentage;
		}
		
		// Growing buckets all start together at the delay left by the sequential shrinks and take
		// 1.5 seconds.
		if(newBonusPercentage > mOldBonusPercentage){
			animatePlanBar(mBonuIndex, newBonusPercentage, mDelay, 1500, null, null);
		}
		
		if(newPlanPercentage > mOldPlanPercentage){
			animatePlanBar(mPlanIndex, newPlanPercentage, mDelay, 1500, null, null);
		}
		
		if(newGiftPercentage > mOldGiftPercentage){
			animatePlanBar(mGiftIndex, newGiftPercentage, mDelay, 1500, null, null);
		}
		
		if(newCarryOverPercentage > mOldCarryOverPercentage){
			animatePlanBar(mCarryOverIndex, newCarryOverPercentage, mDelay, 1500, null, null);
		}
		
		if(newPurchasedPercentage > mOldPurchasedPercentage){
			animatePlanBar(mPurchasedIndex, newPurchasedPercentage, mDelay, 1500, null, null);
		}
		
		if(newOveragePercentage > mOldOveragePercentage){
			animatePlanBar(mOverageIndex, newOveragePercentage, mDelay, 1500, null, null);
		}
		
		if(newFamilyBasePercentage > mOldFamilyBasePercentage){
			animatePlanBar(mFamilyBaseIndex, newFamilyBasePercentage, mDelay, 1500, null, null);
		}
		
		animatePlanBar(mDotIndex, maxPoint, mDelay, 1500, null, null); //MoveDot
		// Caps are chosen from the final value recorded for each series by the events above.
		calculateAndSetCaps();

	}
	
	
	/**
	 * Reads the session cart id as minutes and seconds in mm:ss form and returns it in
	 * milliseconds, or -1 when no cart id is set. Example: 02:30 gives 2 × 60000 + 30 × 1000 =
	 * 150000.
	 */
	private long getClearSpotRemainingTime(){
		
		long cartMills = -1L;
		if(SessionStore2.getInstance().getCartId()!=null){

			String timerText = SessionStore2.getInstance().getCartId();
			SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
			Date date = null;
			try {
			date = formatter.parse(timerText);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			cartMills = TimeUnit.MINUTES.toMillis(cal.get(Calendar.MINUTE))+TimeUnit.SECONDS.toMillis(cal.get(Calendar.SECOND));
		
		}
		
		return cartMills;
	}

	private void renderPreviousData() {



		// Without a previous model, the arc starts from a default model with one PLAN entry and
		// 100 percent remaining.
		if (mOldArcData == null) {
			mOldArcData = new MyDataModel(null);
			mOldArcData.setTotalDataRemainingPercentage(100);
			mOldArcData.setDaysRemaining(30);
			ColorSchemeModel cModel = new ColorSchemeModel("PLAN","#ABE0F9",100);
			List<ColorSchemeModel> colorSchemeModelList = new ArrayList<ColorSchemeModel>();
			colorSchemeModelList.add(cModel);
			mOldArcData.setColorSchemeModelList(colorSchemeModelList);
		}

		// Old ends are stacked in list order from the last entry back, unlike the fixed order
		// renderNewData uses. Example: [BONUS 20, PLAN 40] gives a plan end of 40, a bonus end of
		// 60 and the dot at 60.
		float lastPosition = 0.0F;
		
		if(mOldArcData.getColorSchemeModelList()!=null){
			int size = mOldArcData.getColorSchemeModelList().size() - 1;
			for (int i = size; i >= 0; i--) {

				ColorSchemeModel arcModel = mOldArcData.getColorSchemeModelList()
						.get(i);
		
				// Once the stack reaches 100, the remaining entries are not drawn.
				if(lastPosition>=100){
					break;
				}

				if(arcModel!=null&&arcModel.getCategoryName()!=null){
		
					if (arcModel.getCategoryName().equalsIgnoreCase("BONUS")) {
		
						mOldBonusPercentage = lastPosition + arcModel.getPercentage();
						mOldOriginalBonusPercentage = arcModel.getPercentage();
						// Zero delay and zero duration show the old state immediately, before any
						// new-data event runs.
						animatePlanBar(mBonuIndex, arcModel.getPercentage() + lastPosition,
								0, 0, null, null);
		
					}else if (arcModel.getCategoryName().equalsIgnoreCase("PLAN")) {
		
						mOldPlanPercentage = lastPosition + arcModel.getPercentage();
						animatePlanBar(mPlanIndex, arcModel.getPercentage() + lastPosition,0, 0, null, null);
						mOldOriginalPlanPercentage = arcModel.getPercentage(); 
		
					} else if (arcModel.getCategoryName().equalsIgnoreCase("GIFT")) {
		
						mOldGiftPercentage = lastPosition + arcModel.getPercentage();
						animatePlanBar(mGiftIndex, arcModel.getPercentage() + lastPosition,0, 0, null, null);
						mOldOriginalGiftPercentage = arcModel.getPercentage();
		
					} else if (arcModel.getCategoryName().equalsIgnoreCase("CARRYOVER")) {
		
						mOldCarryOverPercentage = lastPosition + arcModel.getPercentage();
						animatePlanBar(mCarryOverIndex, arcModel.getPercentage() + lastPosition,
								 0, 0, null, null);
						mOldOriginalCarryOverPercentage = arcModel.getPercentage();
		
					}else if (arcModel.getCategoryName().equalsIgnoreCase("PURCHASED")) {
		
						mOldPurchasedPercentage = lastPosition + arcModel.getPercentage();
						animatePlanBar(mPurchasedIndex, arcModel.getPercentage()
								+ lastPosition,0, 0, null, null);
						mOldOriginalPurchasedPercentage = arcModel.getPercentage();
		
					}else if (arcModel.getCategoryName().equalsIgnoreCase("OVERAGE")) {
		
						mOldOveragePercentage = lastPosition + arcModel.getPercentage();
						mOldOriginalOveragePercentage = arcModel.getPercentage();
						animatePlanBar(mOverageIndex, arcModel.getPercentage() + lastPosition,
								0, 0, null, null);
		
					}else if (arcModel.getCategoryName().equalsIgnoreCase("FBCHILDDATALIMIT")) {
		
						mOldFamilyBasePercentage = lastPosition + arcModel.getPercentage();
						mOldOriginalFamilybasePercentage = arcModel.getPercentage();
						animatePlanBar(mFamilyBaseIndex, arcModel.getPercentage() + lastPosition,
								0, 0, null, null);
		
					}
				}

				// Entries with an unmatched or null category still advance the stack by their
				// share.
				if (arcModel != null)
					lastPosition = lastPosition + arcModel.getPercentage();

				mPointerPosition = lastPosition;
				animatePlanBar(mDotIndex, mPointerPosition, 0, 0, null, null);
			}

			
			// Caps are set for the old state, and the map is emptied so that renderNewData records
			// the new values from scratch.
			calculateAndSetCaps();
		}
	}
	
	
	/**
	 * Queues one DecoEvent that moves a series to value, and records that value in bucketPercents
	 * so the caps follow the final state. A later call for the same index overwrites the earlier
	 * record. The interpolator is dropped near either end because an overshoot would carry the arc
	 * past 0 or 100.
	 */
	private void animatePlanBar(int index, float value, int delay, int duration, Interpolator interpolator, DecoEvent.ExecuteEventListener listener){
		//No interpolator near either end of the arc
		if(value>95 || value<5)
			interpolator = null;
		
		// The dot is never recorded, and a value of 0 or less removes the series so it cannot
		// receive a cap.
		if (value > 0 && index != mDotIndex) {
			bucketPercents.put(index, value);
		} else if (index != mDotIndex) {
			bucketPercents.remove(index);
		}

		// With animation disabled, every event applies at once in queue order.
		if(mDisableAnimation){
			duration = 0;
			delay = 0;
		}
		
		mProgressbar.addEvent(new DecoEvent.Builder(value).setIndex(index)
				.setDelay(delay).setDuration(duration)
				.setInterpolator(interpolator).setListener(listener).build());
	}
	
	/**
	 * Records a positive value for a non-dot series in bucketPercents without queuing any event,
	 * so it affects only the caps.
	 */
	private void animatePlanBarWithFixedColor(int index, float value, int color, boolean willApplyCap){


		if (value > 0 && index != mDotIndex) {
			bucketPercents.put(index, value);
		}


	}


	/**
	 * Finds the series with the largest recorded end and the recorded series with the highest
	 * index. The highest-index series is the last one keyAt visits, because SparseArray keeps its
	 * keys in ascending order.
	 */
	private void calculateAndSetCaps() {

		float largestValue = -1f;
		int largestValueIndex = -1;
		int carryOverLargestValueIndex = -1;

		for (int i = 0; i < bucketPercents.size(); i++) {
			carryOverLargestValueIndex = bucketPercents.keyAt(i);

			if (bucketPercents.get(carryOverLargestValueIndex) > largestValue) {
				largestValue = bucketPercents.get(carryOverLargestValueIndex);
				largestValueIndex = carryOverLargestValueIndex;
			}
		}

		// When those are the same series, including when only one series is recorded, it gets
		// convex caps at both ends.
		if (largestValueIndex == carryOverLargestValueIndex) {

			ChartSeries actualChartSeries = mProgressbar.getChartSeries(largestValueIndex);
			if(actualChartSeries!=null){
			actualChartSeries.getSeriesItem(). setmCapDetail(new CapDetail(CapDetail.CapType.CAP_CONVEX, CapDetail.CapType.CAP_CONVEX));
			}
			
			bucketPercents = new SparseArray<Float>();
			return;
		}

		// Otherwise the largest series gets convex caps at both ends, and the highest-index series
		// gets a convex start and a butted end. Example: with bonus added before plan, bonus
		// ending at 60 and plan at 40, bonus is convex at both ends and plan is convex then
		// butted.
		if (largestValueIndex > 0) {
			ChartSeries largerActualChartSeries = mProgressbar
					.getChartSeries(largestValueIndex);
			if(largerActualChartSeries!=null){
			largerActualChartSeries.getSeriesItem(). setmCapDetail(new CapDetail(CapDetail.CapType.CAP_CONVEX ,CapDetail.CapType.CAP_CONVEX));
			}

			ChartSeries smallerActualChartSeries = mProgressbar.getChartSeries(carryOverLargestValueIndex);
			if(smallerActualChartSeries!=null){
			smallerActualChartSeries.getSeriesItem().setmCapDetail(new CapDetail(CapDetail.CapType.CAP_CONVEX,
					CapDetail.CapType.CAP_BUTTED));
			}
		}

		// A new map is started so the next render records from empty.
		bucketPercents = new SparseArray<Float>();
	}
	


	/**
	 * Computes caps for the current model's stacked positions in the same list order as
	 * renderPreviousData, without queuing events. A null model is replaced by the default PLAN
	 * model first.
	 */
	private void createShowPlaEventsForClearSpotEnd(){

		float lastPosition = 0.0F;

		if(mArcData==null){
			mArcData = new MyDataModel(null);
			mArcData.setTotalDataRemainingPercentage(100);
			mArcData.setDaysRemaining(30);
			ColorSchemeModel cModel = new ColorSchemeModel("PLAN","#ABE0F9",100);
			List<ColorSchemeModel> colorSchemeModelList = new ArrayList<ColorSchemeModel>();
			colorSchemeModelList.add(cModel);
			mArcData.setColorSchemeModelList(colorSchemeModelList);
		}
		
		if(mArcData.getColorSchemeModelList()!=null){
			
			int size = mArcData.getColorSchemeModelList().size() - 1;
			for (int i = size; i >= 0; i--) {

				ColorSchemeModel arcModel = mArcData.getColorSchemeModelList()
						.get(i);
		
				// Entries beyond a stack of 100 are ignored.
				if(lastPosition>=100){
					break;
				}

				if (arcModel.getCategoryName().equalsIgnoreCase("BONUS")) {
					animatePlanBarWithFixedColor(mBonuIndex, arcModel.getPercentage() + lastPosition, Color.parseColor(BONUS_COLOR), false);
				}else if (arcModel.getCategoryName().equalsIgnoreCase("PLAN")) {
					animatePlanBarWithFixedColor(mPlanIndex, arcModel.getPercentage() + lastPosition, Color.parseColor(PLAN_COLOR), false);
				} else if (arcModel.getCategoryName().equalsIgnoreCase("GIFT")) {
					animatePlanBarWithFixedColor(mGiftIndex, arcModel.getPercentage() + lastPosition, Color.parseColor(GIFT_COLOR), false);
				} else if (arcModel.getCategoryName().equalsIgnoreCase("CARRYOVER")) {
					animatePlanBarWithFixedColor(mCarryOverIndex, arcModel.getPercentage() + lastPosition, Color.parseColor(CARRYOVER_COLOR), false);
				}else if (arcModel.getCategoryName().equalsIgnoreCase("PURCHASED")) {
					animatePlanBarWithFixedColor(mPurchasedIndex, arcModel.getPercentage() + lastPosition,Color.parseColor(PURCHASED_COLOR), false);
				}else if (arcModel.getCategoryName().equalsIgnoreCase("OVERAGE")) {
					animatePlanBarWithFixedColor(mOverageIndex, arcModel.getPercentage() + lastPosition, Color.parseColor(OVERAGE_COLOR), false);
				}else if (arcModel.getCategoryName().equalsIgnoreCase("FBCHILDDATALIMIT")) {
					animatePlanBarWithFixedColor(mFamilyBaseIndex, arcModel.getPercentage() + lastPosition, Color.parseColor(FAMILY_BASE_COLOR), false);
				}

				if (arcModel != null)lastPosition = lastPosition + arcModel.getPercentage();

				animatePlanBarWithFixedColor(mDotIndex, lastPosition, Color.parseColor(DOT_COLOR), true);

			}

			calculateAndSetCaps();


		}

		
	}

	/**
	 * Replaces both models with fixed sample data. The old model gets BONUS, PLAN and GIFT
	 * entries; the new model gets BONUS and PLAN entries, with the PLAN entry added twice, and is
	 * flagged as clear spot so the full-circle path would be taken.
	 */
	private void fakeTheData() {
		mOldArcData = null;
		if (mOldArcData == null) {
			mOldArcData = new MyDataModel(null);
			mOldArcData.setTotalDataRemainingPercentage(90);
			mOldArcData.setDaysRemaining(30);
			List<ColorSchemeModel> colorSchemeModelList = new ArrayList<ColorSchemeModel>();
			ColorSchemeModel bonusModel = new ColorSchemeModel("BONUS",
					"#83CBAA",0);
			colorSchemeModelList.add(bonusModel);

			ColorSchemeModel cModel = new ColorSchemeModel("PLAN", "#ABE0F9",
					100);
			colorSchemeModelList.add(cModel);
			ColorSchemeModel carryOverModel = new ColorSchemeModel("GIFT",
					"#FBD362",0);
			colorSchemeModelList.add(carryOverModel);

			mOldArcData.setColorSchemeModelList(colorSchemeModelList);
		}

		MyDataModel newArc = new MyDataModel(null);
		newArc.setOverage(false);
		newArc.setOverageCostIncured("0.0");
		newArc.setOverageQty("0.0");
		newArc.setDaysRemaining(30);
		newArc.setTotalAllowed("14");
		newArc.setTotalDataRemaining("11");
		newArc.setTotalDataRemainingPercentage(65);
		List<ColorSchemeModel> colorSchemeModelList = new ArrayList<ColorSchemeModel>();
		ColorSchemeModel bonusModel = new ColorSchemeModel("BONUS", "#83CBAA",20);
		colorSchemeModelList.add(bonusModel);

		ColorSchemeModel cModel = new ColorSchemeModel("PLAN", "#ABE0F9", 40);
		colorSchemeModelList.add(cModel);
		colorSchemeModelList.add(cModel);

		newArc.setColorSchemeModelList(colorSchemeModelList);
		newArc.setTotalDataRemainingPercentage(60);

		mArcData = newArc;
		mArcData.setClearSpot(true);

	}

	/**
	 * Draws the view into a new ARGB_8888 bitmap of its current size, painting its background
	 * drawable, or plain white, first. The view must already be laid out, because
	 * Bitmap.createBitmap rejects a zero width or height.
	 */
	public Bitmap getBitmapFromView(View v) {
		Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		Drawable bgDrawable = v.getBackground();
		if (bgDrawable != null) {
			bgDrawable.draw(canvas);
		} else {
			canvas.drawColor(Color.WHITE);
		}
		v.draw(canvas);
		return returnedBitmap;
	}

}
