/*
 * Shows a bill amount as text with the cents raised as a superscript, next to a circular
 * dollar-sign icon. The view inflates its own layout, and setAmount hands the stored string, the
 * two child views and a black colour to the static setBillAmount, which other screens can also
 * call with their own views. getDollarIcon builds that icon from a description of resource ids. A
 * text size can be stored, and two private helpers turn it into a percentage and shrink a value by
 * it.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybemex.android.component.ui.utils.DrawableInfo;
import com.cybemex.android.component.ui.utils.DrawableUtils;
import com.cybemex.android.component.ui.utils.StringSuperScriptUtils;

import unnamed.ResourceUtils2;

/**
 * MFCustomAmountView
 * This class to customize AmountView of the screen
 *
 *
*/

public class MFCustomAmountView extends RelativeLayout {
    public static final String DOLLAR_SYMBOL = "$";
    /**
     * A regular expression, because String.split takes one. An unescaped dot would match every
     * character, so "12.99" would split into an empty array.
     */
    public static final String AMOUNT_SEPARATOR = "\\.";
    private static final String NO_SPACE = "";
    private String mAmount;
    LayoutInflater mInflater;
    RelativeLayout mView;
    private float mDollarAmountTextSize;

    public MFCustomAmountView(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public MFCustomAmountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public MFCustomAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init();
    }

    public void init() {
        // With attachToRoot true, inflate returns the root, so mView is this view with the
        // layout's children added to it.
        mView = (RelativeLayout) mInflater.inflate(R.layout.mf_custom_amount, this, true);
    }

    public String getAmount() {
        return mAmount;
    }

    public void setAmount(String amount) {
        mAmount = amount;
        final ImageView dollar = (ImageView) mView.findViewById(R.id.mf_custom_amount_currencySymbol);
        setBillAmount(amount, (TextView)mView.findViewById(R.id.mf_custom_amount_amount), dollar, ResourceUtils2.getColor(getContext(), R.color.mf_black), getContext());
    }

    public static void setBillAmount(String amount, TextView textView, ImageView dollar, int color, Context context) {
        // amount must not be null. For example, "$12.99" becomes "12.99" and splits into
        // ["12","99"], so the text "1299" is built with "99" as the superscript part at 0.4 scale.
        // "$5" gives ["5"] with an empty superscript part.
        amount = amount.replace(DOLLAR_SYMBOL, NO_SPACE);
        final String[] amountArray = amount.split(AMOUNT_SEPARATOR);
        if (amountArray != null && amountArray.length == 2) {
            textView.setText(StringSuperScriptUtils.getInstance().toSuperScript(amountArray[0] + amountArray[1], amountArray[1], 0.4f));
        } else if(amountArray != null && amountArray.length == 1){
            textView.setText(StringSuperScriptUtils.getInstance().toSuperScript(NO_SPACE + amountArray[0], NO_SPACE, 0.4f));
        }
        // This runs even when the split gives more than two parts and no text was set, for example
        // "1.2.3".
        textView.setContentDescription(amount);
        textView.setTextColor(color);
        Drawable dollarDrawable;
        dollarDrawable = getDollarIcon(context, DOLLAR_SYMBOL);
        dollar.setImageDrawable(dollarDrawable);

    }

    /**
     * Every field is a resource id, not a resolved value. DrawableUtils turns them into a circle
     * with the given text centred on it.
     */
    public static Drawable getDollarIcon(Context context, String dollar) {
        DrawableInfo info = new DrawableInfo();
        info.setBackgroundImageId(R.drawable.oval_circle_plan_large);
        info.setText(dollar);
        info.setTextSize(R.dimen.dimen_dollar_text_size);
        info.setTextColor(R.color.mf_greyish_brown);
        info.setTypefaceName(R.string.fonts_NHaasGroteskDSStd_75Bd);
        info.setBackgroungImageColor(R.color.robins_egg_blue);
        return DrawableUtils.createCircleDrawableWithText(context, info);
    }

    /**
     * Function to set dollar amount text size
     * @param dollarAmountTextSize : text size
     */
    public void setDollarAmountTextSize(float dollarAmountTextSize) {
        mDollarAmountTextSize = dollarAmountTextSize;
    }

    private int reduceNumberByPct(float valueToBeReduced, float pct) {
        // For example, 50 reduced by 80 percent gives round(50 - 40) = 10, and a negative pct
        // enlarges the value.
        return Math.round(valueToBeReduced - pct * valueToBeReduced / 100);
    }

    /*
       This function is to calculate the PCT factor.
    */
    private float calculatePCTForText() {
        // A size of 64 gives 80. The default size of 0 gives -20, which makes reduceNumberByPct
        // enlarge by 20 percent.
        return 100 * mDollarAmountTextSize / 64 - 20;
    }

}
