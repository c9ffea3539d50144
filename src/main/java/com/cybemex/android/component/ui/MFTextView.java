/*
 * A text view that loads a custom typeface named in XML or set at run time, and that makes
 * clickable spans reachable while an accessibility service is on. The font found through
 * MFFontManager is passed to FontUtil.applyNewFonts together with the family name and the text
 * size. The result is kept in a field and applied in onAttachedToWindow. Touches and click
 * accessibility events on SpannableString text fire the first ClickableSpan. The structure and
 * autofill hooks swap null text for an empty string before the framework reads it.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.cybemex.android.component.ui.utils.FontUtil;
import com.cybemex.android.component.ui.utils.MFFontManager;
import com.cybemex.android.component.ui.utils.Utils;

import unnamed.StringUtils2;

public class MFTextView extends AppCompatTextView {
    Typeface typeFace ;
    /**
     * Kept for setMFTypefaceDyamically, which loads assets through this field rather than through
     * getContext().
     */
    Context context;

    public MFTextView(Context context) {
        super(context);
        this.context = context;
        parseAttribute(context, null, 0);
    }

    public MFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        parseAttribute(context, attrs, 0);
    }

    public MFTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        parseAttribute(context, attrs, defStyle);
    }

    private void parseAttribute(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is passed as the default style attribute, with no default style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MFTypeFace, defStyle, 0);
        // take what we want from a
        String family = "";
        try {
            // getString may return null here, which replaces the empty-string starting value
            // before family reaches applyNewFonts.
            family = a.getString(R.styleable.MFTypeFace_mftypeface);
            if(family!= null && !TextUtils.isEmpty(family)){
                typeFace = MFFontManager.getInstance(context.getAssets()).getFont(family);
            }

            // This call sits inside the try, so it is skipped if the font lookup throws.
            Utils.disableAutofill(this);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // dont forget this last bit
            a.recycle();
        }
        // Runs even when reading failed, so family may be null, empty or a name, and typeFace may
        // still be null. Its result replaces the lookup above.
        typeFace = FontUtil.applyNewFonts(context, family, typeFace, getTextSize());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The typeface is applied here and by setMFTypefaceDyamically. setMFTypeface calls made after attach reach the
        // screen only on the next attach.
        if(typeFace != null) {
            setTypeface(typeFace);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {

        switch (event.getEventType()) {
            case AccessibilityEvent.TYPE_VIEW_CLICKED:
            case AccessibilityEvent.TYPE_VIEW_LONG_CLICKED:
                // Only SpannableString text qualifies, and only the first ClickableSpan in the
                // whole text is fired, whatever part was targeted. With two links, a click always
                // opens the first one.
                if ((getText() instanceof SpannableString) && getLinksClickable()) {
                    ClickableSpan spans[] = ((Spannable) getText()).getSpans(0, getText().length(), ClickableSpan.class);
                    if (spans.length > 0) {
                        spans[0].onClick(this);
                    }
                }
                break;
            default:
                break;
        }
        // Super runs after the span click, so the event is still filled in as usual.
        super.onInitializeAccessibilityEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        Boolean result = false;
        int eventType = event.getAction();
        AccessibilityManager am = (AccessibilityManager) getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        // When accessibility is off, this method defers entirely to super.
        if (am != null && am.isEnabled()) {
            if (eventType == MotionEvent.ACTION_UP || eventType == MotionEvent.ACTION_DOWN) {
                if ((getText() instanceof SpannableString)) {
                    if (getLinksClickable()) {
                        ClickableSpan spans[] = ((Spannable) getText()).getSpans(0, getText().length(), ClickableSpan.class);
                        if (spans.length > 0 && eventType == MotionEvent.ACTION_UP) {
                            spans[0].onClick(this);
                        }
                    }
                    // Consumes both DOWN and UP for any SpannableString text, even when link
                    // clicks are off or there are no spans, so super never sees those events. The
                    // span fires on UP only, so one tap fires it once.
                    result = true;
                }

            }
        }

        return (result) || super.onTouchEvent(event);
    }

    public void setMFTypeface(int resid) {
        // A resource id of 0 is ignored and keeps the stored typeface. Otherwise the string
        // resource supplies the font name.
        if(resid == 0) return;
        typeFace = MFFontManager.getInstance(getContext().getAssets())
                .getFont(getContext().getString(resid));
    }

    /**
     * Set the typface dynamically
     */
    public void setMFTypefaceDyamically(String resid) {
        // The typeface is applied at once when the lookup is non-null. A null result keeps the
        // current typeface on screen but clears the stored one, so later attaches no longer set
        // any typeface.
        typeFace = MFFontManager.getInstance(context.getAssets()).getFont(resid);
        if(typeFace != null) {
            setTypeface(typeFace);
        }
    }

    public void setTextWithVisibility(String text) {
        // Hiding the view leaves the previous text in place; the text is replaced only when the
        // new text is non-empty.
        if (StringUtils2.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            setText(text);
            setVisibility(VISIBLE);
        }
    }


    @Override
    public void onProvideStructure(ViewStructure structure) {
        // All four structure hooks use the same guard, so super is not handed null text.
        if(getText() == null) {
            setText("");
        }
        super.onProvideStructure(structure);
    }

    @Override
    public void onProvideVirtualStructure(ViewStructure structure) {
        if(getText() == null) {
            setText("");
        }
        super.onProvideVirtualStructure(structure);
    }

    @Override
    public void onProvideAutofillStructure (ViewStructure structure, int flags) {
        if(getText() == null) {
            setText("");
        }
        super.onProvideAutofillStructure(structure, flags);
    }


    @Override
    public void onProvideAutofillVirtualStructure(ViewStructure structure, int flags) {
        if(getText() == null) {
            setText("");
        }
        super.onProvideAutofillVirtualStructure(structure, flags);
    }


}
