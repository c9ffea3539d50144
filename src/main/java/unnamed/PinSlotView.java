package unnamed;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One digit slot of the PIN pad. The digit is masked; the background (set by PinSlotContainer)
 * shows whether the slot is empty, filled or in error.
 */
public class PinSlotView extends TextView {

    public PinSlotView(Context context) {
        super(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
        params.setMargins(margin, 0, margin, 0);
        setLayoutParams(params);
        setGravity(Gravity.CENTER);
        setTextSize(22);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
