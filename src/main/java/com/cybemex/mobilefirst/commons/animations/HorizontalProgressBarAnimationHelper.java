/*
 * Animates a horizontal usage bar on a CustomArcView from the value shown at the previous visit to
 * the current one. The constructor resets the view, loads the previous BarGraphDataModel from
 * default SharedPreferences and stores the new one in its place, then adds a full grey base series
 * and one bar series, or two for unlimited plans. The order matters: createBase must add its
 * series before the bar series, and initOldGraph needs oldBarGraphDataModel filled in.
 * startAnimation then queues DecoEvents against the series indexes kept in barGraphIndex and
 * barGraphIndex2. For unlimited plans, listeners on the two series keep starting each other's
 * events in turn.
 */
package com.cybemex.mobilefirst.commons.animations;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cybemex.mobilefirst.commons.animations.charts.SeriesItem;
import com.cybemex.mobilefirst.commons.animations.events.DecoEvent;

import unnamed.AppResources10;

public class HorizontalProgressBarAnimationHelper {

    private static final String TAG = "HorizontalProgressBarAnimationHelper";

    private static final int ANIMATION_DURATION = 2000;
    private static final int UNLIMITED_ANIMATION_DURATION = 3000;
    private static final int DELAY = 1000;
    private static final int UNLIMITED_PERCENTAGE = 200;
    /**
     * Grey track colour. It is also the base mixed into the bar colour for unlimited bars.
     */
    private static int BASE_BAR_COLOR = Color.parseColor("#E4E4E4");
    /**
     * Bar thickness in dp, read once from the model at construction. getDimension converts it
     * before it is used.
     */
    private final float BAR_SIZE;

    CustomArcView decoView;
    BarGraphDataModel oldBarGraphDataModel;
    BarGraphDataModel newBarGraphDataModel;
    /**
     * Top of the base series range. createBase starts that series at this same value, so the track
     * is drawn full.
     */
    float mSeriesMax = 100f;
    /**
     * Series indexes returned by addSeries. They stay -1 until createBarGraph or
     * createUnlimitedBarGraph assigns them.
     */
    int barGraphIndex = -1;
    int barGraphIndex2 = -1;
    Context context;

    public HorizontalProgressBarAnimationHelper(CustomArcView decoView, BarGraphDataModel barGraphDataModel, Context ctx) {
        this.decoView = decoView;
        this.newBarGraphDataModel = barGraphDataModel;
        this.context = ctx;
        BAR_SIZE = newBarGraphDataModel.getLineWidthInDP();
        init();
    }

    private void init() {
        // Clears earlier series and events, so index assignment starts fresh for this helper.
        decoView.executeReset();
        // Unlimited plans skip the stored model entirely. oldBarGraphDataModel then stays null and
        // initOldGraph builds a zero-percent default.
        if(!newBarGraphDataModel.isUnlimited())
            fetchOldBarGraphData();
        createBase();
        initOldGraph();
    }

    /**
     * The key joins the MDN, bucket type and page type, so each line, bucket and page keeps its
     * own last value. The stored JSON is read before the new model overwrites it. That makes the
     * old model the start point now, and the new model the start point on the next construction.
     * apply() writes asynchronously.
     */
    private void fetchOldBarGraphData() {
        Gson gson = new GsonBuilder().create();
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(decoView.getContext());
        String json = mPrefs.getString(newBarGraphDataModel.getLoggedInMDN() + newBarGraphDataModel.getBucketType() + newBarGraphDataModel.getPageType(), null);
        if (json != null) {
            oldBarGraphDataModel = gson.fromJson(json, BarGraphDataModel.class);
        }
        mPrefs.edit().putString(newBarGraphDataModel.getLoggedInMDN() + newBarGraphDataModel.getBucketType() + newBarGraphDataModel.getPageType(), gson.toJson(newBarGraphDataModel)).apply();
    }

    /**
     * Limited bars get a single event that moves barGraphIndex to the new percentage after DELAY
     * ms over ANIMATION_DURATION ms. Unlimited bars start the looping pair of events instead.
     */
    public void startAnimation() {
        if(newBarGraphDataModel.isUnlimited())
            fireUnlimitedEvent1();
        else
            decoView.addEvent(new DecoEvent.Builder(getPercentDelta()).setIndex(barGraphIndex).setDelay(DELAY).setDuration(ANIMATION_DURATION).build());
    }


    /**
     * Queues UNLIMITED_PERCENTAGE on the first unlimited series with no delay. When the event
     * ends, that series is reset so it can run again when the second series' listener calls this
     * method.
     */
    private void fireUnlimitedEvent1() {
        decoView.addEvent(new DecoEvent.Builder(UNLIMITED_PERCENTAGE).setIndex(barGraphIndex).setDelay(0).setDuration(UNLIMITED_ANIMATION_DURATION).setListener(new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent decoEvent) {

            }

            @Override
            public void onEventEnd(DecoEvent decoEvent) {
                decoView.getChartSeries(barGraphIndex).reset();
            }

            @Override
            public void onRepeat(DecoEvent decoEvent, int i) {

            }
        }).build());
    }


    /**
     * Mirror of fireUnlimitedEvent1 for the second series. The first series' display-progress
     * listener calls it.
     */
    private void fireUnlimitedEvent2() {
        decoView.addEvent(new DecoEvent.Builder(UNLIMITED_PERCENTAGE).setIndex(barGraphIndex2).setDelay(0).setDuration(UNLIMITED_ANIMATION_DURATION).setListener(new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent decoEvent) {

            }

            @Override
            public void onEventEnd(DecoEvent decoEvent) {
                decoView.getChartSeries(barGraphIndex2).reset();
            }

            @Override
            public void onRepeat(DecoEvent decoEvent, int i) {

            }
        }).build());
    }


    /**
     * Adds the change to the old value, which works out to the new model's percentage. For
     * example, 30 + (75 − 30) = 75.
     */
    private float getPercentDelta() {
        return oldBarGraphDataModel.getPercentage() + (newBarGraphDataModel.getPercentage() - oldBarGraphDataModel.getPercentage());
    }


    /**
     * With no stored history, the start point is a copy of the new model at 0%, so a first visit
     * animates up from empty. The style choice is checked in order: unlimited first, then blocked
     * data, then a normal bar.
     */
    private void initOldGraph() {
        if (oldBarGraphDataModel == null)
            oldBarGraphDataModel = buildOldGraphModel().build();
        if (newBarGraphDataModel.isUnlimited())
            createUnlimitedBarGraph();
        else if (newBarGraphDataModel.isBlockedData())
            createImageBar();
        else
            createBarGraph();
    }


    /**
     * Builds the zero-percent start model. It copies the colour, width, dot, unlimited, page and
     * empty-point settings from the new model. The secondary colour is copied only when it is
     * nonzero.
     */
    private BarGraphDataModel.Builder buildOldGraphModel() {
        BarGraphDataModel.Builder builder = BarGraphDataModel.newBuilder(newBarGraphDataModel.getBarColor(), 0, newBarGraphDataModel.getLineWidthInDP())
                .bucketType(newBarGraphDataModel.getBucketType())
                .loggedInMDN(newBarGraphDataModel.getLoggedInMDN())
                .showDot(newBarGraphDataModel.isShowDot())
                .dotColor(newBarGraphDataModel.getDotColor())
                .isUnlimited(newBarGraphDataModel.isUnlimited())
                .pageType(newBarGraphDataModel.getPageType())
                .showPointWhenEmpty(newBarGraphDataModel.isShowPointWhenEmpty());
        if (newBarGraphDataModel.isShowDot()) {
            builder.showDot(true);
            builder.dotColor(newBarGraphDataModel.getDotColor());
        }
        if (newBarGraphDataModel.getBarSecondaryColor() != 0)
            builder.barSecondaryColor(newBarGraphDataModel.getBarSecondaryColor());
        return builder;
    }


    /**
     * Full-length track at index 0 under the bar. For unlimited plans it uses a tinted colour from
     * getBarGradientFromBaseBarColor, otherwise plain grey.
     */
    private void createBase() {
        SeriesItem seriesItem = new SeriesItem.Builder(getBarGradientFromBaseBarColor(newBarGraphDataModel.isUnlimited(), newBarGraphDataModel.getBarColor()))
                .setRange(0, mSeriesMax, mSeriesMax)
                .setChartStyle(SeriesItem.ChartStyle.STYLE_LINE_HORIZONTAL)
                .setLineWidth(getDimension(BAR_SIZE))
                .setCapRounded(false)
                .setShowPointWhenEmpty(false)
                .build();
        decoView.addSeries(seriesItem);
    }

    /**
     * Blocked data draws a full bar carrying the planbar_blocked bitmap. It does not set
     * barGraphIndex.
     */
    private void createImageBar() {
        SeriesItem seriesItem = new SeriesItem.Builder(getBarGradientFromBaseBarColor(newBarGraphDataModel.isUnlimited(), newBarGraphDataModel.getBarColor()))
                .setRange(0, mSeriesMax, mSeriesMax)
                .setChartStyle(SeriesItem.ChartStyle.STYLE_LINE_HORIZONTAL)
                .setLineWidth(getDimension(BAR_SIZE))
                .setShowPointWhenEmpty(false)
                .setCapRounded(false)
                .blockedImage(BitmapFactory.decodeResource(context.getResources(), AppResources10.DrawableIds.planbar_blocked))
                .build();
        decoView.addSeries(seriesItem);
    }

    private void createBarGraph() {
        SeriesItem.Builder builder = buildBarGraphSeriesItem();
        SeriesItem seriesItem = builder.build();
        barGraphIndex = decoView.addSeries(seriesItem);
    }

    /**
     * Chooses the bar colours. If the old and new secondary colours differ, it uses the new pair:
     * old 0 and new blue gives new primary plus blue. If they match and are nonzero, it uses the
     * old pair. If both are 0, it uses the single old colour. The series starts at the old
     * percentage on a 0–100 range, so the event in startAnimation moves it from there.
     */
    private SeriesItem.Builder buildBarGraphSeriesItem() {
        SeriesItem.Builder builder;
        if (oldBarGraphDataModel.getBarSecondaryColor() != newBarGraphDataModel.getBarSecondaryColor()) {
            builder = new SeriesItem.Builder(newBarGraphDataModel.getBarColor(), newBarGraphDataModel.getBarSecondaryColor());
        } else if (oldBarGraphDataModel.getBarSecondaryColor() != 0) {
            builder = new SeriesItem.Builder(oldBarGraphDataModel.getBarColor(), oldBarGraphDataModel.getBarSecondaryColor());
        } else {
            builder = new SeriesItem.Builder(oldBarGraphDataModel.getBarColor());
        }
        builder.setRange(0, 100, oldBarGraphDataModel.getPercentage())
                .setLineWidth(getDimension(BAR_SIZE))
                .setChartStyle(SeriesItem.ChartStyle.STYLE_LINE_HORIZONTAL)
                .setShowDot(oldBarGraphDataModel.isShowDot())
                .setDotColor(oldBarGraphDataModel.getDotColor())
                .setShowPointWhenEmpty(oldBarGraphDataModel.isShowPointWhenEmpty())
                .setCapRounded(false)
                .setSpinClockwise(true);

        return builder;
    }


    private void createUnlimitedBarGraph() {
        //First BarGraph
        SeriesItem firstSeriesItem = new SeriesItem.Builder(getBarGradientFromBaseBarColor(newBarGraphDataModel.isUnlimited(), oldBarGraphDataModel.getBarColor()), oldBarGraphDataModel.getBarColor())
                .setRange(0, 100, oldBarGraphDataModel.getPercentage())
                .setLineWidth(getDimension(BAR_SIZE))
                .setChartStyle(SeriesItem.ChartStyle.STYLE_LINE_HORIZONTAL)
                .setShowDot(oldBarGraphDataModel.isShowDot())
                .setDotColor(oldBarGraphDataModel.getDotColor())
                .setShowPointWhenEmpty(true)
                .setInterpolator(new LinearInterpolator())
                .setSpinClockwise(true)
                .setCapRounded(false)
                .isUnlimited(true)
                .build();


        // Each display-progress callback from the first series queues an event on the second
        // series.
        firstSeriesItem.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
            @Override
            public void onSeriesItemDisplayProgress(float percentComplete) {
                Log.d(TAG, " bar 1 % "+percentComplete);
                //Start second anim
                fireUnlimitedEvent2();
            }

            @Override
            public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
            }
        });


        //Second BarGraph
        SeriesItem secondSeriesItem = new SeriesItem.Builder(getBarGradientFromBaseBarColor(oldBarGraphDataModel.isUnlimited(), oldBarGraphDataModel.getBarColor()), oldBarGraphDataModel.getBarColor())
                .setRange(0, 100, oldBarGraphDataModel.getPercentage())
                .setLineWidth(getDimension(BAR_SIZE))
                .setChartStyle(SeriesItem.ChartStyle.STYLE_LINE_HORIZONTAL)
                .setShowDot(oldBarGraphDataModel.isShowDot())
                .setDotColor(oldBarGraphDataModel.getDotColor())
                .setShowPointWhenEmpty(true)
                .setInterpolator(new LinearInterpolator())
                .setSpinClockwise(true)
                .setCapRounded(false)
                .isUnlimited(true)
                .build();

        // The second series' callback queues the first series' event again, which keeps the two
        // bars alternating.
        secondSeriesItem.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
            @Override
            public void onSeriesItemDisplayProgress(float percentComplete) {

                //Restart first anim
                fireUnlimitedEvent1();
            }

            @Override
            public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
            }
        });

        // The first unlimited series is added before the second, so barGraphIndex is lower than
        // barGraphIndex2. Both come after the base series.
        barGraphIndex = decoView.addSeries(firstSeriesItem);
        barGraphIndex2 = decoView.addSeries(secondSeriesItem);

    }


    /**
     * Subtracts one dp, converted to pixels for this screen, from the given value. The value
     * itself is not converted. On a density of 2.0 with a size of 10, this returns 10 − 2 = 8.
     */
    protected float getDimension(float dp) {
        return dp - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }


    /**
     * Mixes the channels, weighting rgbBase by valueRatio and rgbTo by the rest, then truncates
     * and forces full opacity. At 0.65 with base E4 (228) and red (255, 0, 0): red = 228·0.65 +
     * 255·0.35 = 237.45 → 237, and green and blue = 148.2 → 148.
     */
    private int getColorFromGradient(float valueRatio, int rgbBase, int rgbTo) {
        int red = (int) (Color.red(rgbBase) * valueRatio + Color.red(rgbTo) * (1 - valueRatio));
        int green = (int) (Color.green(rgbBase) * valueRatio + Color.green(rgbTo) * (1 - valueRatio));
        int blue = (int) (Color.blue(rgbBase) * valueRatio + Color.blue(rgbTo) * (1 - valueRatio));
        Log.d(TAG," VALLLL R G B : "+red+","+green+","+blue);
        return Color.argb(255, red, green, blue);
    }


    /**
     * Unlimited bars get a track of 65% grey and 35% bar colour, while other bars get plain grey.
     */
    private int getBarGradientFromBaseBarColor(boolean isUnlimitedBarGraph, int barColor) {
        int baseBarColor;
        if (isUnlimitedBarGraph) {
            baseBarColor = getColorFromGradient(0.65f, BASE_BAR_COLOR, barColor);
        } else {
            baseBarColor = BASE_BAR_COLOR;
        }
        return baseBarColor;
    }


}
