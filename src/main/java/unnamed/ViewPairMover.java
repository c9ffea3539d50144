/*
 * Each moveTo builds a fresh ViewMoveAnimator for the pair's first view with the stored Context
 * and passes it the target x and y; the size is stored alongside.
 */
package unnamed;

import android.content.Context;

public class ViewPairMover {

    ViewPair viewPair;
    Size2 size;
    private Context mContext;

    public ViewPairMover(Context context, ViewPair views, Size2 size) {
        this.mContext = context;
        this.viewPair = views;
        this.size = size;
    }

    public void moveTo(float x, float y) {
        ViewMoveAnimator mover1 = new ViewMoveAnimator(viewPair.getFirstView(), this.mContext);
        mover1.moveTo(x, y);

    }

}
