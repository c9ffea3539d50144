/*
 * A hand-drawn round microphone toggle. A tap flips between idle and recording, tells the
 * OnToggleListener which way it went, and redraws. onTouchEvent sets mState, which picks one of
 * three bitmaps, and the recording flag, which picks the circles behind them; onDraw reads both.
 * While recording, calls to setCurrentRadius draw a pale ring that shows only while it is larger
 * than baseRadius. stopRecording returns to the idle look without calling the listener.
 */
package com.cybemex.voice.vtt.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import unnamed.R;
import unnamed.RecordListener;

@SuppressLint("NewApi")
public class SearchVoiceView extends View {

  private static final String TAG = VoiceView.class.getName();

  /**
   * The values 0, 1 and 2 select the on, pressed and off bitmaps in onDraw; any other value draws
   * no bitmap.
   */
  private int mState = 0;

  private OnToggleListener toggleListener;
  private Bitmap micOnBitmap, micOnPressedBitmap, micOffBitmap;
  private Paint mPaint;
  /**
   * baseRadius is half of 26dp and is also the offset from the centre to the bitmap's top-left
   * corner; onSizeChanged sets idleRadius; currentRadius drives the pulse ring.
   */
  private float idleRadius, currentRadius, baseRadius = 30;

  private boolean recording = false;

  public interface OnToggleListener {
    void onRecordStart();

    void onRecordStop();
  }

  public SearchVoiceView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
      init();
  }

  private void init() {
    micOnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.vs_micbtn_on_single);
    micOnPressedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.vs_micbtn_on_single);
    micOffBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.vs_micbtn_off_single);

    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setColor(Color.argb(255, 219, 219, 219));
    // The 26dp value is truncated to an int before halving: at density 3 this gives 78/2 = 39, and
    // at density 1.5 it gives 39/2 = 19.
    baseRadius = dpToPx(getContext(), 26) / 2;
    currentRadius = baseRadius;
  }

  public void setOnToggleListener(OnToggleListener listener) {
    toggleListener = listener;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Integer arithmetic: a 101x80px view at density 2 gives 40 - 10 = 30.
    idleRadius = Math.min(w, h) / 2 - dpToPx(getContext(), 5);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = canvas.getWidth();
    int height = canvas.getHeight();
    // The pulse ring is drawn first so the solid circle of baseRadius+3dp covers its centre.
    if (recording) {
      if (currentRadius > baseRadius) {
        mPaint.setColor(Color.parseColor("#ffcfd1"));
        canvas.drawCircle(width / 2, height / 2, currentRadius, mPaint);
      }
      mPaint.setColor(Color.parseColor("#ed1c24"));
      canvas.drawCircle(width / 2, height / 2, baseRadius + dpToPx(getContext(), 3), mPaint);
    } else {
      mPaint.setColor(Color.parseColor("#FFFFFF"));
      canvas.drawCircle(width / 2, height / 2, idleRadius, mPaint);
    }
    // The paint is opaque again here, so the bitmap is not faded.
    mPaint.setColor(Color.argb(255, 219, 219, 219));
    switch (mState) {
      case 0:
        // The bitmap's top-left corner sits baseRadius above and left of centre, so the bitmap is
        // centred only when its size is 2*baseRadius.
        canvas.drawBitmap(micOnBitmap, width / 2 - baseRadius, height / 2 - baseRadius, mPaint);
        break;
      case 1:
        canvas.drawBitmap(micOnPressedBitmap, width / 2 - baseRadius, height / 2 - baseRadius, mPaint);
        break;
      case 2:
        canvas.drawBitmap(micOffBitmap, width / 2 - baseRadius, height / 2 - baseRadius, mPaint);
        break;
      default:
        break;
    }
  }

  public int getState() {
    return mState;
  }

  public float getCurrentRadius() {
    return currentRadius;
  }

  /**
   * Redraws at once, but the ring shows only while recording and while the radius exceeds
   * baseRadius.
   */
  public void setCurrentRadius(float radius) {
    currentRadius = radius;
    invalidate();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    super.onTouchEvent(event);
    switch (event.getActionMasked()) {
      // Returning true on down keeps the rest of the gesture, including ACTION_UP, coming to this
      // view.
      case MotionEvent.ACTION_DOWN:
        mState = 1;
        invalidate();
        return true;
      // The listener hears the direction the toggle is about to take, and then recording flips;
      // stopping shows the on bitmap and starting shows the off bitmap. Other actions, such as
      // cancel, leave mState unchanged.
      case MotionEvent.ACTION_UP:
        if (recording) {
          mState = 0;
          if (toggleListener != null) {
            toggleListener.onRecordStop();
          }
        } else {
          mState = 2;
          if (toggleListener != null) {
            toggleListener.onRecordStart();
          }
        }
        recording = !recording;
        invalidate();
        return true;
    }
    return super.onTouchEvent(event);
  }

  /**
   * No invalidate follows, so the new bitmap appears on the next redraw.
   */
  public void setState(final int state) {
    this.mState = state;
  }

  /** Ends a recording in progress, as when no speech came in; the mic is drawn idle again. */
  public void stopRecording() {
    mState = 0;
    recording = false;
    invalidate();
  }

  public static int dpToPx(Context context, int dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  public void setOnRecordListener(RecordListener recordListener) {

  }
}
