/*
 * Turns touch events into scroll deltas for a listener, both during a drag and afterwards while a
 * Scroller animates a fling or a set scroll. Drag moves are reported directly. A GestureDetector's
 * fling callback starts the subclass's fling, after which a Handler message polls the Scroller,
 * reports each position change and posts itself again until the scroll finishes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 터치와 플링으로 스크롤을 처리하는 추상 스크롤러입니다.
 */
public abstract class TouchScroller {

    // scrolling
    protected Scroller scroller;
    /**
     * The last scroller position already reported. Handler deltas are this value minus the new
     * position, and each fling start resets it to 0.
     */
    private int currentOffset;
    /**
     * Guards onStarted and onFinished so that each is reported once per scroll run.
     */
    private boolean scrolling;

    // Listener
    private ScrollListener listener;

    // Context
    private Context context;

    private float lastTouchPosition;
    private GestureDetector gestureDetector;

    /**
     * A fling message ends in endScroll, which posts the stop message; a stop message ends in
     * notifyFinished.
     */
    private final int flingMessage = 0;
    private final int stopMessage = 1;

    /**
     * Built with the no-argument Handler constructor, so the scroller must be created on a thread
     * with a Looper, and messages run on that thread.
     */
    private Handler handler = new ScrollHandler();

    // 리스너 인터페이스
    public interface ScrollListener {
        void onDown();
        void onTouchUp();
        void onStarted();
        void onScroll(int delta);
        void onFinished();
        void onScrollEnd();
    }

    public TouchScroller(Context context, ScrollListener listener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                currentOffset = 0;
                startFling(currentOffset, (int) velocityX, (int) velocityY);
                sendMessage(flingMessage);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return true;
            }
        });

        gestureDetector.setIsLongpressEnabled(false);

        scroller = new Scroller(context);

        this.listener = listener;
        this.context = context;
    }

    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
    }

    public void fling(int velocity, int time) {
        scroller.forceFinished(true);
        currentOffset = 0;
        // A time of 0 falls back to 600; for example, fling(300, 0) calls startScroll(300, 600).
        startScroll(velocity, time == 0 ? 600 : time);
        sendMessage(flingMessage);
        notifyStarted();
    }

    public void stopScroll() {
        scroller.forceFinished(true);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchPosition = getPosition(event);
                // Touching down stops the animation and drops pending messages, so the polling
                // loop ends without onScrollEnd or onFinished.
                scroller.forceFinished(true);

                cancelMessages();

                listener.onDown();
                break;

            case MotionEvent.ACTION_MOVE:
                // The delta is truncated, and only that whole amount is added back, so fractions
                // carry over: from 100.0, a move to 112.7 reports 12 and leaves the last position
                // at 112.0.
                int delta = (int) (getPosition(event) - lastTouchPosition);
                if (delta != 0) {
                    notifyStarted();
                    listener.onScroll(delta);
                    lastTouchPosition += delta;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (scroller.isFinished()) {
                    listener.onTouchUp();
                }
                break;
        }

        // On release, the detector returns true when onFling ran; otherwise the scroll ends here.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            endScroll();
        }

        return true;
    }

    protected abstract float getPosition(MotionEvent event);
    protected abstract void startFling(int currentOffset, int velocityX, int velocityY);
    protected abstract void startScroll(int velocity, int time);
    protected abstract int getCurrentPosition();
    protected abstract int getFinalPosition();

    private void sendMessage(int what) {
        cancelMessages();
        handler.sendEmptyMessage(what);
    }

    private void cancelMessages() {
        handler.removeMessages(flingMessage);
        handler.removeMessages(stopMessage);
    }

    private void endScroll() {
        listener.onScrollEnd();
        sendMessage(stopMessage);
    }

    private void notifyStarted() {
        if (!scrolling) {
            scrolling = true;
            listener.onStarted();
        }
    }

    protected void notifyFinished() {
        if (scrolling) {
            listener.onFinished();
            scrolling = false;
        }
    }

    class ScrollHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            scroller.computeScrollOffset();
            int currentPosition = getCurrentPosition();
            int delta = currentOffset - currentPosition;
            currentOffset = currentPosition;

            if (delta != 0) {
                listener.onScroll(delta);
            }

            // scrolling is not finished when it comes to final position
            // so, finish it manually
            if (Math.abs(currentPosition - getFinalPosition()) < 1) {
                scroller.forceFinished(true);
            }
            // While the scroller is running, the same message kind is posted again, so the loop
            // keeps its fling or stop ending.
            if (!scroller.isFinished()) {
                handler.sendEmptyMessage(msg.what);
            } else if (msg.what == flingMessage) {
                endScroll();
            } else {
                notifyFinished();
            }
        }
    }

}
