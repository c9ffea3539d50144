/*
 * Turns one touch sequence into a gesture event. onTouchStart records the down point, the views
 * under it and the time, and restarts velocity tracking. onTouchMove feeds movement samples.
 * onTouchEnd computes velocity, distance and duration, picks the event type and direction,
 * attaches the target view and hands the event to the listener. Coordinates and velocities are
 * converted to dp before any threshold is applied. All of this lives in fields shared across
 * calls, so a start must come before its end. GestureEvent instead builds an event from web view
 * JSON.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

public class TouchTracker {
  public final VisibleViewCollector viewFinder;
  public static class Event2 {
    public int type;
    public double distance;
    public double speed;
    public ViewIdentifier target;
    public int direction;
    public boolean dispatchable = false;

    public Event2() {
    }
  }

  public static class GestureEvent extends Event2 {
    public static GestureEvent fromJson(JSONObject jsonObject, ViewIdentifier webViewTarget) {
      GestureEvent result = new GestureEvent();
      // A missing type gives -1. A missing data object leaves target null and distance, speed and
      // direction at zero.
      result.type = jsonObject.optInt("type", -1);
      JSONObject data = jsonObject.optJSONObject("data");
      if (data != null) {
        String path = data.optString("path", "");
        result.target = new WebViewIdentifier(webViewTarget, path);
        result.distance = data.optDouble("distance", 0.0);
        result.speed = data.optDouble("velocity", 0.0);
        result.direction = data.optInt("direction", 0);
      }
      return result;
    }

    public GestureEvent() {
    }
  }

  public interface Listener {
    void onGesture(Event2 event);
  }

  public Listener listener;
  public WeakLinkedList<View> targetFinderResult;
  public VelocityTracker velocityTracker;
  public final Context context;
  public final Clock clock;
  public int startX;
  public int startY;
  public int endX;
  public int endY;
  public double velocity;
  public double gestureDistance;
  public long duration;
  /**
   * Holds Long.MIN_VALUE until the first down is recorded, and setEndPosition subtracts it to get
   * the duration.
   */
  public long downTime = Long.MIN_VALUE;

  public TouchTracker(Context context, Clock clock, VisibleViewCollector finder) {
    this.clock = clock;
    this.context = context;
    this.viewFinder = finder;
  }

  public void onTouchStart(MotionEvent motionEvent, ViewGroup decorView) {
    recordDownPosition(motionEvent, decorView);
    trackMovement(motionEvent);
  }

  public void onTouchEnd(MotionEvent event) {
    // Uses the id of the pointer that lifted, so the velocity read belongs to that finger.
    int pointerId = event.getPointerId(event.getActionIndex());
    int endX = (int) event.getRawX();
    int endY = (int) event.getRawY();
    computeVelocity(pointerId);
    setEndPosition(endX, endY);
    emitGesture();
    // Clears the collected views after the event is sent. The velocity tracker is kept and is
    // cleared on the next start.
    cancel();
  }

  public void onTouchMove(MotionEvent event) {
    // Moves that arrive before any start are ignored because no tracker exists yet.
    if (velocityTracker != null) {
      velocityTracker.addMovement(event);
    }
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public final void recordDownPosition(MotionEvent event, ViewGroup decorView) {
    int downX = (int) event.getRawX();
    int downY = (int) event.getRawY();
    // Views are collected at the raw pixel point, before the start position is converted to dp.
    targetFinderResult = viewFinder.collectVisible(decorView, downX, downY);
    startX = ViewVisibility.pxToDp(downX, context);
    startY = ViewVisibility.pxToDp(downY, context);
    downTime = clock.currentTimeMillis();
  }

  public VelocityTracker obtainVelocityTracker() {
    return VelocityTracker.obtain();
  }

  public final void trackMovement(MotionEvent event) {
    // The tracker is obtained once and cleared on later starts, so samples from a previous gesture
    // never mix in.
    if (velocityTracker == null) {
      velocityTracker = obtainVelocityTracker();
    }
    else {
      velocityTracker.clear();
    }
    velocityTracker.addMovement(event);
  }

  public final void computeVelocity(int pointerId) {
    if (velocityTracker != null) {
      // Units of 1000 give pixels per second. Each axis is rounded, converted to dp, and then
      // combined as a magnitude. For example, 300 and 400 dp/s give 500.
      velocityTracker.computeCurrentVelocity(1000);
      int xVelocity = MathHelper.roundToInt(velocityTracker.getXVelocity(pointerId));
      int yVelocity = MathHelper.roundToInt(velocityTracker.getYVelocity(pointerId));
      xVelocity = ViewVisibility.pxToDp(xVelocity, context);
      yVelocity = ViewVisibility.pxToDp(yVelocity, context);
      velocity = Math.sqrt(Math.pow(xVelocity, 2) + Math.pow(yVelocity, 2));
    }
  }

  public final void setEndPosition(int targetX, int targetY) {
    endX = ViewVisibility.pxToDp(targetX, context);
    endY = ViewVisibility.pxToDp(targetY, context);
    gestureDistance = MathHelper.distance(startX, startY, endX, endY);
    // Measures time from the recorded down time to this call, in clock milliseconds.
    duration = clock.currentTimeMillis() - this.downTime;
  }

  public final void emitGesture() {
    Event2 event = new Event2();
    event.distance = gestureDistance;
    event.speed = velocity;
    // Over 24 dp of movement, the type is 10 above 1000 dp/s and otherwise 9, and a direction is
    // set. For example, 30 dp at 1200 dp/s gives type 10. Otherwise the type is 6 under 500 ms or
    // 8, and the direction stays 0.
    if (gestureDistance > 24.0d) {
      event.type = velocity > 1000.0d ? 10 : 9;
      event.direction = calculateDirection(startX, endX, startY, endY);
    }
    else {
      event.type = duration < 500 ? 6 : 8;
    }

    populateEvent(event);
    if (listener != null) {
      listener.onGesture(event);
    }
  }

  public final void populateEvent(Event2 event) {
    if (targetFinderResult != null) {
      View clickableView = findClickableView(targetFinderResult);
      if (clickableView != null) {
        event.target = toViewInfo(clickableView);
        // A clickable view with click listeners is marked not dispatchable. Without a clickable
        // view, the first collected view is used and marked dispatchable.
        event.dispatchable = !clickableView.hasOnClickListeners();
      }
      else {
        event.target = toViewInfo(targetFinderResult.peek());
        event.dispatchable = true;
      }
    }
  }

  public final ViewIdentifier toViewInfo(View view) {
    // A null view yields a null target instead of reaching ViewIdentifiers.
    return view != null ? ViewIdentifiers.of(view) : null;
  }

  public final View findClickableView(WeakLinkedList<View> views) {
    return views.find(new ViewFilter<View>() {
      @Override
      public boolean test(View view) {
        return view.isClickable();
      }
    }, 1);
  }

  public final int calculateDirection(float x1, float x2, float y1, float y2) {
    int direction;
    float xDelta = x2 - x1;
    float yDelta = y2 - y1;
    // The larger axis decides, and ties go to the vertical branch. For example, from (0,0) to
    // (10,-20) the vertical delta is larger and negative, giving 1.
    if (Math.abs(xDelta) > Math.abs(yDelta)) {
      direction = xDelta > 0 ? 4 : 3;
    }
    else {
      direction = yDelta > 0 ? 2 : 1;
    }
    return direction;
  }

  public void cancel() {
    if (targetFinderResult != null) {
      targetFinderResult.clear2();
    }
  }
}
