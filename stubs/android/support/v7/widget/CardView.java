// Stand-in for android.support.v7.widget.CardView (Android Support Library): only the members this app calls. It is
// the AndroidX androidx.cardview.widget.CardView under its old support-library name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The support-library CardView; the AndroidX one does the work. */
public class CardView extends androidx.cardview.widget.CardView {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Room kept around the content for the shadow; this card draws none, so it is the padding. */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
