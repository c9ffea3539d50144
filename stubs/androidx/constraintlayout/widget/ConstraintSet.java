// Stand-in for androidx.constraintlayout.widget.ConstraintSet (AndroidX ConstraintLayout): the
// members this app's constraint helper works with.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;

/**
 * A set of constraints kept by view id, taken from a layout (clone) or built by hand (connect,
 * sizes, centring), then written onto a ConstraintLayout's children (applyTo).
 */
public class ConstraintSet {
    public static final int UNSET = ConstraintLayout.LayoutParams.UNSET;
    public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
    public static final int MATCH_CONSTRAINT = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
    public static final int WRAP_CONTENT = ConstraintLayout.LayoutParams.WRAP_CONTENT;

    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int BASELINE = 5;
    public static final int START = 6;
    public static final int END = 7;

    private final HashMap<Integer, ConstraintLayout.LayoutParams> mConstraints = new HashMap<>();

    public ConstraintSet() {
    }

    private ConstraintLayout.LayoutParams get(int viewId) {
        ConstraintLayout.LayoutParams lp = mConstraints.get(viewId);
        if (lp == null) {
            lp = new ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            mConstraints.put(viewId, lp);
        }
        return lp;
    }

    /** Copies the constraints of every child (which must all have ids) of the layout. */
    public void clone(ConstraintLayout constraintLayout) {
        mConstraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            if (view.getId() == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            mConstraints.put(view.getId(), new ConstraintLayout.LayoutParams(
                    (ConstraintLayout.LayoutParams) view.getLayoutParams()));
        }
    }

    public void connect(int startID, int startSide, int endID, int endSide) {
        connect(startID, startSide, endID, endSide, 0);
    }

    /** Ties one side of a view to a side of another view (or of the parent), with a margin. */
    public void connect(int startID, int startSide, int endID, int endSide, int margin) {
        ConstraintLayout.LayoutParams lp = get(startID);
        boolean toStartSide = endSide == LEFT || endSide == TOP || endSide == START;
        switch (startSide) {
            case LEFT:
                lp.leftToLeft = toStartSide ? endID : UNSET;
                lp.leftToRight = toStartSide ? UNSET : endID;
                lp.leftMargin = margin;
                break;
            case RIGHT:
                lp.rightToLeft = toStartSide ? endID : UNSET;
                lp.rightToRight = toStartSide ? UNSET : endID;
                lp.rightMargin = margin;
                break;
            case TOP:
                lp.topToTop = toStartSide ? endID : UNSET;
                lp.topToBottom = toStartSide ? UNSET : endID;
                lp.topMargin = margin;
                break;
            case BOTTOM:
                lp.bottomToTop = toStartSide ? endID : UNSET;
                lp.bottomToBottom = toStartSide ? UNSET : endID;
                lp.bottomMargin = margin;
                break;
            case START:
                lp.startToStart = toStartSide ? endID : UNSET;
                lp.startToEnd = toStartSide ? UNSET : endID;
                lp.setMarginStart(margin);
                lp.leftMargin = margin;
                break;
            case END:
                lp.endToStart = toStartSide ? endID : UNSET;
                lp.endToEnd = toStartSide ? UNSET : endID;
                lp.setMarginEnd(margin);
                lp.rightMargin = margin;
                break;
            default:
                throw new IllegalArgumentException("side " + startSide + " is not supported");
        }
    }

    /** Removes every constraint of the view. */
    public void clear(int viewId) {
        mConstraints.remove(viewId);
    }

    public void constrainWidth(int viewId, int width) {
        get(viewId).width = width;
    }

    public void constrainHeight(int viewId, int height) {
        get(viewId).height = height;
    }

    public void setHorizontalBias(int viewId, float bias) {
        get(viewId).horizontalBias = bias;
    }

    public void setVerticalBias(int viewId, float bias) {
        get(viewId).verticalBias = bias;
    }

    /** Ties both horizontal sides to the parent, centring the view across it. */
    public void centerHorizontally(int viewId, int toView) {
        if (toView == PARENT_ID) {
            connect(viewId, START, PARENT_ID, START, 0);
            connect(viewId, END, PARENT_ID, END, 0);
        } else {
            connect(viewId, START, toView, START, 0);
            connect(viewId, END, toView, END, 0);
        }
        setHorizontalBias(viewId, 0.5f);
    }

    /** Ties both vertical sides to the parent, centring the view down it. */
    public void centerVertically(int viewId, int toView) {
        connect(viewId, TOP, toView, TOP, 0);
        connect(viewId, BOTTOM, toView, BOTTOM, 0);
        setVerticalBias(viewId, 0.5f);
    }

    /** Writes the constraints onto the layout's children with those ids. */
    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View view = constraintLayout.getChildAt(i);
            ConstraintLayout.LayoutParams lp = mConstraints.get(view.getId());
            if (lp != null) {
                view.setLayoutParams(new ConstraintLayout.LayoutParams(lp));
            }
        }
        constraintLayout.requestLayout();
    }
}
