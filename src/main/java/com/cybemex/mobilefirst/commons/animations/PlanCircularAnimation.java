/*
 * Sets up and starts a looping gradient arc on a CustomArcView that already holds a base series at
 * index 0. The constructor recolours that series to the base colour and adds a plan arc matching
 * its line width. The plan arc is drawn with a gradient from the base colour to the plan colour.
 * startPlanAnimation must be called afterwards to set the tick colours and positions and to queue
 * the sweep event.
 */
package com.cybemex.mobilefirst.commons.animations;

import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.cybemex.mobilefirst.commons.animations.charts.CapDetail;
import com.cybemex.mobilefirst.commons.animations.charts.SeriesItem;
import com.cybemex.mobilefirst.commons.animations.events.DecoEvent;

public class PlanCircularAnimation {
    private static final String TAG = "PlanCircularAnimation";
    CustomArcView mProgressbar;
    /**
     * Parallel arrays: colors[i] is placed at positions[i] percent along the arc, so the base
     * colour sits at 0 and the plan colour at 100.
     */
    int colors[],positions[];
    private static final int ANIMATION_DURATION = 3000;
    private static final int DELAY = 500;
    private static final int SWEEP_ANGLE = 330;
    private static final int POSITION_START = 0;
    private static final int POSITION_END = 100;
    SeriesItem planArc;
    SeriesItem finishArc;
    private int arcIndex;
    private int baseArcColor;
    private int planArcColor;

    /**
     * Both colour strings go through Color.parseColor, so an unparseable string throws
     * IllegalArgumentException before any series is added.
     */
    public PlanCircularAnimation(CustomArcView mProgressbar, String baseArcColor, String planArcColor){
        this.mProgressbar = mProgressbar;
        this.baseArcColor = Color.parseColor(baseArcColor);
        this.planArcColor = Color.parseColor(planArcColor);
        // Assumes series 0 exists. Its line width is also reused for the new arcs so they overlay
        // it exactly.
        mProgressbar.getChartSeries(0).getSeriesItem().setColor(this.baseArcColor);
        colors = new int[]{this.baseArcColor, this.planArcColor};
        positions = new int[]{POSITION_START, POSITION_END};

        // The plan arc starts hidden at 0 of 100. It has a convex start cap and a butted end cap.
        planArc = new SeriesItem.Builder(this.baseArcColor, this.planArcColor)
                .setRange(0, 100, 0)
                .setInitialVisibility(false)
                .setLineWidth(mProgressbar.getChartSeries(0).getSeriesItem().getLineWidth())
                .setCapDetail(new CapDetail(CapDetail.CapType.CAP_CONVEX,CapDetail.CapType.CAP_BUTTED))
                .setColors(colors)
                .setColorPercents(positions)
                .setDrawAsPoint(false)
                .setEnableTickColors(true)
                .setSpinClockwise(true)
                .build();

        // The stored index is the target of the event in startPlanAnimation.
        arcIndex = this.mProgressbar.addSeries(planArc);

        finishArc = new SeriesItem.Builder(this.baseArcColor, this.planArcColor)
                .setRange(0, 100, 0)
                .setInitialVisibility(false)
                .setLineWidth(mProgressbar.getChartSeries(0).getSeriesItem().getLineWidth())
                .setColors(colors)
                .setColorPercents(positions)
                .setCapRounded(true)
                .setDrawAsPoint(false)
                .setEnableTickColors(true)
                .setSpinClockwise(true)
                .build();

    }

    public void startPlanAnimation(){
        mProgressbar.setTickColors(colors);
        mProgressbar.setTickPositions(positions);
         // Targets the plan arc with SWEEP_ANGLE after DELAY ms and runs linearly over
         // ANIMATION_DURATION ms. The tick arrays are passed to the view first, and tick colouring
         // is switched on only when the event actually starts.
         mProgressbar.addEvent(new DecoEvent.Builder(SWEEP_ANGLE, Integer.MAX_VALUE, true).setIndex(arcIndex).setDelay(DELAY).setInterpolator(new LinearInterpolator()).setListener(new DecoEvent.ExecuteEventListener() {
            @Override
            public void onEventStart(DecoEvent decoEvent) {
                mProgressbar.enableTickColors(true);
            }

            @Override
            public void onEventEnd(DecoEvent decoEvent) {

            }

            @Override
            public void onRepeat(DecoEvent decoEvent, int i) {

            }
        }).setDuration(ANIMATION_DURATION).build());
    }



}
