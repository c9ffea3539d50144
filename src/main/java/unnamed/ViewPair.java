/*
 * Holds two views set at construction; only the first is exposed through a getter.
 */
package unnamed;

import android.view.View;

public class ViewPair {

    private View firstView;
    private View secondView;

    public ViewPair(View first, View second) {
        this.firstView = first;
        this.secondView = second;
    }

    public View getFirstView() {
        return firstView;
    }

}
