/*
 * Sets up and runs a colour sweep on a CustomArcView. The five-argument constructor paints the
 * view's series 0 in a fixed base colour and builds an arc whose gradient runs from that base
 * colour to the caller's plan colour. It adds that arc to the view and keeps the returned index.
 * startPurplePlanAnimation later pushes the same colour stops to the view and queues a delayed,
 * linear event on that index. Shared instances come from a static map keyed by screen name; the
 * key also becomes screenType, which isRemovePlansAnimationTriggered checks before its flag.
 */
package com.cybemex.mobilefirst.commons.animations;

import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.cybemex.mobilefirst.commons.animations.charts.CapDetail;
import com.cybemex.mobilefirst.commons.animations.charts.SeriesItem;
import com.cybemex.mobilefirst.commons.animations.events.DecoEvent;

import java.util.HashMap;

public class PurplePlanAnimation {
	private static final String TAG = PurplePlanAnimation.class.getSimpleName();
	
	private static final int CLEAR_SPOT_ANIMATION_DURATION = 3000;
	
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
	 * Index returned by mProgressbar.addSeries for clearSpotArc; startPurplePlanAnimation passes
	 * it to setIndex so the event drives that arc and not series 0.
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
	 * Gradient stops paired with colors by index: positions[0] = 0 goes with the base colour and
	 * positions[1] = 100 with the plan colour, so the arc shades from one to the other along its
	 * length.
	 */
	int[] positions;
	int[] colors;
	
	 CustomArcView mProgressbar;
	 ClearSpotAnimation.ClearSpotAnimationEventsListener clearSpotAnimationEventsListener;

	private String type;

	private int baseArcColor;
	
	private int mSeriesTunnelIndex;

	// One instance per screen key
	private static HashMap<String, PurplePlanAnimation> clearSpotAnimationHashMap = new HashMap<String, PurplePlanAnimation>() ;
	private String screenType;
	
		
	/**
	 * Looks up key, creates an instance with the no-argument constructor on first use, and sets
	 * its screenType to key on every call. Instances made here have no view, colours or arc index,
	 * so startPurplePlanAnimation needs an object built by the five-argument constructor.
	 */
	public static PurplePlanAnimation getInstance(String key)
	{
		  if(clearSpotAnimationHashMap.get(key) == null){
			  clearSpotAnimationHashMap.put(key, new PurplePlanAnimation()); 
		  }
		  clearSpotAnimationHashMap.get(key).setScreenType(key);
		  return clearSpotAnimationHashMap.get(key);
	}
	
	PurplePlanAnimation() {
		
	}
	
	/**
	 * progressbar must already hold a series at index 0, whose line width both new arcs copy so
	 * they match its thickness. Color.parseColor throws IllegalArgumentException when
	 * currentPlanColorCode is not a colour string it accepts, such as "#RRGGBB".
	 */
	public PurplePlanAnimation(CustomArcView progressbar,
			int seriesTunnelIndex, ClearSpotAnimation.ClearSpotAnimationEventsListener clearSpotAnimationEventsListener, String animationType, String currentPlanColorCode) {
		this.clearSpotAnimationEventsListener = clearSpotAnimationEventsListener;
		this.mProgressbar = progressbar;
		
		this.type = animationType;
		this.baseArcColor = Color.parseColor("#1D88CA");
		
		// Repainting series 0 in baseArcColor gives the existing ring the same colour as the start
		// of the new gradient.
		progressbar.getChartSeries(0).getSeriesItem().setColor(baseArcColor);
				
		// Key colors to draw animation path
		this.colors = new int[] {baseArcColor,Color.parseColor(currentPlanColorCode)};
		this.positions = new int[] { POSITION_START, POSITION_END };

		// Clear spot
		clearSpotArc = new SeriesItem.Builder(baseArcColor, Color.parseColor(currentPlanColorCode)/*endColor*/)
				.setRange(0f, 100f, 0f).setInitialVisibility(false)
				.setLineWidth(progressbar.getChartSeries(0).getSeriesItem().getLineWidth())
				.setCapDetail(new CapDetail(CapDetail.CapType.CAP_CONVEX, CapDetail.CapType.CAP_BUTTED))
				.setColors(this.colors).setColorPercents(this.positions)
				.setDrawAsPoint(false).setEnableTickColors(true)
				.setSpinClockwise(true).build();
		// The arc is added hidden (setInitialVisibility(false)) before any event exists, so the
		// index is ready when startPurplePlanAnimation builds its event.
		this.clearSportArcIndex = mProgressbar.addSeries(clearSpotArc);

		clearSpotFinishArc = new SeriesItem.Builder(baseArcColor, Color.parseColor(currentPlanColorCode)/*endColor*/)
				.setRange(0f, 100f, 0f).setInitialVisibility(false)
				.setLineWidth(progressbar.getChartSeries(0).getSeriesItem().getLineWidth())
				.setColors(this.colors).setColorPercents(this.positions)
				.setCapRounded(true).setDrawAsPoint(false)
				.setEnableTickColors(true).setSpinClockwise(true).build();

	}
	
	public void stopPurplePlanAnimation(boolean stopClearSpot) {
		this.forceStopClearSpot = stopClearSpot;
	}
	
	/**
	 * A screen key equal to "feed" in any letter case, e.g. "Feed", gives true whatever the flag
	 * holds; other keys return the flag. screenType must be set first, as getInstance does,
	 * because it is dereferenced here.
	 */
	public boolean isRemovePlansAnimationTriggered() {
		if(screenType.equalsIgnoreCase("feed")){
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
		STATUS_CURRENT_PLAN_REMOVED, STATUS_CLEAR_SPOT_STARTED, STATUS_CLEAR_SPOT_IN_PROGRESS, STATUS_CLEAR_SPOT_END
	}

	/**
	 * Sets the view's tick colours and positions from the same two stops as the arc, then queues
	 * one event on clearSpotArc that waits DELAY and runs linearly for
	 * CLEAR_SPOT_ANIMATION_DURATION.
	 */
	public void startPurplePlanAnimation() {
		mProgressbar.setTickColors(colors);
		mProgressbar.setTickPositions(positions);

		DecoEvent clearSpotEvent = new DecoEvent.Builder(SWEEP_ANGLE, Integer.MAX_VALUE, true).setIndex(clearSportArcIndex)
				.setDelay(DELAY).setInterpolator(new LinearInterpolator())
				.setListener(new DecoEvent.ExecuteEventListener() {
					@Override
					public void onRepeat(DecoEvent event, int repeat) {
					}

					@Override
					public void onEventStart(DecoEvent event) {

						statusType = StatusType.STATUS_CLEAR_SPOT_STARTED;
                        statusType = StatusType.STATUS_CLEAR_SPOT_IN_PROGRESS;

						// Tick colours are switched on only once the event starts, after the
						// delay, using the stops set at the top of startPurplePlanAnimation.
						mProgressbar.enableTickColors(true);
						// The listener is optional; with null the start callback is skipped and
						// the sweep still runs.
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
