/*
 * Wraps the Google Maps SupportMapFragment by laying a transparent, full-size FrameLayout over the
 * map's own view. The overlay's dispatchTouchEvent calls the registered MapTouchListener for down
 * and up actions, then returns FrameLayout's default result. The empty overlay does not consume
 * touches, so the parent then offers them to the map view beneath it.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class HomesetupWorkaroundMapFragment extends SupportMapFragment {

    private MapTouchListener touchListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The cast to ViewGroup below assumes the map fragment's root view is a ViewGroup.
        View v = super.onCreateView(inflater, parent, savedInstanceState);

        // Added last so it is drawn above and receives touches before the map's other children.
        TouchInterceptLayout frameLayout = new TouchInterceptLayout(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) v).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    public void setTouchListener (MapTouchListener touchListener){
        // Null is allowed and simply stops the callbacks.
        this.touchListener = touchListener;
    }

    public interface MapTouchListener{
        void onMapTouched();
    }

    public class TouchInterceptLayout extends FrameLayout {

        public TouchInterceptLayout (Context context){
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // The raw action is compared without masking, so pointer-down and pointer-up actions
            // from a second finger do not match either case.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if(touchListener != null) {
                        touchListener.onMapTouched();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if(touchListener != null) {
                        touchListener.onMapTouched();
                    }
                    break;
            }

            // Handle FrameLayout's other touch events.
            return super.dispatchTouchEvent(ev);
        }
    }

}
