/*
 * Static helpers that turn TextView text into SpannableStrings with a styled ClickableSpan over a
 * link portion and forward taps to a LinkClickListener. The link methods also install
 * LinkMovementMethod, without which ClickableSpans ignore taps, and clear the highlight color so a
 * tap leaves no tinted background. underlineText uses the same kind of span only for its look, and
 * isValidColorCode checks hex color strings.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ClickableTextUtils {

    private static final String TAG = "jvb";

    private ClickableTextUtils() {
    }

    /**
     * Appends linkText after the view's current text with one space. For example, "Hello" plus
     * "Terms" gives "Hello Terms" with the link span over 6..11. Empty existing text makes the
     * whole string the link, starting at 0.
     */
    public static void appendLink(MFTextView textView, String linkText, int color, LinkClickListener listener) {
        if (textView != null) {
            String linkString;
            int index = 0;
            String text = textView.getText().toString();
            if (text.isEmpty()) {
                linkString = linkText;
            } else {
                linkString = text + " " + linkText;
                index = text.length() + 1;
            }
            SpannableString spannableString = new SpannableString(linkString);
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    listener.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(color);
                    ds.setFakeBoldText(true);

                }
            }, index, linkString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }


    /**
     * Accepts only '#' followed by exactly 3 or 6 hex digits: "#1a2B3c" and "#fff" match, while
     * "#1234" and "1a2b3c" do not. Blank input returns false before matching.
     */
    public static boolean isValidColorCode(String code) {
        if (StringUtils2.isBlank(code))
            return false;
        Pattern pattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$");
        Matcher matcher = pattern.matcher(code);
        return matcher.matches();
    }

    /**
     * The link span covers only linkMessage, starting after textBefore and its space. textAfter is
     * added only when non-empty and stays plain text.
     */
    public static void setLinkText(String textBefore, String linkMessage, String textAfter,
                                   int color, TextView tw, LinkClickListener listener) {
        if (tw != null) {

            String linkString = textBefore + " " + linkMessage;
            if(!TextUtils.isEmpty(textAfter)) {
                linkString = linkString + " " + textAfter;
            }

            SpannableString spannableString = new SpannableString(linkString);
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    listener.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(color);
                    ds.setFakeBoldText(true);

                }
            }, (textBefore + " ").length(), (textBefore + " " + linkMessage).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tw.setText(spannableString);
            tw.setMovementMethod(LinkMovementMethod.getInstance());
            tw.setHighlightColor(Color.TRANSPARENT);
        }

    }

    /**
     * Styles the whole text with underline and color through a ClickableSpan whose onClick is
     * empty. No movement method is set, so the text gets no click handling and is not bold.
     */
    public static void underlineText(MFTextView textView, int color, final String text) {
        if (textView != null) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(color);

                }
            }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
        }
    }

    public interface LinkClickListener {
        public void onClick();

    }

    /**
     * Builds "text linkText@@", where the two trailing characters are placeholders for the icon.
     * For example, "Go" and "here" give "Go here@@" of length 9, clickable over 3..9, with the
     * icon over 7..9.
     */
    public static void appendLinkWithIcon(MFTextView textView, String linkText, int color, Boolean isBold,
                                          LinkClickListener listener, Drawable mLogo) {
        if (textView != null) {


            String text = textView.getText().toString();
            // Unlike appendLink, a space is always inserted, even when the view has no text yet.
            String linkString = (text + " " + linkText) + "@@";
            SpannableString spannableString = new SpannableString(linkString);

            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    listener.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(color);
                    ds.setFakeBoldText(isBold);
                }
            }, text.length() + 1, linkString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (mLogo != null) {
                // An ImageSpan needs drawable bounds to size itself; the intrinsic width and
                // height draw the icon at its natural size.
                mLogo.setBounds(0, 0, mLogo.getIntrinsicWidth(), mLogo.getIntrinsicHeight());
                spannableString.setSpan(new ImageSpan(mLogo, ImageSpan.ALIGN_BASELINE),
                        linkString.length() - 2,
                        linkString.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);

        }
    }


}
