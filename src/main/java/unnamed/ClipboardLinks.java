package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * helper class for handling copy to clipboard action of the code and pin
 */
public final class ClipboardLinks {
    private static final String TAG = "kkf";

    private ClipboardLinks() {
    }

    /**
     * Copies supplied string to clipboard
     *
     * @param ctx     the context
     * @param content the text to copy
     * @return true
     */
    public static boolean copyToClipboard(Context ctx, String content) {
        // Before HONEYCOMB (API 11) only android.text.ClipboardManager exists; ClipData and
        // setPrimaryClip need API 11.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(content);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText(ctx.getResources().getString(AppResources10.Font2.copy_code_message), content);
            clipboard.setPrimaryClip(clip);
        }
        return true;
    }


    /**
     * Processes the supplied text as a clickable link allowing the user on click to copy the string to the clipboard
     *
     * @param actionBarcode the action whose title is shown as the link
     * @param text          the text to copy
     * @param mfTextView    the view showing the link
     * @param presenter     the presenter logging the action
     */
    public static void applyCopyLink(final Action actionBarcode, final String text, final MFTextView mfTextView,
                                     final BasePresenter presenter) {
        final String actionString = actionBarcode.getTitle();
        // A null or empty title leaves the view untouched, including its visibility.
        if (null != actionString && !TextUtils.isEmpty(actionString)) {
            SpannableString s = new SpannableString(actionString);
            final SpannableString sPostCopy = new SpannableString("Copy Successful");
            // Any title without "Code" is treated as a pin in the accessibility text.
            final String keyStr = actionString.contains("Code") ? "Code" : "Pin" ;

            final Context ctx = mfTextView.getContext();
            // The same span goes on both texts, so tapping "Copy Successful" logs the action and
            // copies again.
            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    FileLogger2.debug(TAG, "clickableSpan click ****");
                    presenter.logAction(actionBarcode);
                    copyToClipboard(ctx, text);
                    mfTextView.setText(sPostCopy);
                    mfTextView.setContentDescription(keyStr + " copied successfully to clipboard");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true); // set to false to remove underline
                    ds.setColor(Color.BLACK);
                }
            };
            // 15 is the length of "Copy Successful"; change both together.
            sPostCopy.setSpan(clickableSpan, 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            s.setSpan(clickableSpan, 0, actionString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mfTextView.setVisibility(View.VISIBLE);
            mfTextView.setText(s);
            mfTextView.setTextColor(Color.BLACK);

            // Without LinkMovementMethod, taps never reach the ClickableSpan.
            mfTextView.setMovementMethod(LinkMovementMethod.getInstance()); //starts a listener to check for links in text
            mfTextView.setHighlightColor(Color.TRANSPARENT); // sets highlighted link text to transparent
            // The text was just set to the title, so this branch is taken only when the title
            // itself contains "Copy Successful".
            if (mfTextView.getText().toString().contains("Copy Successful")) {
                mfTextView.setContentDescription(keyStr + " copied successfully to clipboard");
            }
            else {
                mfTextView.setContentDescription(actionString + " to clipboard link");
            }
        }
    }

}
