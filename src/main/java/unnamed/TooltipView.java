/*
 * View holding a tooltip flag that starts off, plus public width and height fields this class
 * never sets.
 */
package unnamed;

import android.content.Context;

public class TooltipView extends BaseView {
    private boolean tooltipEnabled = false;
    public int height;
    public int width;

    public TooltipView(Context context) {
        super(context);
    }

    public void setTooltip(boolean tooltip){
        tooltipEnabled = tooltip;
    }

    public boolean getTooltip() {
        return tooltipEnabled;
    }
}
