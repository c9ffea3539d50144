package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.cybemex.android.component.ui.MFTextView;

/**Populates a 1 or two row table of MFTextViews which represent
 * the Code or Pin text rendered on On the rail and off the rail
 * reward cards
 */
public final class CodeTextLayout {
    private static final String TAG = "kke";
    /**
     * Each populateLayout call overwrites these shared fields. splitCharacters and createRow read
     * them, so they only hold the right values after populateLayout has set them.
     */
    private static int deviceWidth;
    private static int spaceDivider;
    private static int splitIndex;

    private CodeTextLayout() {
    }

    /**
     * Adds one or two rows to the given layout and returns that same layout. A null code throws in
     * toCharacterArray; an empty code adds one empty row.
     */
    public static LinearLayout populateLayout(Context ctx, String code, LinearLayout layout) {
        final Character[] fourteenChars = toCharacterArray(code);
        final int codeLenth = fourteenChars.length;
        deviceWidth = getDeviceWidth(ctx);
        spaceDivider = CodeRangeHelper.getLineSpacing(deviceWidth);
        int textSize = CodeRangeHelper.getFontSize(codeLenth, deviceWidth);
        FileLogger2.debug(TAG, "fontSize --> " + textSize);
        final int texTViewPadding = CodeRangeHelper.getTextPadding(codeLenth, deviceWidth);
        FileLogger2.debug(TAG, "texTViewPadding --> " + texTViewPadding);
        splitIndex = CodeRangeHelper.getCodeRange(deviceWidth);
        // On a 1080 px screen the split is 14, so a 16-char code shows 14 chars on top and 2
        // below.
        final boolean isDoubleRow = (codeLenth > splitIndex);

        if (isDoubleRow) {
            final Character[] codeCharactersTop = splitCharacters(fourteenChars, splitIndex, true);
            final Character[] codeCharactersBottom = splitCharacters(fourteenChars, codeLenth - splitIndex, false);
            // Indices 0 and 1 place both rows ahead of any children the layout already holds, top
            // row first.
            layout.addView(createRow(ctx, codeCharactersTop, textSize, texTViewPadding), 0);
            layout.addView(createRow(ctx, codeCharactersBottom, textSize, texTViewPadding), 1);
        } else {
            layout.addView(createRow(ctx, fourteenChars, textSize, texTViewPadding));
        }
        return layout;
    }


    private static int getDeviceWidth(Context ctx) {
        final int width = ctx.getResources().getDisplayMetrics().widthPixels;
        FileLogger2.debug(TAG, "width is --> " + width);
        return width;
    }

    /**
     * A method to convert code string into a typed in character array
     *
     * @param code the code string
     * @return Character[]
     */
    private static Character[] toCharacterArray(final String code) {
        Character chars[] = new Character[code.length()];
        for (int i = 0; i < code.length(); i++) {
            // set character array
            chars[i] = code.charAt(i);
        }
        return chars;
    }

    /**
     * Splits the character[] into 2 arrays of characters
     *
     * @param codeArry    the characters of the code
     * @param splitingIdx the size of the resulting array
     * @param isTop       whether the top part is wanted
     * @return the part of the characters
     */
    private static Character[] splitCharacters(Character[] codeArry, int splitingIdx, boolean isTop) {
        // The copy bounds come from the static splitIndex, not splitingIdx, which only sizes the
        // result. Callers must pass splitIndex for the top part and length minus splitIndex for
        // the bottom part, or the array overflows.
        int loopVal = splitIndex;
        Character[] codeCharactersminus1 = new Character[splitingIdx];
        int i = 0;
        if (isTop) {
            for (int top = 0; top < loopVal; top++, i++) {
                codeCharactersminus1[i] = codeArry[top];
            }

        } else {
            int k = splitIndex;
            for (int l = 0; k < codeArry.length; k++, l++) {
                codeCharactersminus1[l] = codeArry[k];
            }
        }
        return codeCharactersminus1;
    }

    /**
     * This method creates a row of text views, one per character of the code,
     * separated by divider views. The characters are walked from the end and
     * each view is inserted at the front, so the row keeps the input order.
     *
     * @param context          The context
     * @param alphaNumericChar the characters of the code
     * @param fontSize         the value of the font size to generate
     * @param textPadding      the amount of padding each code text string gets
     * @return the row layout
     */
    private static LinearLayout createRow(Context context, Character[] alphaNumericChar, int fontSize, int textPadding) {
        LinearLayout codeRowLayout = new LinearLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(40, 40, 40, 40);
        codeRowLayout.setLayoutParams(layoutParams);
        codeRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = alphaNumericChar.length - 1; i >= 0; i--) {
            final MFTextView alphaNumericMFTextView = new MFTextView(context);
            Character character = alphaNumericChar[i];
            alphaNumericMFTextView.setText(character.toString());
            alphaNumericMFTextView.setTextSize(fontSize);
            alphaNumericMFTextView.setTextColor(context.getResources().getColor(AppResources10.Color2.mf_grey_dark));
            alphaNumericMFTextView.setTypeface(FontCache.getInstance(context.getAssets()).getFont(context.getResources().getString(AppResources10.Font2.font_dhc_mf_NHaasGroteskDSStd_75Bd)), Typeface.BOLD);
            alphaNumericMFTextView.setPadding(textPadding, 0, textPadding, 0);
            LayoutParams lpPadding = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lpPadding.gravity = Gravity.CENTER;
            alphaNumericMFTextView.setLayoutParams(lpPadding);
            final View spacingView = new View(context);
            spacingView.setBackgroundColor(context.getResources().getColor(AppResources10.Color2.mf_styleguide_lightgray));
            LayoutParams lp = new LayoutParams(spaceDivider, ViewGroup.LayoutParams.MATCH_PARENT);
            spacingView.setLayoutParams(lp);
            codeRowLayout.addView(alphaNumericMFTextView, 0);
            // The divider goes to index 1, right after the view just put at 0, so it separates
            // each pair of neighbours. n characters yield n - 1 dividers.
            if (i != alphaNumericChar.length - 1)
                codeRowLayout.addView(spacingView, 1);
        }

        return codeRowLayout;
    }
}
