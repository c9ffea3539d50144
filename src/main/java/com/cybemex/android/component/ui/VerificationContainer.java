/*
 * Finds every VerificationCodeEditText under this row, at any depth, and keeps them in the shared
 * fields list in depth-first layout order. After inflation each field gets a text watcher and a
 * key listener that both know the field's fixed index in that list, and use it to reach the
 * neighbouring fields and move the focus. Each text change ends in notifyListener, which scans all
 * fields for an empty one. getVerificationCode rebuilds the list before reading it, so fields
 * added after inflation are read but not watched.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of VerificationCodeEditText digits that together hold a code or PIN. Typing a digit moves
 * the focus to the next field, deleting in an empty field moves it back, and after every change
 * the listener learns whether all fields are filled.
 */
public class VerificationContainer extends LinearLayout {

    /**
     * Told after each change whether every digit of the code is filled in.
     */
    public interface OnCodeEnteredListener {
        /**
         * A row with no fields at all reports false.
         */
        void onCodeEntered(boolean isCodeComplete);
    }

    /**
     * Only one listener is held, and setting another replaces it; while it is null no completeness
     * scan runs.
     */
    private OnCodeEnteredListener listener;
    /**
     * Depth-first order of the digit fields; the watchers look up neighbours by their index here,
     * so the order must stay the same as at wiring time.
     */
    private final List<VerificationCodeEditText> fields = new ArrayList<>();

    public VerificationContainer(Context context) {
        super(context);
    }

    public VerificationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCodeEnteredListener(OnCodeEnteredListener listener) {
        this.listener = listener;
    }

    /**
     * The digits of all fields in layout order; an empty field adds nothing.
     */
    public String getVerificationCode() {
        // The list is rebuilt first. Example: three fields holding "4", "" and "7" give "47", so a
        // gap makes the code shorter and shifts the later digits left.
        collectFields();
        StringBuilder code = new StringBuilder();
        for (VerificationCodeEditText field : fields) {
            if (field.getText() != null) {
                code.append(field.getText().toString());
            }
        }
        return code.toString();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only fields present when inflation finishes are wired here.
        collectFields();
        for (int i = 0; i < fields.size(); i++) {
            watchField(i);
        }
    }

    private void collectFields() {
        // Cleared first so that repeated collection does not list a field twice.
        fields.clear();
        collectFields(this);
    }

    /**
     * A field inside a nested group is listed where that group sits among its siblings, before any
     * later sibling.
     */
    private void collectFields(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof VerificationCodeEditText) {
                fields.add((VerificationCodeEditText) child);
            } else if (child instanceof ViewGroup) {
                collectFields((ViewGroup) child);
            }
        }
    }

    /**
     * The index is captured once, so a listener always refers to the same list position.
     */
    private void watchField(final int index) {
        final VerificationCodeEditText field = fields.get(index);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focus moves forward only when text arrives and this is not the last field; with
                // four fields, typing into index 3 keeps the focus there, and clearing a field
                // never moves it.
                if (s.length() > 0 && index + 1 < fields.size()) {
                    fields.get(index + 1).requestFocus();
                }
                // Deletions notify too, so the listener can go back from true to false.
                notifyListener();
            }
        });
        field.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete acts, and only in an already empty field after the
                // first one, so a single press clears exactly one earlier digit. Clearing it fires
                // that field's own watcher, which notifies the listener. Returning true consumes
                // the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && field.length() == 0 && index > 0) {
                    VerificationCodeEditText previous = fields.get(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            }
        });
    }

    private void notifyListener() {
        if (listener == null) {
            return;
        }
        // Starts true only when fields exist, then any empty field makes it false.
        boolean complete = !fields.isEmpty();
        for (VerificationCodeEditText field : fields) {
            if (field.length() == 0) {
                complete = false;
                break;
            }
        }
        listener.onCodeEntered(complete);
    }
}
