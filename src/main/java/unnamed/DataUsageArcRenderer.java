/*
 * Draws a stacked data-usage arc on a CustomArcView and animates it from the last stored model to
 * the current one. bindProgressBar clears the view and any queued handler work, zeroes the tracked
 * positions, then runs initUI. initUI swaps the stored model in SharedPreferences, using one key
 * pair when wheelView is set and another pair for the feed, and keeps the old model as
 * previousPlanData. generateFinalUIWIthPerks builds the series stack, replays the old positions
 * instantly, then queues events that move each bar to its new cumulative total. Series indices,
 * old positions and bucketPercents are shared state between these steps, and calculateAndSetCaps
 * reads the positions each render records.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cybemex.mobilefirst.commons.animations.ClearSpotAnimation;
import com.cybemex.mobilefirst.commons.animations.CustomArcView;
import com.cybemex.mobilefirst.commons.animations.PlanCircularAnimation;
import com.cybemex.mobilefirst.commons.animations.charts.CapDetail;
import com.cybemex.mobilefirst.commons.animations.charts.ChartSeries;
import com.cybemex.mobilefirst.commons.animations.charts.SeriesItem;
import com.cybemex.mobilefirst.commons.animations.events.DecoEvent;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubOverviewModuleModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayGraphDataModel;
import com.cybemex.mobilefirst.ubiquitous.views.widget.wheelview.AbstractWheel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registered as a ClearSpotAnimation listener; each callback is passed on to
 * clearSpotAnimationEventsListener when one is set.
 */
public class DataUsageArcRenderer implements ClearSpotAnimation.ClearSpotAnimationEventsListener {

    private static final String TAG = "lli";
    /**
     * Category names compared with each graph entry's category: case-insensitively in
     * renderNewData and renderPreviousData, and by exact match in the switch of setUpArcColors.
     */
    private final String BONUS = "BONUS";
    private final String PLAN = "PLAN";
    private final String GIFT = "GIFT";
    private final String CARRYOVER = "CARRYOVER";
    private final String PURCHASED = "PURCHASED";
    private final String OVERAGE = "OVERAGE";
    private final String FBCHILDDATALIMIT = "FBCHILDDATALIMIT";
    /**
     * Grey used as the mix colour in getBarGradientFromBaseBarColor, not as the track colour,
     * which is built from its own literal.
     */
    private static int BASE_BAR_COLOR = Color.parseColor("#E4E4E4");

    /**
     * These colours are static, so a value that setUpArcColors overwrites stays in effect for
     * every instance and every later render until it is overwritten again.
     */
    private static String BONUS_COLOR = "#83CBAA";
    private static String PLAN_COLOR = "#ABE0F9";
    private static String GIFT_COLOR = "#FBD362";
    private static String CARRYOVER_COLOR = "#69B2D5";
    private static String PURCHASED_COLOR = "#F9B295";
    private static String OVERAGE_COLOR = "#ff0000";
    private static String FAMILY_BASE_COLOR = "#FAAFE3";


    /**
     * UNLIMITED_PLAN and alwaysOnDataCategory are matched against the model's own category, while
     * the two *_PLAN values are matched against graph-entry categories when colours are picked.
     */
    private final String UNLIMITED_PLAN = "unlimitedData";
    private final String alwaysOnPlanCategory = "ALWAYSON_PLAN";
    private final String unlimitedPlanCategory = "UNLIMITED_PLAN";
    private final String alwaysOnDataCategory = "alwaysOnData";
    private static String alwaysOnColor = "#ABE0F9";
    private static String unlimitedColor = "#FBD362";


    /**
     * Indices returned by addSeries, one per category bar; they are set in
     * generateFinalUIWIthPerks and stay zero until then.
     */
    private int mBonuIndex = 0;
    private int mPlanIndex = 0;
    private int mGiftIndex = 0;
    private int mCarryOverIndex = 0;
    private int mPurchasedIndex = 0;
    private int mOverageIndex = 0;
    private int mFamilyBaseIndex = 0;

    /**
     * planData is the model being shown; previousPlanData is the model decoded from preferences,
     * or the 30-day default built in renderPreviousData.
     */
    private PrepayDataHubOverviewModuleModel planData;
    private PrepayDataHubOverviewModuleModel previousPlanData;

    /**
     * Index of the white dot series; animatePlanBar leaves it out of bucketPercents, so it never
     * gets caps.
     */
    private int mDotIndex = 0;
    private CustomArcView mProgressbar;

    /**
     * Cumulative end position of each bar after renderPreviousData, meaning its own value plus the
     * offset of the bars stacked before it; zero if the category was absent.
     */
    private float mOldBonusPercentage = 0;
    private float mOldPlanPercentage = 0;
    private float mOldGiftPercentage = 0;
    private float mOldCarryOverPercentage = 0;
    private float mOldPurchasedPercentage = 0;
    private float mOldOveragePercentage = 0;
    private float mOldFamilyBasePercentage = 0;


    /**
     * The same bar's own value without offset; renderNewData subtracts the new value from it to
     * learn how far a shrinking bar must pull back.
     */
    private float mOldOriginalBonusPercentage = 0;
    private float mOldOriginalPlanPercentage = 0;
    private float mOldOriginalGiftPercentage = 0;
    private float mOldOriginalCarryOverPercentage = 0;
    private float mOldOriginalPurchasedPercentage = 0;
    private float mOldOriginalOveragePercentage = 0;
    private float mOldOriginalFamilybasePercentage = 0;

    /**
     * Either "myData" or "feed", set in initUI and used to pick the ClearSpotAnimation instance in
     * onRemovePlanAnimationEnd.
     */
    private String screenType;
    /**
     * While this is null, startClearSpotAnimation does nothing.
     */
    private ClearSpotAnimation clearSpotAnimation;
    private PlanCircularAnimation planCircularAnimation;

    /**
     * Created with the no-argument constructor, so they post to the looper of the thread that
     * builds the renderer; bindProgressBar empties all three.
     */
    private Handler mainHandler = new Handler();
    private Handler dotHandler = new Handler();
    private Handler seriesHandler = new Handler();

    /**
     * Optional delegate; every forwarding method checks it for null first.
     */
    private ClearSpotAnimation.ClearSpotAnimationEventsListener clearSpotAnimationEventsListener;

    /**
     * Two preference pairs: each pair holds a model as JSON and the id it was stored for, one pair
     * for the data-hub path and one for the feed path.
     */
    private String EXISTING_DATA_KEY_FEED = "existing_data_feed";
    private String EXISTING_DATA_KEY_DATAHUB = "existing_data_data";
    private String PREVIOUS_MDN_FEED = "previous_mdn_feed";
    private String PREVIOUS_MDN_DATAHUB = "previous_mdn_datahub";

    /**
     * When true, animatePlanBar turns every event into an instant jump with zero delay and zero
     * duration.
     */
    private boolean mDisableAnimation;
    /**
     * Package-visible and set from outside; when non-null it selects the data-hub path with
     * thicker bars, ticks and a wheel scrolled to the used value.
     */
    AbstractWheel wheelView;


    /**
     * This represents each bar on the circle and the percentage associated
     * with it. This will be refreshed on every events to track on which side butting has to be done.
     */
    private SparseArray<Float> bucketPercents = new SparseArray<>();

    /**
     * Event listener that re-renders the UI without animation once an event ends.
     */
    DecoEvent.ExecuteEventListener resetListener = new DecoEvent.ExecuteEventListener() {
        @Override
        public void onEventStart(DecoEvent event) {

        }

        @Override
        public void onEventEnd(DecoEvent event) {
            // The flag is raised only for the length of this initUI call, so the whole rebuild
            // lands at once and later renders animate again.
            mDisableAnimation = true;
            initUI();
            mDisableAnimation = false;
        }

        @Override
        public void onRepeat(DecoEvent event, int currentCount) {

        }
    };


    /**
     * bindProgressBar must run before any other method, since each of them uses mProgressbar.
     */
    public DataUsageArcRenderer() {

    }

    /**
     * Each bind fully restarts the renderer: series and events are wiped, any plan or clear-spot
     * animation is dropped, and the arc is set to 300 degrees, which the unlimited and always-on
     * path later widens to 360.
     */
    public void bindProgressBar(CustomArcView arcView, boolean isReloading, PrepayDataHubOverviewModuleModel data) {
        mProgressbar = arcView;
        planData = data;
        clearSpotAnimation = null;
        planCircularAnimation = null;
        mProgressbar.deleteAll();
        mProgressbar.executeReset();
        mProgressbar.configureAngles(300, 0);
        // Removes pending runnables such as the delayed always-on or unlimited restart, so work
        // queued for an earlier bind cannot rebuild the arc just bound.
        if (mainHandler != null)
            mainHandler.removeCallbacksAndMessages(null);
        if (dotHandler != null)
            dotHandler.removeCallbacksAndMessages(null);
        if (seriesHandler != null)
            seriesHandler.removeCallbacksAndMessages(null);

        // Positions must be zeroed before initUI, because renderPreviousData and renderNewData
        // compare against them.
        resetValues();
        initUI();
    }

    /**
     * Resets indices and old positions only; previousPlanData and bucketPercents are kept, so
     * initUI keeps an earlier previousPlanData when it finds no stored JSON.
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
        mOldOriginalPlanPercentage = 0;
        mOldOriginalGiftPercentage = 0;
        mOldOriginalCarryOverPercentage = 0;
        mOldOriginalPurchasedPercentage = 0;
        mOldOriginalOveragePercentage = 0;
        mOldOriginalFamilybasePercentage = 0;
    }


    /**
     * Main method will check where to start and perform respective actions of checking rendering or new data.
     */
    private void initUI() {
        // Both stored models and both stored ids are read before anything is written, so the
        // comparison below sees the values from the last render.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mProgressbar.getContext());
        String existingfeedData = sharedPref.getString(EXISTING_DATA_KEY_FEED, "");
        String existingdataData = sharedPref.getString(EXISTING_DATA_KEY_DATAHUB, "");
        String previousMDN = sharedPref.getString(PREVIOUS_MDN_FEED,"");
        String previousMDNDataHub = sharedPref.getString(PREVIOUS_MDN_DATAHUB,"");
        Gson json = new GsonBuilder().create();

        // The stored data-hub model is dropped when the current id differs case-insensitively from
        // the one saved with it and wheelView is set. Otherwise the stored feed model is dropped
        // when the id differs from the feed id. For example, with wheelView null and a matching
        // feed id, the feed JSON is kept as the previous model.
        String currentMDN = SessionStore2.getInstance().getPageName();
        if(currentMDN != null && !currentMDN.equalsIgnoreCase(previousMDNDataHub)
                && wheelView != null   ){
            existingdataData = "";
        } else if (currentMDN != null && !currentMDN.equalsIgnoreCase(previousMDN)) {
            existingfeedData = "";
        }


        // The current model is written before the old one is decoded, so the next call compares
        // against this render. Any exception, such as malformed JSON, sets previousPlanData to
        // null, which makes renderPreviousData build its default.
        try {
            if (wheelView != null){
                if (planData == null) {
                    sharedPref.edit().putString(EXISTING_DATA_KEY_DATAHUB, "").apply();
                }else{
                    sharedPref.edit().putString(EXISTING_DATA_KEY_DATAHUB, json.toJson(planData)).apply();
                }
                // Each edit is applied on its own and asynchronously; values read back in the same
                // process still reflect the new value.
                sharedPref.edit().putString(PREVIOUS_MDN_DATAHUB,currentMDN).apply();
                //Lets check what has changed
                if (!existingdataData.equals("")) {
                    previousPlanData = json.fromJson(existingdataData, PrepayDataHubOverviewModuleModel.class);
                }
                screenType = "myData";
            }else {
                if (planData == null) {
                    sharedPref.edit().putString(EXISTING_DATA_KEY_FEED, "").apply();
                }else{
                    sharedPref.edit().putString(EXISTING_DATA_KEY_FEED, json.toJson(planData)).apply();
                }
                sharedPref.edit().putString(PREVIOUS_MDN_FEED,currentMDN).apply();
                //Lets check what has changed
                if (!existingfeedData.equals("")) {
                    previousPlanData = json.fromJson(existingfeedData, PrepayDataHubOverviewModuleModel.class);
                }
                screenType = "feed";
            }
        } catch (Exception e) {
            previousPlanData = null;
        }

        // The wheel is set 500 ms later to the integer before the first space of the used value,
        // for example "12 GB" gives 12. The local Handler is not one of those bindProgressBar
        // clears.
        if(wheelView != null){
            mProgressbar.enableTicks(true);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    String data = planData.getUsedValue();
                    String[] dataStrings = data.split(" ");
                    wheelView.setCurrentItem(Integer.parseInt(dataStrings[0]), true);

                }
            }, 500);
        }

        //Now render the data.
        generateFinalUIWIthPerks();
    }

    /**
     * Takes colours from each graph entry's label, by an exact, case-sensitive match on category;
     * unmatched categories keep their current colours. A label used here must be accepted by
     * Color.parseColor when its bar is built.
     */
    private void setUpArcColors() {
        if (planData.getGraphData()!= null) {
            for (int i = 0; i < planData.getGraphData().size(); i++) {
                String category = planData.getGraphData().get(i).getCategory();
                String color = planData.getGraphData().get(i).getLabel();
                switch (category) {
                    case PLAN:
                        PLAN_COLOR = color;
                        break;
                    case PURCHASED:
                        PURCHASED_COLOR = color;
                        break;
                    case alwaysOnPlanCategory:
                        alwaysOnColor = color;
                        break;
                    case unlimitedPlanCategory:
                        unlimitedColor = color;
                        break;
                }
            }
        }
    }

    /**
     * The line width is 15 units with a wheel and 8 without, and the dot is 8 or 4 units thinner.
     * Series are added in a fixed order: grey track, then bonus, plan, carryover, gift, purchased,
     * overage and family base, with the dot last; the stored indices follow that order.
     */
    private void generateFinalUIWIthPerks() {

        float thickness = mProgressbar.getPixelValue(15);
        float dotThikness = thickness - mProgressbar.getPixelValue(8);
        if (wheelView == null) {
            thickness = mProgressbar.getPixelValue(8);
            dotThikness = thickness - mProgressbar.getPixelValue(4);
        }

        setUpArcColors();

        // The track starts at 100, so the grey background fills the whole arc before any bar
        // moves.
        SeriesItem baseBarSeries = new SeriesItem.Builder(Color.parseColor("#EBEBEB"))
                .setRange(0, 100, 100)
                .setShowPointWhenEmpty(false)
                .setCapRounded(true)
                .setLineWidth(thickness)
                .build();
        mProgressbar.addSeries(baseBarSeries);

        // Every category bar starts at 0 with flat ends; calculateAndSetCaps later rounds the
        // outer ends.
        SeriesItem bonusBarSeries = new SeriesItem.Builder(Color.parseColor(BONUS_COLOR))
                .setRange(0, 100, 0)
                .setLineWidth(thickness)
                .setCapRounded(false)
                .setShowPointWhenEmpty(false)
                .build();
        mBonuIndex = mProgressbar.addSeries(bonusBarSeries);

        SeriesItem planBarSeries = new SeriesItem.Builder(Color.parseColor(PLAN_COLOR))
                .setRange(0, 100, 0)
                .setLineWidth(thickness)
                .setCapRounded(false)
                .setShowPointWhenEmpty(false)
                .build();
        mPlanIndex = mProgressbar.addSeries(planBarSeries);

        SeriesItem carryOverBarSeries = new SeriesItem.Builder(Color.parseColor(CARRYOVER_COLOR))
                .setRange(0, 100, 0)
                .setLineWidth(thickness)
                .setCapRounded(false)
                .setShowPointWhenEmpty(false)
                .build();

        mCarryOverIndex = mProgressbar.addSeries(carryOverBarSeries);

        SeriesItem giftBarSeries = new SeriesItem.Builder(Color.parseColor(GIFT_COLOR))
                .setRange(0, 100, 0)
                .setLineWidth(thickness)
                .setCapRounded(false)
                .setShowPointWhenEmpty(false)
                .build();
        mGiftIndex = mProgressbar.addSeries(giftBarSeries);

        SeriesItem purchasedBarSeries = new SeriesItem.Builder(Color.parseColor(PURCHASED_COLOR))
                .setRange(0, 100, 0)
                .setLineWidth(thickness)
                .setCapRounded(false)
                .setShowPointWhenEmpty(false)
                .build();
        mPurchasedIndex = mProgressbar.addSeries(purchasedBarSeries);

        SeriesItem overageBarSeries = new SeriesItem.Builder(Color.parseColor(OVERAGE_COLOR))
                .setRange(0, 100, 0)
                .setLineWidth(thickness)
                .setCapRounded(false)
                .setShowPointWhenEmpty(false)
                .build();
        mOverageIndex = mProgressbar.addSeries(overageBarSeries);

        SeriesItem familyBaseBarSeries = new SeriesItem.Builder(Color.parseColor(FAMILY_BASE_COLOR))
                .setRange(0, 100, 0)
                .setLineWidth(thickness)
                .setCapRounded(false)
                .setShowPointWhenEmpty(false)
                .build();
        mFamilyBaseIndex = mProgressbar.addSeries(familyBaseBarSeries);

        // The dot is drawn as a single point and starts hidden; its events move it to the outer
        // end of the stack.
        SeriesItem dotSeries = new SeriesItem.Builder(Color.WHITE)
                .setRange(0, 100, 0)
                .setLineWidth(dotThikness)
                .setDrawAsPoint(true)
                .setInitialVisibility(false)
                .setCapRounded(true)
                .build();
        mDotIndex = mProgressbar.addSeries(dotSeries);

        // Replaces a null category on the model itself with an empty string, so the equals calls
        // below cannot throw and the stored model is unchanged.
        if(planData.getCategory() == null){planData.setCategory("");}

        // Unlimited and always-on models skip bar rendering completely: the arc becomes a full
        // circle and only the plan animation runs.
        if (planData.getCategory().equals(UNLIMITED_PLAN) || planData.getCategory().equals(alwaysOnDataCategory)) {
            mProgressbar.configureAngles(360, 0);
            ensurePlanAnimation(planData);
            planCircularAnimation.startPlanAnimation();
            return;

        }

        // Old positions are replayed first as zero-time events, so the new-data events queued next
        // start from the old picture.
        renderPreviousData();
        renderNewData();

    }

    /**
     * Built at most once per bind, since bindProgressBar nulls it. The colour pair depends on the
     * category, with a default pair for any other category.
     */
    private void ensurePlanAnimation(PrepayDataHubOverviewModuleModel animationFor) {
        if (planCircularAnimation == null) {

            String animationColor = "#57B1DF";
            String fillColor = "#316480";
            if (animationFor.getCategory().equals(UNLIMITED_PLAN)) {
                animationColor = "#1D88CA";
                fillColor = "#073652";

            } else if (animationFor.getCategory().equals(alwaysOnDataCategory)) {
                animationColor = "#ED7000";
                fillColor = "#AB0309";
            }
            planCircularAnimation = new PlanCircularAnimation(mProgressbar, animationColor, fillColor);
        }
    }

    /**
     * True while the session store reports a refresh in progress.
     */
    private boolean isClearSpotEnabled() {
        return SessionStore2.getInstance().isRefreshing();
    }

    /**
     * Skipped when no animation exists or one is already running; the remaining time comes from
     * getClearSpotRemainingTime, which gives -1 when no value is stored.
     */
    private void startClearSpotAnimation() {

        if (clearSpotAnimation != null  && clearSpotAnimation.getStatusType() !=  ClearSpotAnimation.StatusType.STATUS_CLEAR_SPOT_IN_PROGRESS) {

            clearSpotAnimation.startClearSpot(getClearSpotRemainingTime());
        }

    }

    /**
     * Replaces every series with a grey track and a repeating red bar that sweeps to 100 over 3000
     * ms. After deleteAll, the stored index fields no longer name these series.
     */
    private void startAlwaysOnAnimation() {
        mProgressbar.deleteAll();
        float thickness = mProgressbar.getPixelValue(15);
        if (wheelView == null) {
            thickness = mProgressbar.getPixelValue(8);
        }
        SeriesItem baseBarSeries = new SeriesItem.Builder(Color.parseColor("#EBEBEB"))
                .setRange(0, 100, 100)
                .setShowPointWhenEmpty(false)
                .setCapRounded(true)
                .setLineWidth(thickness)
                .build();
        mProgressbar.addSeries(baseBarSeries);
        int circleAnimationBar = mProgressbar.addSeries(new SeriesItem.Builder(Color.RED)
                .setRange(0, 100, 0)
                .setLineWidth(thickness)
                .setShowPointWhenEmpty(false)
                .setCapRounded(true)
                .setSafeMode(true)
                .setRepeated(true)
                .build());
        animatePlanBar(circleAnimationBar, 100, 0, 3000, null, null);
    }

    /**
     * Replaces every series with a grey track and a repeating bar in unlimited mode that sweeps to
     * 100 over 1000 ms.
     */
    private void startUnlimitedAnimation() {
        mProgressbar.deleteAll();
        float thickness = mProgressbar.getPixelValue(15);
        if (wheelView == null) {
            thickness = mProgressbar.getPixelValue(8);
        }
        SeriesItem baseBarSeries = new SeriesItem.Builder(Color.parseColor("#EBEBEB"))
                .setRange(0, 100, 100)
                .setShowPointWhenEmpty(false)
                .setCapRounded(true)
                .setLineWidth(thickness)
                .build();
        mProgressbar.addSeries(baseBarSeries);
        int modeColor = Color.parseColor(unlimitedColor);
        // The bar colour is 65 percent track grey mixed with 35 percent of unlimitedColor.
        int circleAnimationBar = mProgressbar.addSeries(new SeriesItem.Builder(getBarGradientFromBaseBarColor(true, modeColor))
                .setRange(0, 100, 0)
                .setLineWidth(thickness)
                .setShowPointWhenEmpty(false)
                .setCapRounded(true)
                .setUnlimitedMode(true)
                .setRepeated(true)
                .build());
        animatePlanBar(circleAnimationBar, 100, 0, 1000, null, null);
    }

    /**
     * Returns color between two colors depending on the scale.
     *
     * @param scaleP Scale input to get the color between mixColor and baseColor
     * @param mixColor Color to which we want to shift gradually
     *
     * @return Gradient color between mixColor and baseColor.
     */
    private int getColorFromGradient(float scaleP, int mixColor, int baseColor) {
        // Mixes each channel linearly as scale times mixColor plus (1 minus scale) times
        // baseColor, truncated to an int, with full alpha. For example, a red of 228 in mixColor,
        // 0 in baseColor and a scale of 0.65 gives 148.2, truncated to 148.
        float scale = scaleP;
        float[] RGBmixColor = { Color.red(mixColor) * scale, Color.green(mixColor) * scale, Color.blue(mixColor) * scale};
        float antiScale = 1.0f - scale;
        float[] RGBbaseColor = { Color.red(baseColor) * antiScale, Color.green(baseColor) * antiScale, Color.blue(baseColor) * antiScale};
        return Color.argb(0xff, (int)(RGBmixColor[0]+RGBbaseColor[0]), (int)(RGBmixColor[1]+RGBbaseColor[1]), (int)(RGBmixColor[2]+RGBbaseColor[2]));
    }

    /**
     * With the gradient turned off, this returns the plain grey.
     */
    private int getBarGradientFromBaseBarColor(boolean enableGradient, int mColor) {
        int colorToUse = BASE_BAR_COLOR;
        if (enableGradient) {
            colorToUse = getColorFromGradient(0.65f, BASE_BAR_COLOR, mColor);
        }

        return colorToUse;
    }

    /**
     * Reads each category's max value. The list is walked from the end, so when a category appears
     * twice, the entry nearest the start wins.
     */
    private void renderNewData() {
        float planRatio = 0;
        float bonusRatio = 0;
        float carryForwardRatio = 0;
        float giftRatio = 0;
        float overageRatio = 0;
        float purchasedRatio = 0;
        float familyBase = 0;

        List<PrepayGraphDataModel> graphData = planData.getGraphData();
        if (graphData != null) {
            for (int i = graphData.size() - 1; i >= 0; i--) {
                PrepayGraphDataModel sectionData = graphData.get(i);
                if (sectionData.getCategory().equalsIgnoreCase(BONUS)) {
                    bonusRatio = sectionData.getMaxValue();
                } else if (sectionData.getCategory().equalsIgnoreCase(PLAN)) {
                    planRatio = sectionData.getMaxValue();
                } else if (sectionData.getCategory().equalsIgnoreCase(GIFT)) {
                    giftRatio = sectionData.getMaxValue();
                } else if (sectionData.getCategory().equalsIgnoreCase(CARRYOVER)) {
                    carryForwardRatio = sectionData.getMaxValue();
                } else if (sectionData.getCategory().equalsIgnoreCase(PURCHASED)) {
                    purchasedRatio = sectionData.getMaxValue();
                } else if (sectionData.getCategory().equalsIgnoreCase(OVERAGE)) {
                    overageRatio = sectionData.getMaxValue();
                } else if (sectionData.getCategory().equalsIgnoreCase(FBCHILDDATALIMIT)) {
                    familyBase = sectionData.getMaxValue();
                }
            }
        }

        // Bars stack as cumulative totals: bonus covers all six values, plan covers five,
        // carryover covers overage, purchased, carryover and gift, gift covers overage, purchased
        // and gift, purchased covers overage and purchased, and family base stands alone. A total
        // stays 0 when the category's own value is not positive. For example, purchased 10 and
        // plan 50 give purchased 10, plan 60 and bonus 0.
        float totalBonusRatio = 0;
        float totalPlanRatio = 0;
        float totalCarryForwardRatio = 0;
        float totalGiftRatio = 0;
        float totalPurchasedRatio = 0;
        float totalFamilyBase = 0;
        if (bonusRatio > 0) {
            totalBonusRatio = overageRatio + purchasedRatio + carryForwardRatio + giftRatio + planRatio + bonusRatio;

        }

        if (planRatio > 0) {
            totalPlanRatio = overageRatio + purchasedRatio + carryForwardRatio + giftRatio + planRatio;
        }

        if (carryForwardRatio > 0) {
            totalCarryForwardRatio = overageRatio + purchasedRatio + carryForwardRatio + giftRatio;
        }

        if (giftRatio > 0) {
            totalGiftRatio = overageRatio + purchasedRatio + giftRatio;
        }

        if (purchasedRatio > 0) {
            totalPurchasedRatio = overageRatio + purchasedRatio;
        }


        if (familyBase > 0) {
            totalFamilyBase = familyBase;
        }

        // Find the bar that ends furthest along the arc before the new values are applied
        float maxRatio = 0;
        int topBar = -1;
        // For each bar, the new total counts if the bar shrinks and the old total counts
        // otherwise; topBar ends as the bar with the largest such value. Because the comparison is
        // strict, a tie keeps the bar checked first, and topBar stays -1 when every value is zero.
        if (totalBonusRatio < mOldBonusPercentage) {
            if (totalBonusRatio > maxRatio) {
                maxRatio = totalBonusRatio;
                topBar = mBonuIndex;
            }
        } else {
            if (mOldBonusPercentage > maxRatio) {
                maxRatio = mOldBonusPercentage;
                topBar = mBonuIndex;
            }
        }

        if (totalPlanRatio < mOldPlanPercentage) {
            if (totalPlanRatio > maxRatio) {
                maxRatio = totalPlanRatio;
                topBar = mPlanIndex;
            }
        } else {
            if (mOldPlanPercentage > maxRatio) {
                maxRatio = mOldPlanPercentage;
                topBar = mPlanIndex;
            }
        }

        if (totalGiftRatio < mOldGiftPercentage) {
            if (totalGiftRatio > maxRatio) {
                maxRatio = totalGiftRatio;
                topBar = mGiftIndex;
            }
        } else {
            if (mOldGiftPercentage > maxRatio) {
                maxRatio = mOldGiftPercentage;
                topBar = mGiftIndex;
            }
        }

        if (totalCarryForwardRatio < mOldCarryOverPercentage) {
            if (totalCarryForwardRatio > maxRatio) {
                maxRatio = totalCarryForwardRatio;
                topBar = mCarryOverIndex;
            }
        } else {
            if (mOldCarryOverPercentage > maxRatio) {
                maxRatio = mOldCarryOverPercentage;
                topBar = mCarryOverIndex;
            }
        }

        if (totalPurchasedRatio < mOldPurchasedPercentage) {
            if (totalPurchasedRatio > maxRatio) {
                maxRatio = totalPurchasedRatio;
                topBar = mPurchasedIndex;
            }
        } else {
            if (mOldPurchasedPercentage > maxRatio) {
                maxRatio = mOldPurchasedPercentage;
                topBar = mPurchasedIndex;
            }
        }

        if (overageRatio < mOldOveragePercentage) {
            if (overageRatio > maxRatio) {
                maxRatio = overageRatio;
                topBar = mOverageIndex;
            }
        } else {
            if (mOldOveragePercentage > maxRatio) {
                maxRatio = mOldOveragePercentage;
                topBar = mOverageIndex;
            }
        }

        if (totalFamilyBase < mOldFamilyBasePercentage) {
            if (totalFamilyBase > maxRatio) {
                maxRatio = totalFamilyBase;
                topBar = mFamilyBaseIndex;
            }
        } else {
            if (mOldFamilyBasePercentage > maxRatio) {
                maxRatio = mOldFamilyBasePercentage;
                topBar = mFamilyBaseIndex;
            }
        }

        // Shrinking bars play one after another from 500 ms on; bars that grow start after the
        // last step that advances this delay.
        int delay = 500;


        // A shrinking bar first pulls back by the drop in its own value over 1000 ms, with
        // overshoot only when it is topBar, and the dot follows it. At delay plus 1000 it then
        // jumps to its new cumulative total. For example, an old plan of 60 at offset 0 with a new
        // plan of 40 gives a temp of 20, so it eases to 40, then is set to totalPlanRatio.
        if (totalBonusRatio < mOldBonusPercentage) {
            float temp = mOldOriginalBonusPercentage - bonusRatio;
            if (topBar == mBonuIndex)
                animatePlanBar(mBonuIndex, mOldBonusPercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            else
                animatePlanBar(mBonuIndex, mOldBonusPercentage - temp, delay, 1000, null, null);

            animatePlanBar(mDotIndex, mOldBonusPercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            animatePlanBar(mBonuIndex, totalBonusRatio, delay + 1000, 0, null, null);
            delay += 1000;
        }

        if (totalPlanRatio < mOldPlanPercentage) {
            float temp = mOldOriginalPlanPercentage - planRatio;
            if (topBar == mPlanIndex)
                animatePlanBar(mPlanIndex, mOldPlanPercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            else
                animatePlanBar(mPlanIndex, mOldPlanPercentage - temp, delay, 1000, null, null);
            animatePlanBar(mDotIndex, mOldPlanPercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            animatePlanBar(mPlanIndex, totalPlanRatio, delay + 1000, 0, null, null);
            delay += 1000;
        }

        if (totalGiftRatio < mOldGiftPercentage) {
            float temp = mOldOriginalGiftPercentage - giftRatio;
            if (topBar == mGiftIndex)
                animatePlanBar(mGiftIndex, mOldGiftPercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            else
                animatePlanBar(mGiftIndex, mOldGiftPercentage - temp, delay, 1000, null, null);
            animatePlanBar(mDotIndex, mOldGiftPercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            animatePlanBar(mGiftIndex, totalGiftRatio, delay + 1000, 0, null, null);
            delay += 1000;
        }

        // This step and the ones below it do not advance delay, so they start together with the
        // last step that did and alongside the growing bars.
        if (totalCarryForwardRatio < mOldCarryOverPercentage) {
            float temp = mOldOriginalCarryOverPercentage - carryForwardRatio;
            if (topBar == mCarryOverIndex)
                animatePlanBar(mCarryOverIndex, mOldCarryOverPercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            else
                animatePlanBar(mCarryOverIndex, mOldCarryOverPercentage - temp, delay, 1000, null, null);
            animatePlanBar(mDotIndex, mOldCarryOverPercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            animatePlanBar(mCarryOverIndex, totalCarryForwardRatio, delay + 1000, 0, null, null);
        }

        if (totalPurchasedRatio < mOldPurchasedPercentage) {
            float temp = mOldOriginalPurchasedPercentage - purchasedRatio;
            if (topBar == mPurchasedIndex)
                animatePlanBar(mPurchasedIndex, mOldPurchasedPercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            else
                animatePlanBar(mPurchasedIndex, mOldPurchasedPercentage - temp, delay, 1000, null, null);
            animatePlanBar(mDotIndex, mOldPurchasedPercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            animatePlanBar(mPurchasedIndex, totalPurchasedRatio, delay + 1000, 0, null, null);
        }

        if (overageRatio < mOldOveragePercentage) {
            float temp = mOldOriginalOveragePercentage - overageRatio;
            if (topBar == mOverageIndex)
                animatePlanBar(mOverageIndex, mOldOveragePercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            else
                animatePlanBar(mOverageIndex, mOldOveragePercentage - temp, delay, 1000, null, null);
            animatePlanBar(mDotIndex, mOldOveragePercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            animatePlanBar(mOverageIndex, overageRatio, delay + 1000, 0, null, null);
        }

        // The raw family value is compared here, but it matches totalFamilyBase whenever it is
        // positive.
        if (familyBase < mOldFamilyBasePercentage) {
            float temp = mOldOriginalFamilybasePercentage - familyBase;
            if (topBar == mFamilyBaseIndex)
                animatePlanBar(mFamilyBaseIndex, mOldFamilyBasePercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            else
                animatePlanBar(mFamilyBaseIndex, mOldFamilyBasePercentage - temp, delay, 1000, null, null);
            animatePlanBar(mDotIndex, mOldFamilyBasePercentage - temp, delay, 1000, new OvershootInterpolator(1), null);
            animatePlanBar(mFamilyBaseIndex, totalFamilyBase, delay + 1000, 0, null, null);
        }


        // The dot's target is the largest new total, which is the outer end of the new stack.
        float targetBarPosition = 0;

        if (totalBonusRatio > 0) {
            targetBarPosition = totalBonusRatio;
        }

        if (totalPlanRatio > targetBarPosition) {
            targetBarPosition = totalPlanRatio;
        }

        if (totalGiftRatio > targetBarPosition) {
            targetBarPosition = totalGiftRatio;
        }

        if (totalCarryForwardRatio > targetBarPosition) {
            targetBarPosition = totalCarryForwardRatio;
        }

        if (totalPurchasedRatio > targetBarPosition) {
            targetBarPosition = totalPurchasedRatio;
        }

        if (overageRatio > targetBarPosition) {
            targetBarPosition = overageRatio;
        }

        if (totalFamilyBase > targetBarPosition) {
            targetBarPosition = totalFamilyBase;
        }


        // Each bar that grows moves from its current position to its new total over 1500 ms; a bar
        // with no change gets no event.
        if (totalBonusRatio > mOldBonusPercentage)
            animatePlanBar(mBonuIndex, totalBonusRatio, delay, 1500, null, null);
        if (totalPlanRatio > mOldPlanPercentage)
            animatePlanBar(mPlanIndex, totalPlanRatio, delay, 1500, null, null);
        if (totalGiftRatio > mOldGiftPercentage)
            animatePlanBar(mGiftIndex, totalGiftRatio, delay, 1500, null, null);
        if (totalCarryForwardRatio > mOldCarryOverPercentage)
            animatePlanBar(mCarryOverIndex, totalCarryForwardRatio, delay, 1500, null, null);
        if (totalPurchasedRatio > mOldPurchasedPercentage)
            animatePlanBar(mPurchasedIndex, totalPurchasedRatio, delay, 1500, null, null);
        if (overageRatio > mOldOveragePercentage)
            animatePlanBar(mOverageIndex, overageRatio, delay, 1500, null, null);
        if (totalFamilyBase > mOldFamilyBasePercentage)
            animatePlanBar(mFamilyBaseIndex, totalFamilyBase, delay, 1500, null, null);

        // The dot always gets an event, even when its target equals its current position.
        animatePlanBar(mDotIndex, targetBarPosition, delay, 1500, null, null);

        // Caps are chosen from every position recorded by the calls above, including the
        // intermediate pull-back targets.
        calculateAndSetCaps();
        // An exact "alwaysOnData" or "unlimitedData" category already returned in
        // generateFinalUIWIthPerks, so these delayed restarts run only for the same words in
        // another letter case. They fire 5000 ms after the last bar step.
        if (alwaysOnDataCategory.equalsIgnoreCase(planData.getCategory())) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAlwaysOnAnimation();
                }
            }, delay + 5000);
        }

        if (UNLIMITED_PLAN.equalsIgnoreCase(planData.getCategory())) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startUnlimitedAnimation();
                }
            }, delay + 5000);
        }
    }

    /**
     * Reads the session value as minutes:seconds and returns the total in milliseconds; for
     * example, "02:30" gives 120000 plus 30000, which is 150000. The result is -1 when there is no
     * value.
     */
    private long getClearSpotRemainingTime() {
        long  mMilliSecondsLeft = -1;
        if (SessionStore2.getInstance().getCartId() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
            Date date1 = null;
            try {
                date1 = sdf.parse(SessionStore2.getInstance().getCartId());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);

            mMilliSecondsLeft = TimeUnit.MINUTES.toMillis(cal.get(Calendar.MINUTE)) + TimeUnit.SECONDS.toMillis(cal.get(Calendar.SECOND));
        }
        return mMilliSecondsLeft;
    }

    /**
     * Places the previous model's bars instantly, stacking from the end of the list. Each bar is
     * set to the running offset plus its own value, and the dot moves to the running offset. For
     * example, [BONUS 20, PLAN 50, PURCHASED 10] gives purchased 10, plan 60 and bonus 80. When no
     * previous model exists, it defaults to a single PLAN bar of 100.
     */
    private void renderPreviousData() {



        if (previousPlanData == null) {
            //Generate a 30 days data.
            previousPlanData = new PrepayDataHubOverviewModuleModel();
            previousPlanData.setRatio(100);
            previousPlanData.setUsedValue("30 days");

            PrepayGraphDataModel dataModel = new PrepayGraphDataModel("PLAN", "#ABE0F9", 100);
            List<PrepayGraphDataModel> models = new ArrayList<>();
            models.add(dataModel);
            previousPlanData.setGraphData(models);
        }


        List<PrepayGraphDataModel> graphData = previousPlanData.getGraphData();
        if (graphData != null) {
            int totalRatio = graphData.size();
            // Stop once the bars fill the whole arc.
            float initialOffset = 0;
            for (int i = totalRatio - 1; i >= 0; i--) {

                PrepayGraphDataModel sectionData = graphData.get(i);
                // Once the offset reaches 100, entries nearer the start of the list are not drawn.
                if (initialOffset >= 100) {
                    break;
                }
                if (sectionData.getCategory().equalsIgnoreCase(BONUS)) {

                    mOldBonusPercentage = sectionData.getMaxValue() + initialOffset;
                    mOldOriginalBonusPercentage = sectionData.getMaxValue();

                    animatePlanBar(mBonuIndex, initialOffset + sectionData.getMaxValue(), 0, 0, null, null);

                } else if (sectionData.getCategory().equalsIgnoreCase(PLAN)) {

                    mOldPlanPercentage = sectionData.getMaxValue() + initialOffset;
                    animatePlanBar(mPlanIndex, initialOffset + sectionData.getMaxValue(), 0, 0, null, null);
                    mOldOriginalPlanPercentage = sectionData.getMaxValue();

                } else if (sectionData.getCategory().equalsIgnoreCase(GIFT)) {

                    mOldGiftPercentage = sectionData.getMaxValue() + initialOffset;
                    animatePlanBar(mGiftIndex, initialOffset + sectionData.getMaxValue(), 0, 0, null, null);
                    mOldOriginalGiftPercentage = sectionData.getMaxValue();

                } else if (sectionData.getCategory().equalsIgnoreCase(CARRYOVER)) {

                    mOldCarryOverPercentage = sectionData.getMaxValue() + initialOffset;
                    animatePlanBar(mCarryOverIndex, initialOffset + sectionData.getMaxValue(), 0, 0, null, null);
                    mOldOriginalCarryOverPercentage = sectionData.getMaxValue();

                } else if (sectionData.getCategory().equalsIgnoreCase(PURCHASED)) {
                    mOldPurchasedPercentage = sectionData.getMaxValue() + initialOffset;
                    animatePlanBar(mPurchasedIndex, initialOffset + sectionData.getMaxValue(), 0, 0, null, null);
                    mOldOriginalPurchasedPercentage = sectionData.getMaxValue();


                } else if (sectionData.getCategory().equalsIgnoreCase(OVERAGE)) {
                    mOldOveragePercentage = sectionData.getMaxValue() + initialOffset;
                    mOldOriginalOveragePercentage = sectionData.getMaxValue();
                    animatePlanBar(mOverageIndex, initialOffset + sectionData.getMaxValue(), 0, 0, null, null);

                } else if (sectionData.getCategory().equalsIgnoreCase(FBCHILDDATALIMIT)) {
                    mOldFamilyBasePercentage = sectionData.getMaxValue() + initialOffset;
                    mOldOriginalFamilybasePercentage = sectionData.getMaxValue();
                    animatePlanBar(mFamilyBaseIndex, initialOffset + sectionData.getMaxValue(), 0, 0, null, null);
                }

                // The offset also grows for categories that match none of the names above, so they
                // push later bars outward without a bar of their own.
                initialOffset = initialOffset + sectionData.getMaxValue();
                mPointerPosition = initialOffset;
                animatePlanBar(mDotIndex, mPointerPosition, 0, 0, null, null);


            }

            calculateAndSetCaps();

        }

    }

    /**
     * Outer end of the previous stack, kept after renderPreviousData has run.
     */
    float mPointerPosition = 0;

    /**
     * Any interpolator is dropped for targets above 95 or below 5, so those moves run without
     * overshoot. Positive targets of non-dot bars are recorded for calculateAndSetCaps, and a
     * later call for the same index replaces an earlier one.
     */
    private void animatePlanBar(int mIndex, float position, int delay, int animationDuration, Interpolator interpolator, DecoEvent.ExecuteEventListener listener) {

        if (position > 95 || position < 5)
            interpolator = null;

        if (position > 0 && mIndex != mDotIndex) {
            bucketPercents.put(mIndex, position);
        }

        if (mDisableAnimation) {
            delay = 0;
            animationDuration = 0;
        }

        DecoEvent event = new DecoEvent.Builder(position)
                .setIndex(mIndex)
                .setDelay(delay)
                .setDuration(animationDuration)
                .setInterpolator(interpolator)
                .setListener(listener)
                .build();
        mProgressbar.addEvent(event);

    }

    /**
     * Finds the recorded bar with the largest position; on ties the lowest index wins, since
     * SparseArray iterates keys in ascending order. key ends as the highest recorded index. If
     * that index is also the largest bar, only it gets convex caps at both ends. Otherwise the
     * largest bar gets two convex caps and the highest-index bar gets a convex start with a butted
     * end. For example, {a: 60, b: 80, c: 30} with a < b < c makes b convex on both ends and c
     * convex then butted.
     */
    private void calculateAndSetCaps() {
        int maxValue = -1;
        int key = -1;
        float percentage = -1;
        for (int i = 0; i < bucketPercents.size(); i++) {
            key = bucketPercents.keyAt(i);
            if (bucketPercents.get(key) > percentage) {
                percentage = bucketPercents.get(key);
                maxValue = key;
            }
        }

        if (maxValue == key) {

            ChartSeries chartSeries = mProgressbar.getChartSeries(maxValue);
            if (chartSeries != null) {
                SeriesItem item = chartSeries.getSeriesItem();
                item.setmCapDetail(new CapDetail(CapDetail.CapType.CAP_CONVEX, CapDetail.CapType.CAP_CONVEX));
            }
            bucketPercents = new SparseArray<>();
        } else {
            // An index of 0 is excluded here, so in that case no cap is changed.
            if (maxValue > 0) {
                ChartSeries chartSeries = mProgressbar.getChartSeries(maxValue);
                if (chartSeries != null) {
                    SeriesItem item = chartSeries.getSeriesItem();
                    item.setmCapDetail(new CapDetail(CapDetail.CapType.CAP_CONVEX, CapDetail.CapType.CAP_CONVEX));
                }
                chartSeries = mProgressbar.getChartSeries(key);
                if (chartSeries != null) {
                    SeriesItem item = chartSeries.getSeriesItem();
                    item.setmCapDetail(new CapDetail(CapDetail.CapType.CAP_CONVEX, CapDetail.CapType.CAP_BUTTED));
                }
            }
            // The map is emptied either way, so the next render records its positions from
            // scratch.
            bucketPercents = new SparseArray<>();
        }
    }

    @Override
    public void onRemovePlanAnimationStarted() {
        if (clearSpotAnimationEventsListener != null)
            clearSpotAnimationEventsListener.onRemovePlanAnimationStarted();
    }

    /**
     * Besides forwarding, this marks the remove-plans animation as triggered for this screen's
     * instance, then after one second starts the clear-spot animation if a refresh is still in
     * progress. That delayed work uses a new Handler, so bindProgressBar does not cancel it.
     */
    @Override
    public void onRemovePlanAnimationEnd() {
        if (clearSpotAnimationEventsListener != null)
            clearSpotAnimationEventsListener.onRemovePlanAnimationEnd();

        ClearSpotAnimation.getInstance(screenType).setRemovePlansAnimationTriggered(true);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isClearSpotEnabled())
                    startClearSpotAnimation();
            }
        }, 1000);
    }

    /**
     * Forwarded unchanged to the delegate, if one is set.
     */
    @Override
    public void onClearSpotAnimationStarted() {
        if (clearSpotAnimationEventsListener != null)
            clearSpotAnimationEventsListener.onClearSpotAnimationStarted();
    }

    @Override
    public void onClearSpotAnimationEnd() {

        if (clearSpotAnimationEventsListener != null)
            clearSpotAnimationEventsListener.onClearSpotAnimationEnd();
    }

    /**
     * Forwarded unchanged to the delegate, if one is set.
     */
    @Override
    public void onShowPlanAnimationStart() {
        if (clearSpotAnimationEventsListener != null)
            clearSpotAnimationEventsListener.onShowPlanAnimationStart();
    }

    @Override
    public void onShowPlanAnimationEnd() {
        if (clearSpotAnimationEventsListener != null)
            clearSpotAnimationEventsListener.onShowPlanAnimationEnd();
    }
}
