/*
 * Passes every touch on the view into a GestureDetector, which turns taps, double taps, long
 * presses and flings into calls on hook methods. Those hooks do nothing in this class; a subclass
 * overrides the ones it needs.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener implements View.OnTouchListener {

    private GestureDetector gestureDetector;

    public GestureTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureHandler());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The view consumes an event only when the handler returned true for it.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Hooks called by GestureHandler; each is empty here.
     */
    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }

    public void onDoubleTap2() {
    }

    public void onLongPress2() {
    }

    public void onClick() {
    }


    final class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        private GestureHandler() {
        }

        /**
         * Returning true marks the down event as consumed. Otherwise the view may stop passing the
         * rest of the gesture to onTouch.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onClick();
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            onDoubleTap2();
            return super.onDoubleTap(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            onLongPress2();
            super.onLongPress(e);
        }

        /**
         * A fling counts along its larger axis, and only when both its distance and its speed on
         * that axis exceed 100. For example, dx 150, dy -40 and vx 300 call onSwipeRight, while dx
         * 80 calls nothing. Equal distances count as vertical.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                } else {
                    if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                        if (diffY > 0) {
                            onSwipeDown();
                        } else {
                            onSwipeUp();
                        }
                    }
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return false;

        }

    }
}
