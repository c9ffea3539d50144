/*
 * Runs a chart view through a clear-spot sequence: existing arcs sweep away, a gradient arc spins
 * for a set time, an end arc closes it, and the arcs sweep back in. The constructor appends three
 * helper series to the view. startRemovePlansAnimation builds both the remove and the show events
 * from the view's other series. startClearSpot queues the spin; its last repeat queues
 * startClearSpotEnd, whose end callback runs startShowPlansAnimation. Event callbacks update
 * statusType and notify the optional listener at each stage.
 */
package com.cybemex.mobilefirst.commons.animations;

import android.graphics.Color;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.cybemex.mobilefirst.commons.animations.charts.ArcSeries;
import com.cybemex.mobilefirst.commons.animations.charts.CapDetail;
import com.cybemex.mobilefirst.commons.animations.charts.SeriesItem;
import com.cybemex.mobilefirst.commons.animations.events.DecoEvent;

import java.util.ArrayList;
import java.util.HashMap;

public class ClearSpotAnimation {

	public enum StatusType {
		STATUS_CURRENT_PLAN_REMOVED, STATUS_CLEAR_SPOT_STARTED, STATUS_CLEAR_SPOT_IN_PROGRESS, STATUS_CLEAR_SPOT_END
	}

	/**
	 * One instance per screen-type key, created on first request by getInstance.
	 */
	private static HashMap<String, ClearSpotAnimation> clearSpotAnimationHashMap = new HashMap<String, ClearSpotAnimation>();
	private static final float TENSION = 0.3f;
	private static final String TAG = ClearSpotAnimation.class.getSimpleName();
	private static long REMOVE_SERIES_EVENTS_ANIMATION_DELAY = 500;
	private static long REMOVE_SERIES_EVENTS_ANIMATION_DURATION = 3000;
	private static long SHOW_SERIES_EVENTS_ANIMATION_DURATION = 3000;

	private static int ROTATION_COUNT_TO_REMOVE_SERIES = 4;
	/**
	 * Length of one spin repeat, and the divisor startClearSpot uses to turn a requested duration
	 * into a repeat count.
	 */
	private static int CLEAR_SPOT_ANIMATION_DURATION = 1500;
	private CustomArcView mProgressbar;
	private boolean isRemovePlansAnimationTriggered;
	private String type;
	private String screenType;
	private StatusType statusType;
	private boolean forceStopClearSpot;
	ClearSpotAnimationEventsListener clearSpotAnimationEventsListener;
	/**
	 * Gradient shared by both clear-spot arcs and set as the view's tick colors when a spin
	 * starts.
	 */
	int colors[];
	int positions[];
	ArrayList<DecoEvent> removePlanEvents = new ArrayList<>();
	ArrayList<DecoEvent> showPlanEvents = new ArrayList<>();

	SeriesItem clearSpotArc;
	/**
	 * Index of the tunnel series; clearSportArcIndex and clearSpotEndArcIndex hold the spin and
	 * end arcs' indices, which events use to target those series.
	 */
	private int mSeriesTunnelIndex;
	private int baseArcColor;
	SeriesItem clearSpotFinishArc;
	private int clearSportArcIndex;
	private int clearSpotEndArcIndex;

	ClearSpotAnimation() {
	}

	/**
	 * Stamps the key into the instance on every call. Instances made here use the no-argument
	 * constructor, so they get no view, listener or arcs.
	 */
	public static ClearSpotAnimation getInstance(final String screenType) {
		if (clearSpotAnimationHashMap.get(screenType) == null) {
			clearSpotAnimationHashMap.put(screenType, new ClearSpotAnimation());
		}
		clearSpotAnimationHashMap.get(screenType).setScreenType(screenType);
		return clearSpotAnimationHashMap.get(screenType);
	}

	public boolean isRemovePlansAnimationTriggered() {
		if (screenType.equalsIgnoreCase("feed")) {
			return true;
		} else {
			return isRemovePlansAnimationTriggered;
		}
	}

	public void setRemovePlansAnimationTriggered(final boolean isRemovePlansAnimationTriggered) {
		this.isRemovePlansAnimationTriggered = isRemovePlansAnimationTriggered;
	}

	public String getScreenType() {
		return screenType;
	}

	public void setScreenType(final String screenType) {
		this.screenType = screenType;
	}

	/**
	 * Every helper takes series 0's line width, and the tunnel takes one more, so the view must
	 * already hold a series at index 0. The helpers are appended after the existing series, and
	 * initRemoveAndShowEvents skips the last three.
	 */
	public ClearSpotAnimation(CustomArcView progressbar, int clearSpotEndAnimationArcColor,
			ClearSpotAnimationEventsListener clearSpotAnimationEventsListener, String type) {
		this.clearSpotAnimationEventsListener = clearSpotAnimationEventsListener;
		this.mProgressbar = progressbar;
		this.type = type;

		// all the animation arcs use same line width as mProgressbar
		colors = new int[] { Color.parseColor("#EBEBEB"), Color.parseColor("#C496EF"), Color.parseColor("#F77C93"),
				Color.parseColor("#F77C93") };
		positions = new int[] { 0, 40, 70, 1 };

		baseArcColor = progressbar.getChartSeries(0).getSeriesItem().getColor();

		clearSpotArc = new SeriesItem.Builder(Color.GRAY, Color.parseColor("#c004ea")).setRange(0f, 100f, 0f).setInitialVisibility(false)
				.setLineWidth(progressbar.getChartSeries(0).getSeriesItem().getLineWidth()).setCapRounded(true).setColors(colors)
				.setColorPercents(positions).setDrawAsPoint(false).setEnableTickColors(true).setSpinClockwise(true).build();
		clearSportArcIndex = this.mProgressbar.addSeries(clearSpotArc);

		clearSpotFinishArc = new SeriesItem.Builder(Color.GRAY, Color.parseColor("#c004ea")).setRange(0f, 100f, 0f).setInitialVisibility(false)
				.setLineWidth(progressbar.getChartSeries(0).getSeriesItem().getLineWidth()).setColors(colors).setColorPercents(positions)
				.setCapRounded(true).setDrawAsPoint(false).setEnableTickColors(true).setSpinClockwise(true).build();
		clearSpotEndArcIndex = this.mProgressbar.addSeries(clearSpotFinishArc);

		// add series just for animation
		SeriesItem mSeriesTunnel = new SeriesItem.Builder(clearSpotEndAnimationArcColor).setRange(0, 100, 0).setInitialVisibility(true)
				.setCapRounded(false)
				.setCapDetail(new CapDetail(CapDetail.CapType.CAP_CONCAVE, CapDetail.CapType.CAP_CONCAVE)).setShowPointWhenEmpty(true)
				.setLineWidth(progressbar.getChartSeries(0).getSeriesItem().getLineWidth() + 1).build();

		mSeriesTunnelIndex = this.mProgressbar.addSeries(mSeriesTunnel);

		// A duration of 1 places the tunnel at 120.5 with sweep 62 almost at once.
		this.mProgressbar.addEvent(new DecoEvent.Builder(120.5f).setIndex(mSeriesTunnelIndex).setDuration(1)
				.setSweepAngle(62).build());
	}

	/**
	 * Moves series index to getEndPosition(position, 4), which is 470, after a delay of 500 over
	 * 3000, fading to color. The sweep is set only when it is positive. On end, the series is
	 * reset and the status becomes STATUS_CURRENT_PLAN_REMOVED.
	 */
	private void createRemoveSeriesAnimationEvents(float position, int index, float sweepAngle, boolean lastEvent, int color) {
		DecoEvent.Builder builder = new DecoEvent.Builder(getEndPosition(position, ROTATION_COUNT_TO_REMOVE_SERIES))
				.setIndex(index).setDelay(REMOVE_SERIES_EVENTS_ANIMATION_DELAY).setIsSmoothFinish(true).setColor(color)
				.setDuration(REMOVE_SERIES_EVENTS_ANIMATION_DURATION);
		if (sweepAngle > 0) {
			builder.setSweepAngle(sweepAngle);
		}
		builder.setListener(new DecoEvent.ExecuteEventListener() {
			@Override
			public void onEventEnd(final DecoEvent event) {
				statusType = StatusType.STATUS_CURRENT_PLAN_REMOVED;
				resetItem(event);
				if (lastEvent && clearSpotAnimationEventsListener != null) {
					clearSpotAnimationEventsListener.onRemovePlanAnimationEnd();
				}
			}

			@Override
			public void onEventStart(final DecoEvent decoEvent) {

			}

			@Override
			public void onRepeat(final DecoEvent decoEvent, final int counter) {

			}
		});
		removePlanEvents.add(builder.build());
	}

	/**
	 * Moves series index to 240 plus position, so position 30 gives 270, over 3000. The overshoot
	 * uses TENSION.
	 */
	private void createShowSeriesAnimationEvents(float position, int index, float sweepAngle, boolean lastEvent, int color) {
		DecoEvent.Builder builder = new DecoEvent.Builder(getPosition(position, 2))
				.setIndex(index).setColor(color).setSweepAngle(sweepAngle).setInterpolator(new OvershootInterpolator(TENSION))
				.setDuration(SHOW_SERIES_EVENTS_ANIMATION_DURATION).setListener(new DecoEvent.ExecuteEventListener() {
					@Override
					public void onEventEnd(final DecoEvent event) {
						if (lastEvent && clearSpotAnimationEventsListener != null) {
							clearSpotAnimationEventsListener.onShowPlanAnimationEnd();
						}
					}

					@Override
					public void onEventStart(final DecoEvent decoEvent) {

					}

					@Override
					public void onRepeat(final DecoEvent decoEvent, final int counter) {

					}
				});
		showPlanEvents.add(builder.build());
	}

	public void startRemovePlansAnimation() {
		// The remove list is rebuilt on each call; the show list is emptied once it has been started.
		removePlanEvents.clear();
		initRemoveAndShowEvents();
		if (clearSpotAnimationEventsListener != null) {
			clearSpotAnimationEventsListener.onRemovePlanAnimationStarted();
		}
		for (int i = 0; i < removePlanEvents.size(); i++) {
			mProgressbar.addEvent(removePlanEvents.get(i));
		}
	}

	public void startShowPlansAnimation() {
		if (clearSpotAnimationEventsListener != null) {
			clearSpotAnimationEventsListener.onShowPlanAnimationStart();
		}
		for (int i = 0; i < showPlanEvents.size(); i++) {
			mProgressbar.addEvent(showPlanEvents.get(i));
		}
		// Emptied so a later call won't replay these events; it must be refilled before the next
		// show.
		showPlanEvents.clear();
	}

	/**
	 * Repeats duration / CLEAR_SPOT_ANIMATION_DURATION times, at least once: 10000 gives 6, and
	 * 1000 gives 0, which becomes 1. Tick colors are set here so the gradient is ready when
	 * onEventStart enables it.
	 */
	public void startClearSpot(long duration) {
		// start clear spot
		int repeatCount = (int) (duration / CLEAR_SPOT_ANIMATION_DURATION);
		repeatCount = repeatCount <= 0 ? 1 : repeatCount;
		forceStopClearSpot = false;
		// set up gradient to clear spot animation
		mProgressbar.setTickColors(colors);
		mProgressbar.setTickPositions(positions);
		mProgressbar.addEvent(new DecoEvent.Builder(240, repeatCount, true).setIndex(clearSportArcIndex)
				.setDelay(500).setInterpolator(new LinearInterpolator())
				.setListener(new DecoEvent.ExecuteEventListener() {
					@Override
					public void onEventStart(final DecoEvent event) {
						// Both values are written in turn, so readers afterwards see
						// STATUS_CLEAR_SPOT_IN_PROGRESS.
						statusType = StatusType.STATUS_CLEAR_SPOT_STARTED;
						statusType = StatusType.STATUS_CLEAR_SPOT_IN_PROGRESS;
						mProgressbar.enableTickColors(true);
						if (clearSpotAnimationEventsListener != null) {
							clearSpotAnimationEventsListener.onClearSpotAnimationStarted();
						}
					}

					@Override
					public void onEventEnd(final DecoEvent event) {
						resetItem(event);
					}

					@Override
					public void onRepeat(final DecoEvent event, final int counter) {
						// The arc narrows at repeats 5, 8 and 25; shorter spins never reach the
						// later steps.
						if (counter == 5) {
							event.updateSweepAngle(180);
						}
						if (counter == 8) {
							event.updateSweepAngle(120);
						}

						if (counter == 25) {
							event.updateSweepAngle(60);
						}

						// The end arc always gets sweep 60, whatever sweep the spin currently has.
						if (counter == event.getRepeatCount() || forceStopClearSpot) {
							startClearSpotEnd(60);
						}
						// Stops the event at the current repeat; the end arc started above follows
						// it as it follows the last repeat.
						if (forceStopClearSpot) {
							event.updateRepeatCount(counter);
						}
					}
				}).setDuration(CLEAR_SPOT_ANIMATION_DURATION).build());
	}

	/**
	 * Sweeps to getEndPosition(40, 3), which is 350, after a delay of 1500 over 2000, fading to
	 * the base color. Its end callback starts the show events, so showPlanEvents must be filled
	 * before then.
	 */
	private void startClearSpotEnd(float sweepAngle) {
		mProgressbar.addEvent(new DecoEvent.Builder(getEndPosition(40, 3)).setIndex(clearSpotEndArcIndex)
				.setInterpolator(new LinearInterpolator()).setDelay(1500).setColor(baseArcColor).setSweepAngle(sweepAngle)
				.setIsSmoothFinish(true).setDuration(2000).setListener(new DecoEvent.ExecuteEventListener() {
					@Override
					public void onEventStart(DecoEvent decoEvent) {

					}

					@Override
					public void onEventEnd(final DecoEvent event) {
						resetItem(event);
						mProgressbar.enableTickColors(false);
						statusType = StatusType.STATUS_CLEAR_SPOT_END;
						if (clearSpotAnimationEventsListener != null) {
							clearSpotAnimationEventsListener.onClearSpotAnimationEnd();
						}
						startShowPlansAnimation();
					}

					@Override
					public void onRepeat(final DecoEvent decoEvent, final int counter) {

					}
				}).build());
	}

	/**
	 * Covers series 1 up to size - 3, skipping series 0 and the three helpers, and only series
	 * whose end is above 0. The first pass finds the highest such index. If no series qualifies,
	 * nothing is queued and no end callbacks fire.
	 */
	private void initRemoveAndShowEvents() {
		if (mProgressbar != null && mProgressbar.getChartSeries() != null) {
			int i = 1;
			int endIndex = this.mProgressbar.getChartSeries().size() - 3;
			int lastIndex = -1;
			for (int j = 1; j < endIndex; j++) {
				if (((ArcSeries) this.mProgressbar.getChartSeries(j)).getPositionEnd() > 0) {
					lastIndex = j;
				}
			}
			for (; i < endIndex; i++) {
				ArcSeries arcSeries = (ArcSeries) this.mProgressbar.getChartSeries(i);
				if (arcSeries.getPositionEnd() > 0) {
					// The last series with a positive end is flagged last, so the listener's end
					// callbacks fire.
					createRemoveSeriesAnimationEvents(arcSeries.getPositionEnd(), i, arcSeries.getArcAngleSweep(), i == lastIndex,
							baseArcColor);
					createShowSeriesAnimationEvents(arcSeries.getPositionEnd(), i, arcSeries.getArcAngleSweep(), i == lastIndex, arcSeries
							.getSeriesItem().getColor());
				}
			}
		}
	}

	/**
	 * Sweep comes from getArcAngleSweep(position); positions of 0 or below are ignored.
	 */
	public void initShowPlanAnimationEvents(float position, int index, boolean lastEvent, int color) {
		if (position > 0) {
			createShowSeriesAnimationEvents(position, index, getArcAngleSweep(position), lastEvent, color);
		}
	}

	/**
	 * The list itself is returned, so a caller's changes alter what startShowPlansAnimation
	 * queues.
	 */
	public ArrayList<DecoEvent> getShowPlanEvents() {
		return showPlanEvents;
	}

	private void resetItem(final DecoEvent event) {
		if (mProgressbar.getChartSeries(event.getIndexPosition()) != null) {
			mProgressbar.getChartSeries(event.getIndexPosition()).reset();
		}
	}

	public StatusType getStatusType() {
		return statusType;
	}

	public void stopClearSpot() {
		// Only read in onRepeat, so it takes effect at the next repeat. The flag is cleared when startClearSpot runs again.
		forceStopClearSpot = true;
	}

	public interface ClearSpotAnimationEventsListener {

		void onRemovePlanAnimationStarted();

		void onRemovePlanAnimationEnd();

		void onShowPlanAnimationStart();

		void onShowPlanAnimationEnd();

		void onClearSpotAnimationStarted();

		void onClearSpotAnimationEnd();

	}

	private void setShowPlanEvents(ArrayList<DecoEvent> showPlanEvents) {
		this.showPlanEvents = showPlanEvents;
	}

	/**
	 * Scales a 0–100 value to 0–300: 50 gives 150.
	 */
	private float getArcAngleSweep(float arcAngle) {
		return 300 * arcAngle / 100;
	}

	/**
	 * Depends only on index: 120 * index - 10, so 4 gives 470.
	 */
	private int getEndPosition(float mPositionEnd, int index) {
		return 120 * index - 10;
	}

	/**
	 * Offsets position by steps of 120: index 2 with position 30 gives 270.
	 */
	private float getPosition(float mPositionEnd, int index) {
		return 120.0f * index + mPositionEnd;
	}
}
