/*
 * Builds styled and clickable text for text views. createSpan parses an HTML string and passes
 * each URLSpan it finds to a caller-supplied SpanDressing, which edits the shared builder before
 * the result is set on the view. The link helpers read the view's current text as a plain string,
 * optionally append a title, and attach one ClickableSpan whose tap runs a ClickableLinkCallback.
 * They then install LinkMovementMethod so taps reach the span, and set a transparent highlight.
 * The strike helpers grey out, strike through and shrink one part of a joined string.
 */
package com.cybemex.android.component.ui.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.R;

import unnamed.ResourceUtils;

public final class SpannableTextUtils {
    /**
     * Size factor applied to the struck-through part by both strike helpers: 0.7 makes it 70% of
     * the view's text size.
     */
    private static final float RELATIVE_SCALE = 0.7f;

    private SpannableTextUtils() {
    }

    /**
     * Runs from ClickableSpan.onClick, so it fires only when the view has a movement method that
     * dispatches taps, as the link helpers install.
     */
    public interface ClickableLinkCallback {
        public void onClick();
    }

    /**
     * Called once per URLSpan found in the parsed HTML. It receives the builder itself, so it can
     * restyle, replace or remove the span in place before the text is shown.
     */
    public interface SpanDressing {
        public void dressSpan(Context context, SpannableStringBuilder ssb,
                URLSpan span);
    }

    /**
     * Creates a SpannableString for the given content, and insert the dressed
     * span. After that, the string will be set to the text view. One can pass a
     * {@link SpanDressing} to adjust the span.
     * 
     * @param context
     * @param textView
     * @param content
     * @param dressing
     */
    public static void createSpan(Context context, MFTextView textView, String content, SpanDressing dressing) {
        // HTML anchors become URLSpans here, which is what the loop below collects.
        Spanned spanned = Html.fromHtml(content);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
        // Collects spans over the whole parsed text. If the content has no anchors the array is
        // empty, the dressing is never called, and the plain parsed text is set.
        URLSpan[] spans = ssb.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : spans) {
            // dressing must be non-null whenever at least one URLSpan exists; it is called in span
            // order on the same builder.
            dressing.dressSpan(context, ssb, span);
        }
        textView.setText(ssb);
    }

    /**
     * The span covers the whole text, from 0 to text.length().
     */
    public static void clickableLink(MFTextView tv, final int color, final ClickableLinkCallback clickableLinkCallback) {
        if(tv != null) {
            // toString drops any spans already on the view's text, so only the new clickable span
            // survives.
            final String text = tv.getText().toString();
            SpannableString ss = new SpannableString(text);
            // The span covers every character. For empty text it has length zero, so nothing is
            // tappable.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The callback is dereferenced only on tap, so a null callback is not detected
                    // until the text is clicked.
                    clickableLinkCallback.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // super applies the default link colour and underline first, so the two lines
                    // after it override those values.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(color);
                }
            }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(Color.TRANSPARENT);
        }
    }

    public static void appendLinkAtEnd(MFTextView tv, String title, final int color, final ClickableLinkCallback clickableLinkCallback) {
        if(tv != null) {
            final String text = tv.getText().toString();
            // Example: view text "Read" and title "more" give "Read more". The span then runs from
            // 5 to 9 and covers only "more", skipping the joining space.
            String staticText = text + " " + title;
            SpannableString ss = new SpannableString(staticText);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickableLinkCallback.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(color);
                    // Always bold here; appendLinkAtEndSetBold and appendLinkAtTextEnd take the
                    // bold flag from the caller instead.
                    ds.setFakeBoldText(true);
                }
            }, text.length() + 1, staticText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            // Transparent highlight hides the selection colour LinkMovementMethod would otherwise
            // paint over the link while it is pressed.
            tv.setHighlightColor(Color.TRANSPARENT);
        }
    }
    public static void appendLinkAtEndSetBold(MFTextView tv, String title, final int color, final ClickableLinkCallback clickableLinkCallback, boolean isBold) {
        if(tv != null) {
            final String text = tv.getText().toString();
            String staticText = text + " " + title;
            SpannableString ss = new SpannableString(staticText);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickableLinkCallback.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(color);
                    // isBold is read from inside the anonymous class, so it must be effectively
                    // final; the caller's value is fixed when the span is created.
                    ds.setFakeBoldText(isBold);
                }
            }, text.length() + 1, staticText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(Color.TRANSPARENT);
        }
    }

    public static void appendLinkAtTextEnd(MFTextView tv, String title, final int color,final Boolean isBold, final ClickableLinkCallback clickableLinkCallback) {
        if(tv != null) {
            final String text = tv.getText().toString();
            String staticText = text + " " + title;
            SpannableString ss = new SpannableString(staticText);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickableLinkCallback.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(color);
                    // isBold is a Boolean; it is unboxed on each draw, so a null value throws here
                    // during drawing rather than when the span is created.
                    ds.setFakeBoldText(isBold);
                }
            }, text.length() + 1, staticText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(Color.TRANSPARENT);
        }
    }

    public static void appendLinkWithPrefixAndPostFix(String prefix, String linkText, String postFixText, final int color, TextView view, final ClickableLinkCallback clickableLinkCallback) {
        if(view != null) {
            // Example: prefix "Tap", link "here", postfix "now" give "Tap here now". The span runs
            // from 4 to 8 and covers "here".
            String text = prefix + " " + linkText;
            // An empty or null postfix adds nothing, so the text ends right after the link with no
            // trailing space.
            if(!TextUtils.isEmpty(postFixText)) {
                text += " " + postFixText;
            }
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickableLinkCallback.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(color);
                    ds.setFakeBoldText(true);
                }
            }, (prefix + " ").length(), (prefix + " " + linkText).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(ss);
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setHighlightColor(Color.TRANSPARENT);
        }
    }

    public static void addTextWithSpannableString(MFTextView tv, String linkText, int startLength, int endLength,
                                                   final int color, final Boolean isBold, final ClickableLinkCallback clickableLinkCallback) {
        if(tv != null) {
            // The whole text is replaced by linkText; the caller chooses which part is tappable.
            SpannableString ss = new SpannableString(linkText);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickableLinkCallback.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(color);
                    ds.setFakeBoldText(isBold);
                }
            }, startLength, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(Color.TRANSPARENT);
        }
    }

    public static void addTextWithSpannableString(MFTextView tv, String linkText, int startLength, int endLength, final int color, final ClickableLinkCallback clickableLinkCallback) {
        if(tv != null) {
            SpannableString ss = new SpannableString(linkText);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickableLinkCallback.onClick();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(color);
                    ds.setFakeBoldText(true);
                }
            }, startLength, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(Color.TRANSPARENT);
        }
    }

    /*the method takes single "title" string to put strike effect i.e, line is in the middle of text*/
    public static void strikeOffText(MFTextView tv, String title, String staticText) {
        // Example: staticText "Now" and title "20" give "Now 20". The three spans below cover
        // indices 4 to 6, the title only. tv must be non-null, since its context is read for the
        // colour.
        String text = staticText + " " + title;
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(tv.getContext(), R.color.battleshipGrey)), staticText.length() + 1, text.length(), 0);
        ss.setSpan(new StrikethroughSpan(), staticText.length() + 1, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(RELATIVE_SCALE), staticText.length() + 1, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // BufferType.SPANNABLE keeps the view's text as a Spannable rather than a plain copy.
        tv.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /*the method shows strike effect in front of "title"*/
    public static void strikeOffTextInFront(MFTextView tv, String title, String staticText) {
        // Mirror of strikeOffText: title comes first, so the styled range is 0 to title.length(),
        // and the joining space and staticText keep the view's default style.
        String text = title + " " + staticText;
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(tv.getContext(), R.color.battleshipGrey)), 0, title.length(), 0);
        ss.setSpan(new StrikethroughSpan(), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(RELATIVE_SCALE), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(ss, TextView.BufferType.SPANNABLE);
    }

    public static void underlineText(MFTextView tv, final int color, String title) {
        if (tv != null) {
            SpannableString ss = new SpannableString(title);
            // A ClickableSpan is used only for its draw state. onClick does nothing, and no
            // movement method is set here.
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(color);
                }

                @Override
                public void onClick(View widget) {
                    // nothing
                }
            }, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
        }
    }
}
