/*
 * Notification bar for support chat. A header tap opens its content area, and closing animates
 * that area's height to zero. onClick handles the header and the button, collapse and
 * animateHeight drive the height change, and the event bus carries the open-chat request. The
 * header, message and content views and the event bus must be assigned before the setters or
 * clicks run.
 */
package com.cybemex.mobilefirst.support.views;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.EventBus2;
import unnamed.R;
import unnamed.SupportAction;

public class SupportChatNotificationView extends LinearLayout implements View.OnClickListener {

    private int mState;
    private TextView mMessageText;
    private TextView headerText;
    private EventBus2 eventBus;
    private View contentView;
    /**
     * This field is static, so every instance of this view shares one value.
     */
    private static int expandedHeight;

    public void expand(){

    }
    public SupportChatNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SupportChatNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void animateHeight(final int initialValue, final int finalValue, final View view){

        // The animation runs for 300 ms. On each frame it sets the view's layout height to the
        // animated value and requests layout so the change shows.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(initialValue, finalValue).setDuration(300);

        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                view.getLayoutParams().height = value.intValue();
                view.requestLayout();
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.play(heightAnimator);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }

    private Context context;
    private int expansionState;

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.notification_header){
            // A height of zero means the content is closed. Expanding schedules a collapse three
            // seconds later, and a tap while open collapses at once.
            if(contentView.getHeight() == 0) {
                expand();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        collapse();
                    }
                },3000);
            }
            else{
                    collapse();
            }
        }
        if(v.getId() == R.id.button_view){

            eventBus.post(new SupportAction("Open chatView;"));
        }
    }

    public void collapse(){
        // Acts only in state 1 and moves straight to state 2, so repeated calls during or after
        // the animation do nothing.
        if(expansionState == 1) {
            expansionState = 2;
            animateHeight(expandedHeight, 0, contentView);
        }
    }

    public int getChatNotificationState(){
        return mState;
    }

    public void setHeader(String header){
        headerText.setText(header);
    }

    public void setMessage(String message){
        mMessageText.setText(message);
    }

    public void setEventBus(EventBus2 eventBus) {
        this.eventBus = eventBus;
    }
}
