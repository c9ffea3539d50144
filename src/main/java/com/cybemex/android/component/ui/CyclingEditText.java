package com.cybemex.android.component.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * Class for handling phrase cycling of edit text
 * Use cycling edit text when user have to input in textbox. It cycle between provided content.
 */

public class CyclingEditText extends EditText {

    private ArrayList<String> cycleTexts;
    private String currentIndex;
    private int timer_duration = 10000;
    private int timer_break = 5000;
    private CountDownTimer cycleTimer;


    public CyclingEditText(Context context) {


        super(context);

    }

    public CyclingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        cycleText();
        ArrayList<String> listy = new ArrayList<String>();
        listy.add("Chat with an expert for help");
        listy.add("Choosing a new phone? Chat with an expert");
        this.setCycleTexts(listy);
    }

    public CyclingEditText(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        cycleText();

    }

    /**
     * Provide array of strings as method parameter to be rotated
     *
     * @param cycleTexts ArrayList made from string type
     */
    public void setCycleTexts(ArrayList<String> cycleTexts) {

        this.cycleTexts = cycleTexts;
    }

    /**
     * Method which cycle between text strings
     * Be aware. Content should be provided before the first tick.
     * Duration and tick interval are set by private variables.
     */
    public void cycleText() {
        // Ticks every 5 s over 10 s, then onFinish restarts the same timer, so the texts keep
        // rotating as long as the timer runs.
        cycleTimer = new CountDownTimer(timer_duration, timer_break) {
            // The position lives in the timer object, so it survives restarts. With two texts the
            // ticks show 0, 1, 0, 1 and so on.
            int currentIndex = 0; //should keep track on where we are in animation

            @Override
            public void onTick(long millisUntilFinished) {

                // An empty list resets the position to 0 and then sets no text.
                if (currentIndex == cycleTexts.size()) {
                    currentIndex = 0;
                }

                if (currentIndex < cycleTexts.size()) {
                    setText(cycleTexts.get(currentIndex));
                    currentIndex++;
                }

            }

            @Override
            public void onFinish() {
                start();
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycleTimer != null) {
            cycleTimer.cancel();
            cycleTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (cycleTimer != null) {
            cycleTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Keeps autofill services from filling in this field.
     */
    @Override
    public int getAutofillType() {
        return AUTOFILL_TYPE_NONE;
    }
}
