/*
 * Runs the same colour sweep as the plan animation, starting from a fixed orange-hex base colour
 * and ending at a caller-given safe colour, on a CustomArcView. The five-argument constructor
 * paints series 0 in the base colour, builds a hidden arc with a two-stop gradient from base to
 * safe colour, and adds it to the view, keeping the index. startSafeyModeAnimation then pushes the
 * same stops to the view as tick colours and queues a delayed, linear event on that arc. A static
 * map hands out one instance per screen key and records the key as screenType, which
 * isRemovePlansAnimationTriggered reads first.
 */
package com.cybemex.mobilefirst.commons.animations;

import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.cybemex.mobilefirst.commons.animations.charts.CapDetail;
import com.cybemex.mobilefirst.commons.animations.charts.SeriesItem;
import com.cybemex.mobilefirst.commons.animations.events.DecoEvent;

import java.util.HashMap;

public class SafetyModeAnimation {

    private static final String TAG = SafetyModeAnimation.class.getSimpleName();

    private static final int CLEAR_SPOT_ANIMATION_DURATION = 3000;
    /**
     * Public constant parsed by Color.parseColor in the constructor into baseArcColor; series 0
     * and the first gradient stop both use it.
     */
    public static final String BASE_COLOR = "#ED7000";

    private StatusType statusType;

    private boolean forceStopClearSpot;
    private boolean isRemovePlansAnimationTriggered;

    private static final int EFFECT_DURATION = 1;

    private static final int DELAY = 500; // How much time to show start effect
    // before showing animation
    // Clear Spot
    SeriesItem clearSpotArc;
    SeriesItem clearSpotFinishArc;
    /**
     * Holds the value mProgressbar.addSeries returned for clearSpotArc; the event built in
     * startSafeyModeAnimation targets this index.
     */
    private int clearSportArcIndex;
    private int clearSpotEndArcIndex;
    private static final int SWEEP_ANGLE = 330;
    private static final int POSITION_START = 0;
    private static final int POSITION_END = 100;

    // Tunnel
    private static final float TUNNEL_SWEEP_ANGLE1 = 62;
    private static final float TUNNEL_END_POSITION = 120.5f;

    /**
     * Stops matched to colors by position: 0 pairs with the base colour and 100 with the safe
     * colour, and both arrays go to the arc and to the view's tick settings.
     */
    int[] positions;
    int[] colors;

    CustomArcView mProgressbar;
    ClearSpotAnimation.ClearSpotAnimationEventsListener clearSpotAnimationEventsListener;

    private String type;

    private int baseArcColor;

    private int mSeriesTunnelIndex;

    // One instance per screen key
    private static HashMap<String, SafetyModeAnimation> clearSpotAnimationHashMap = new HashMap<String, SafetyModeAnimation>();
    private String screenType;

    /**
     * Creates the instance for key with the no-argument constructor on first request and sets its
     * screenType to key on each call. Such instances have no view or arc, so
     * startSafeyModeAnimation needs one made by the five-argument constructor.
     */
    public static SafetyModeAnimation getInstance(String key) {
        if (clearSpotAnimationHashMap.get(key) == null) {
            clearSpotAnimationHashMap.put(key, new SafetyModeAnimation());
        }
        clearSpotAnimationHashMap.get(key).setScreenType(key);
        return clearSpotAnimationHashMap.get(key);
    }

    SafetyModeAnimation() {

    }

    /**
     * Needs a series at index 0 on progressbar: its colour is replaced and its line width is
     * copied into both arcs. Color.parseColor throws IllegalArgumentException when safeColor is
     * not a colour string it can parse.
     */
    public SafetyModeAnimation(CustomArcView progressbar, int seriesTunnelIndex, ClearSpotAnimation.ClearSpotAnimationEventsListener clearSpotAnimationEventsListener,
                               String animationType, String safeColor) {
        this.clearSpotAnimationEventsListener = clearSpotAnimationEventsListener;
        this.mProgressbar = progressbar;

        this.type = animationType;
        this.baseArcColor = Color.parseColor(BASE_COLOR);

        // Series 0 gets the base colour so it matches the first stop of the sweep gradient.
        progressbar.getChartSeries(0).getSeriesItem().setColor(baseArcColor);

        // Key colors to draw animation path
        this.colors = new int[]{baseArcColor, Color.parseColor(safeColor)};
        this.positions = new int[]{POSITION_START, POSITION_END};

        // Clear spot
        clearSpotArc = new SeriesItem.Builder(baseArcColor, Color.parseColor(safeColor)/* endColor */)
                .setRange(0f, 100f, 0f).setInitialVisibility(false)
                .setLineWidth(progressbar.getChartSeries(0).getSeriesItem().getLineWidth())
                .setCapDetail(new CapDetail(CapDetail.CapType.CAP_CONVEX, CapDetail.CapType.CAP_BUTTED)).setColors(this.colors)
                .setColorPercents(this.positions)
                .setDrawAsPoint(false)
                .setEnableTickColors(true).setSpinClockwise(true).build();
        // Adding the hidden arc here means the index exists before startSafeyModeAnimation queues
        // its event.
        this.clearSportArcIndex = mProgressbar.addSeries(clearSpotArc);

        clearSpotFinishArc = new SeriesItem.Builder(baseArcColor, Color.parseColor(safeColor)/* endColor */)
                .setRange(0f, 100f, 0f).setInitialVisibility(false)
                .setLineWidth(progressbar.getChartSeries(0).getSeriesItem().getLineWidth())
                .setColors(this.colors).setColorPercents(this.positions).setCapRounded(true).setDrawAsPoint(false)
                .setEnableTickColors(true).setSpinClockwise(true).build();

    }

    public void stopPurplePlanAnimation(boolean stopClearSpot) {
        this.forceStopClearSpot = stopClearSpot;
    }

    /**
     * Returns true for a screen key of "feed" in any case, such as "FEED", regardless of the flag;
     * any other key returns the stored flag. screenType is dereferenced, so it must have been set,
     * as getInstance does.
     */
    public boolean isRemovePlansAnimationTriggered() {
        if (screenType.equalsIgnoreCase("feed")) {
            return true;
        }
        return this.isRemovePlansAnimationTriggered;
    }

    public void setRemovePlansAnimationTriggered(boolean isRemovePlansAnimationTriggered) {
        this.isRemovePlansAnimationTriggered = isRemovePlansAnimationTriggered;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public enum StatusType {
        STATUS_CURRENT_PLAN_REMOVED, STATUS_CLEAR_SPOT_STARTED, STATUS_CLEAR_SPOT_IN_PROGRESS,
        STATUS_CLEAR_SPOT_END
    }

    /**
     * Sets tick colours and positions on the view from the two gradient stops, then queues one
     * sweep event on clearSpotArc with a DELAY wait, a linear interpolator and
     * CLEAR_SPOT_ANIMATION_DURATION as its duration.
     */
    public void startSafeyModeAnimation() {
        mProgressbar.setTickColors(colors);
        mProgressbar.setTickPositions(positions);

        DecoEvent clearSpotEvent = new DecoEvent.Builder(SWEEP_ANGLE, Integer.MAX_VALUE, true).setIndex(clearSportArcIndex).setDelay(DELAY)
                .setInterpolator(new LinearInterpolator()).setListener(new DecoEvent.ExecuteEventListener() {
                    @Override
                    public void onRepeat(DecoEvent event, int repeat) {
                    }

                    @Override
                    public void onEventStart(DecoEvent event) {

                        statusType = StatusType.STATUS_CLEAR_SPOT_STARTED;
                        statusType = StatusType.STATUS_CLEAR_SPOT_IN_PROGRESS;

                        // Ticks are enabled only when the event begins, after the delay, so the
                        // colours set above take effect then.
                        mProgressbar.enableTickColors(true);
                        // A null listener is allowed; the sweep runs without the start callback.
                        if (clearSpotAnimationEventsListener != null) {
                            clearSpotAnimationEventsListener.onClearSpotAnimationStarted();
                        }
                    }

                    @Override
                    public void onEventEnd(DecoEvent event) {

                    }

                }).setDuration(CLEAR_SPOT_ANIMATION_DURATION).build();

        mProgressbar.addEvent(clearSpotEvent);
    }
}
