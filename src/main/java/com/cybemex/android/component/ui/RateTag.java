/*
 * Shows a price as text whose decimal digits are rendered in superscript, with a small circular
 * "$" tag layered at the top-left. The constructors fill in the font, size and color, from XML
 * attributes or from defaults, before initView builds the child views. initView reads those
 * fields, so they must be set first. setRate splits the amount on a period and passes the whole
 * digits and the decimal digits to a superscript helper.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.utils.MFFontManager;
import com.cybemex.android.component.ui.utils.StringSuperScriptUtils;
import com.cybemex.android.component.ui.utils.Utils;

import unnamed.ResourceUtils2;

public class RateTag extends RelativeLayout {
    /**
     * Used as the decimal part whenever the rate does not split into exactly two pieces.
     */
    private static final String ZERO = "00";
    /**
     * The dot is escaped because String.split takes a regular expression, and a bare "." would
     * match every character.
     */
    private static final String DOT = "\\.";

    /**
     * Font used by the component.
     */
    private Typeface mTextFont;
    /**
     * Text color of the component.
     */
    private int mTextColor;

    /**
     * Text size of the component.
     */
    private float mTextSize;

    private TextView mRate;

    public RateTag(Context context) {
        super(context);

        // Here font keeps its Java default (null); size and color take the same defaults as the
        // attribute constructor.
        mTextSize = 44;
        // These must be set before initView, which applies them to the rate text.
        mTextColor = ResourceUtils2.getColor(context, R.color.mf_blood_red);
        initView(context);
    }

    public RateTag(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Resolving through the theme lets the attributes point at theme values.
        TypedArray mytypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RateTag, 0, 0);

        try {
            mTextSize = mytypedArray.getFloat(R.styleable.RateTag_tagTextSize, 44);

            String fontName = mytypedArray.getString(R.styleable.RateTag_tagTypeface);
            mTextFont = MFFontManager.getInstance(context.getAssets()).
                                    getFont(fontName);

            mTextColor = mytypedArray.getColor(R.styleable.RateTag_tagColor,
                            ResourceUtils2.getColor(context, R.color.mf_blood_red));

        } finally {
            mytypedArray.recycle();
        }

        initView(context);
    }

    /**
     * Adds the rate text and the circular "$" tag to this layout.
     */
    private void initView(Context context) {
        mRate = new MFTextView(context);
        mRate.setId(R.id.rate);
        mRate.setTypeface(mTextFont);
        mRate.setTextColor(mTextColor);
        mRate.setTextSize(mTextSize);
        // The "$" tag is added with no horizontal rule, so it sits at the left edge. This 18dp
        // left padding keeps the digits clear of it.
        mRate.setPadding((int) Utils.convertDIPToPixels(context, 18), 0, 0, 0);
        this.addView(mRate);
        // Placeholder amount shown until a caller sets a real rate.
        setRate("70.00");

        CircleTextView tag = new CircleTextView(context);
        tag.setCircleColor(R.color.robins_egg_blue);
        tag.setTypeface(mTextFont);
        tag.setText("$");
        tag.setGravity(Gravity.CENTER);

        // The tag is a fixed 25dp by 25dp square.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) Utils.convertDIPToPixels(context,
                25), (int) Utils.convertDIPToPixels(context, 25));
        params.addRule(ALIGN_TOP);
        this.addView(tag, params);
    }

    /**
     * Sets the visibility of the given view: 0 hides it, 1 shows it.
     */
    private void setViewVisibility(int visibility, View view) {
        // Any value other than 0 or 1 leaves the view unchanged.
        switch (visibility) {
            case 0:
                view.setVisibility(View.GONE);
                break;
            case 1:
                view.setVisibility(View.VISIBLE);
            default:
                break;
        }
    }

    public void setRate(String rate) {
        // An empty string keeps the previous text, and a null rate throws on length().
        if (rate.length() > 0) {
            // Examples: "70.00" becomes ["70","00"], so toSuperScript gets "7000" and "00". "45"
            // and "45." both become ["45"], which gives "4500" and "00". "1.2.3" has three pieces,
            // so only "1" is kept, giving "100" and "00".
            String[] rateStr = rate.split(DOT);
            mRate.setText(StringSuperScriptUtils.getInstance().toSuperScript(rateStr[0] + (rateStr.length ==
                            2 ? rateStr[1] : ZERO), (rateStr.length == 2 ? rateStr[1] : ZERO)));
        }
    }

    /*
     * Helper enumeration to handle view visibility
     */
    public enum ViewVisibility {
        /**
         * The values are the 0 and 1 codes that setViewVisibility accepts.
         */
        ViewVisible(1), ViewGone(0);

        /**
         * Value of enum
         */
        int value;

        /**
         * constructor
         *
         * @param value value of enum
         */
        ViewVisibility(int value) {
            this.value = value;
        }
    }
}
