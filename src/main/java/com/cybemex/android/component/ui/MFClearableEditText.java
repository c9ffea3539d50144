/*
 * An EditText with a fixed search icon on the left and a clear icon on the right that appears only
 * while the field holds text. The mode and side constants are fixed, so every branch here resolves
 * to editing mode with the clear icon on the right. A text watcher shows or hides the clear icon
 * as the text changes. A touch listener clears the text when the icon is tapped. A key-down Enter
 * event is consumed, and autofill is turned off.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.ResourceUtils2;

/**
 * EditText with a search icon on the left and a clear button on the right.
 */
public class MFClearableEditText extends EditText {


    private final static String VIEW_SIDE_LEFT="left";
    private final static String VIEW_SIDE_RIGHT="right";

    private final static String VIEW_MODE_ALWAYS="always";
    private final static String VIEW_MODE_UNLESS_EDITING="unlessEditing";
    private final static String VIEW_MODE_EDITING="editing";
    private final static String VIEW_MODE_NEVER="never";

    public MFClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Before Ice Cream Sandwich the standard edit-text background is set explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.setBackgroundResource(android.R.drawable.edit_text);
        }

        setEnterKeyListener();

        final Drawable deleteDrawable = ResourceUtils2.getDrawable(getContext(),R.drawable.gray_clear);
        // The minimum height matches the clear icon so it is not clipped. Setting bounds is
        // required because setCompoundDrawables draws each drawable at the bounds it already has.
        setMinHeight(deleteDrawable.getIntrinsicHeight());
        deleteDrawable.setBounds(0, 0, deleteDrawable.getIntrinsicWidth(), deleteDrawable.getIntrinsicHeight());

        // Fixed to editing mode, so rightDrawable starts null and the clear icon appears only
        // after text is entered.
        String clearButtonMode = VIEW_MODE_EDITING;
        final Drawable rightDrawable;
        if (clearButtonMode.equals(VIEW_MODE_NEVER)) {
            rightDrawable = null;
        } else if (clearButtonMode.equals(VIEW_MODE_ALWAYS)) {
            rightDrawable = deleteDrawable;
        } else if (clearButtonMode.equals(VIEW_MODE_EDITING)) {
            // The clear button starts hidden
            rightDrawable = null;
        } else if (clearButtonMode.equals(VIEW_MODE_UNLESS_EDITING)) {
            rightDrawable = deleteDrawable;
        } else {
            rightDrawable = null;
        }

        //Search Icon


        final Drawable searchDrawable = ResourceUtils2.getDrawable(getContext(),android.R.drawable.ic_search_category_default);
        // The search icon gets the clear icon's intrinsic size so both sides match.
        searchDrawable.setBounds(0, 0, deleteDrawable.getIntrinsicWidth(), deleteDrawable.getIntrinsicHeight());

        // Compound drawables are given as left, top, right, bottom; with the fixed constants the
        // search icon goes left and rightDrawable goes right.
        setCompoundDrawables(VIEW_SIDE_LEFT.equals("left") ? searchDrawable : null,
                null,
                VIEW_SIDE_LEFT.equals("right") ? searchDrawable : (VIEW_SIDE_RIGHT.equals("right") ? rightDrawable : null),
                null);

        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right slot of getCompoundDrawables, since the two side constants
                // differ.
                int delX;
                if (VIEW_SIDE_LEFT.equals(VIEW_SIDE_RIGHT))
                    delX = 0;
                else
                    delX = 2;
                // With no clear icon showing, a tap gets normal handling.
                if (getCompoundDrawables()[delX] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The first test never holds and the second always holds its constant part, so
                // this only checks whether the lift-off point lies within one icon width of the
                // right padding edge. For width 600, right padding 20 and a 48 pixel icon, any x
                // above 532 counts.
                if ((VIEW_SIDE_RIGHT.equals(VIEW_SIDE_LEFT) && event.getX() < getPaddingLeft() + deleteDrawable.getIntrinsicWidth()) ||
                        (VIEW_SIDE_RIGHT.equals(VIEW_SIDE_RIGHT) && event.getX() > getWidth() - getPaddingRight() - deleteDrawable.getIntrinsicWidth())) {
                    Drawable newRD = null;

                    // Clear button state after the text is cleared
                    if (VIEW_MODE_EDITING.equals(VIEW_MODE_NEVER)) {
                        newRD = null;
                    } else if (VIEW_MODE_EDITING.equals(VIEW_MODE_ALWAYS)) {
                        newRD = deleteDrawable;
                    } else if (VIEW_MODE_EDITING.equals(VIEW_MODE_EDITING)) {
                        newRD = null;
                    } else if (VIEW_MODE_EDITING.equals(VIEW_MODE_UNLESS_EDITING)) {
                        newRD = deleteDrawable;
                    } else {
                        newRD = null;
                    }

                    // Clearing the text also fires onTextChanged, which sets the drawables again
                    // for the now empty text.
                    setText("");

                    final Drawable deRD = newRD;
                    MFClearableEditText.this.setCompoundDrawables(
                            VIEW_SIDE_LEFT.equals("left") ? searchDrawable : null,
                            null,
                            VIEW_SIDE_LEFT.equals("right") ? searchDrawable : (VIEW_SIDE_RIGHT.equals("right") ? deRD : null),
                            null);
                }
                // Returning false lets the EditText go on handling the touch itself.
                return false;
            }
        });
        // Runs after every change: in editing mode the clear icon shows for non-empty text and
        // hides for empty text, while the search icon stays on the left.
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Drawable newRD;
                String clearButtonMode = VIEW_MODE_EDITING;
                if (clearButtonMode.equals(VIEW_MODE_NEVER)) {
                    newRD = null;
                } else if (clearButtonMode.equals(VIEW_MODE_ALWAYS)) {
                    newRD = deleteDrawable;
                } else {
                    if (clearButtonMode.equals(VIEW_MODE_EDITING)) {
                        if (getText().toString().equals("")) {
                            newRD = null;
                        } else {
                            newRD = deleteDrawable;
                        }
                    } else if (clearButtonMode.equals(VIEW_MODE_UNLESS_EDITING)) {
                        if (getText().toString().equals("")) {
                            newRD = deleteDrawable;
                        } else {
                            newRD = null;
                        }
                    } else {
                        newRD = null;
                    }
                }
                final Drawable deRD = newRD;
                MFClearableEditText.this.setCompoundDrawables(
                        VIEW_SIDE_LEFT.equals("left") ? searchDrawable : null,
                        null,
                        VIEW_SIDE_LEFT.equals("right") ? searchDrawable : (VIEW_SIDE_RIGHT.equals("right") ? deRD : null),
                        null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
    }

    /**
     * Consumes the key-down of Enter so it has no effect. The key-up, other keys and calls with a
     * null event, as for an IME action, return false and fall through to default handling.
     */
    private void setEnterKeyListener() {
        this.setOnEditorActionListener(
                new OnEditorActionListener() {
                    public synchronized boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (event != null && (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    // Keeps the field out of autofill
    @Override
    public int getAutofillType() {
        return View.AUTOFILL_TYPE_NONE;
    }
}
