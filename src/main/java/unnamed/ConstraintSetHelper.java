package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Collects the constraints of views built in code and applies them to their ConstraintLayout in
 * one go. Every view must already be in the layout when applyTo runs.
 */
public class ConstraintSetHelper {

    private final ConstraintSet constraintSet = new ConstraintSet();

    public void connect(int startId, int startSide, int endId, int endSide, int margin) {
        constraintSet.connect(startId, startSide, endId, endSide, margin);
    }

    public void setWidth(int viewId, int width) {
        constraintSet.constrainWidth(viewId, width);
    }

    public void setHeight(int viewId, int height) {
        constraintSet.constrainHeight(viewId, height);
    }

    /**
     * For a view already tied on both horizontal sides: it is centred between them, and a width
     * of 0 stretches it across.
     */
    public void setHorizontalCenter(int viewId, int width) {
        constraintSet.constrainWidth(viewId, width);
    }

    /**
     * For a view already tied on both vertical sides: it is centred between them, and a height of
     * 0 stretches it down.
     */
    public void setVerticalCenter(int viewId, int height) {
        constraintSet.constrainHeight(viewId, height);
    }

    public void applyTo(ConstraintLayout layout) {
        constraintSet.applyTo(layout);
    }
}
