/*
 * Extends EditText with a font chosen by the mftypeface attribute or a string resource, and keeps
 * the platform's autofill away from the field. The attribute path resolves the name through
 * MFFontManager into mTypeface, which onAttachedToWindow applies, so a font stored after
 * attachment waits for the next attach. getAutofillType reports none, and each structure callback
 * replaces null text with an empty string before handing off to the superclass.
 */
package com.cybemex.android.component.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewStructure;
import android.widget.EditText;

import com.cybemex.android.component.ui.utils.MFFontManager;
import com.cybemex.android.component.ui.utils.Utils;

public class MFEditText extends EditText {

    Typeface mTypeface;

    public MFEditText(Context context) {
        super(context);
        // This constructor reads no attributes, so mTypeface stays null until setMFTypeface is
        // called.
        Utils.disableAutofill(this);
    }

    public MFEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttribute(context, attrs, 0, 0);
    }

    public MFEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttribute(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public MFEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        parseAttribute(context, attrs, defStyleAttr, defStyleRes);
    }

    private void parseAttribute(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleAttr and defStyleRes are passed through so theme and style defaults for
        // mftypeface count, not only the XML attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MFTypeFace, defStyleAttr, defStyleRes);
        try {
            String typeface = a.getString(R.styleable.MFTypeFace_mftypeface);
            // A null or empty name skips the lookup, leaving mTypeface null and the inherited
            // typeface in place.
            if (typeface != null && !TextUtils.isEmpty(typeface)) {
                mTypeface = MFFontManager.getInstance(context.getAssets()).getFont(typeface);
            }
            Utils.disableAutofill(this);
        } catch (Exception e) {
        } finally {
            // Recycling in finally releases the TypedArray even when the font lookup throws; the
            // empty catch discards such exceptions, leaving mTypeface unset.
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mTypeface != null) {
            setTypeface(mTypeface);
        }
    }

    public void setMFTypeface(int stringId) {
        // An id of 0 returns before any lookup; a real id only stores the font, which
        // onAttachedToWindow applies.
        if (stringId == 0) return;
        mTypeface = MFFontManager.getInstance(getContext().getAssets()).getFont(getContext().getString(stringId));
    }

    @Override
    public void onProvideStructure(ViewStructure structure) {
        // Null text is swapped for an empty string before the superclass fills the structure.
        if (getText() == null) setText("");
        super.onProvideStructure(structure);
    }

    @Override
    public void onProvideVirtualStructure(ViewStructure structure) {
        if (getText() == null) setText("");
        super.onProvideVirtualStructure(structure);
    }

    @Override
    public void onProvideAutofillStructure(ViewStructure structure, int flags) {
        if (getText() == null) {
            setText("");
        }
        super.onProvideAutofillStructure(structure, flags);
    }

    @Override
    public void onProvideAutofillVirtualStructure(ViewStructure structure, int flags) {
        if (getText() == null) {
            setText("");
        }
        super.onProvideAutofillVirtualStructure(structure, flags);
    }

    @Override
    public int getAutofillType() {
        // Reports the field as not autofillable, alongside the Utils.disableAutofill calls in
        // construction.
        return AUTOFILL_TYPE_NONE;
    }


}
