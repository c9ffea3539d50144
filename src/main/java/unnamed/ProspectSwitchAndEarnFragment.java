/*
 * Setup screen for a prospect "switch and earn" page: initViews looks up the text views and
 * toolbar, and bindPageData then fills each one from the page model, hiding any whose text is
 * empty. Two of the texts can have phrases drawn in a bold typeface by buildHighlightedText, with
 * the phrases taken from other fields of the same model. The toolbar icon runs the model's action
 * through the presenter. initViews must run before bindPageData, since binding touches the views
 * it assigns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.sales.CustomTypefaceSpan;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectSwitchAndEarnModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectSwitchAndEarnPageModel;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

import java.util.Locale;

public class ProspectSwitchAndEarnFragment extends SetupBaseFragment {
    private static final String TAG = "qoa";
    private MFTextView mTitle,mMessage,bodyDetailText,bulletText;
    private View toolbar, lineDivider;
    private ImageView toolbarIcon;

    private ProspectSwitchAndEarnPageModel pageModel;

    private MFTextView screenHeadingView;

    @Override
    public int getLayout() {
        return R.layout.prospect_switch_and_earn_fragment;
    }
    
    public static ProspectSwitchAndEarnFragment newInstance(ProspectSwitchAndEarnModel screenInfo) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", screenInfo);
        ProspectSwitchAndEarnFragment fragment = new ProspectSwitchAndEarnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        if (pageData != null) {
            // The listener reads the pageModel field at click time rather than the argument, so a
            // click uses whichever model was bound last; a null action is skipped.
            toolbarIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Action action = pageModel.getAction();
                    if (action != null)
                        getPresenter().executeAction(action);
                }
            });
            pageModel = (ProspectSwitchAndEarnPageModel) pageData;
            String screenHeading = pageModel.getScreenHeading();
            String title = pageModel.getTitle();
            String subTitle = pageModel.getMessage();
            String bulletText_str = pageModel.getTertiaryText();
            String bodyDetailText_str = pageModel.getPrimaryText();
            String highlightword_str = pageModel.getFooter();
            String highlightword_str2 = pageModel.getSecondaryText();

            if (TextUtils.isEmpty(screenHeading)) {
                screenHeadingView.setVisibility(View.GONE);
            } else {
                screenHeadingView.setText(screenHeading);
            }

            if (TextUtils.isEmpty(title)){
                mTitle.setVisibility(View.GONE);
            } else {
                mTitle.setText(title);
            }

            if (TextUtils.isEmpty(subTitle)) {
                mMessage.setVisibility(View.GONE);
            } else {
                mMessage.setText(subTitle);
            }

            // The tertiary text is highlighted with phrases from the footer, while the primary
            // text below takes its phrase from the secondary text.
            if (TextUtils.isEmpty(bulletText_str)) {
                bulletText.setVisibility(View.GONE);
            } else if(TextUtils.isEmpty(highlightword_str)){
                    bulletText.setText(bulletText_str);
            }else {
                // Highlighted phrases are separated by "~"
                bulletText.setText(buildHighlightedText(getContext(), bulletText_str, highlightword_str.split("~")));
            }

            if (TextUtils.isEmpty(bodyDetailText_str)){
                bodyDetailText.setVisibility(View.GONE);
            } else if(TextUtils.isEmpty(highlightword_str2)){
                    bodyDetailText.setText(bodyDetailText_str);
            }else {
                bodyDetailText.setText(buildHighlightedText(getContext(), bodyDetailText_str, highlightword_str2));
            }
        }
    }
    @Override
    protected void initViews(View view) {
        super.initViews(view);
        toolbar = view.findViewById(R.id.toolbar);
        lineDivider = view.findViewById(R.id.line_divider);
        // The toolbar and divider show only when the host is SetUpActivity; in any other host both
        // are removed from layout.
        if (getActivity() instanceof SetUpActivity) {
            toolbar.setVisibility(View.VISIBLE);
            lineDivider.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
            lineDivider.setVisibility(View.GONE);
        }
        screenHeadingView = (MFTextView) view.findViewById(R.id.ubiquitous_title_text_view);
        screenHeadingView.setTextColor(getResources().getColor(R.color.black));
        mTitle = (MFTextView) view.findViewById(R.id.title);
        mMessage = (MFTextView) view.findViewById(R.id.sub_title);
        bulletText = (MFTextView) view.findViewById(R.id.bulletText);
        bodyDetailText = (MFTextView) view.findViewById(R.id.bodyDetailText);
        toolbarIcon = (ImageView) view.findViewById(R.id.toolbar_Icon1);
        toolbarIcon.setVisibility(View.VISIBLE);
    }

    // Renders the first case-insensitive occurrence of each phrase in a bold font
    private static SpannableStringBuilder buildHighlightedText(final Context context, String text, String... matchedPhrases) {
        // Each phrase is matched against a lower-cased copy of the text in the default locale, and
        // the found indices are applied to the original text. Example: text "Switch and Save
        // today" with phrases "save" and "today" finds "save" at 11 (end 15) and "today" at 16
        // (end 21), so both words become bold.
        SpannableStringBuilder spb = new SpannableStringBuilder(text);
        for (String matchedPhrase : matchedPhrases) {
            // Empty and whitespace-only phrases, such as the empty first element that
            // "~save".split("~") yields, are skipped.
            if(matchedPhrase.length() > 0 && !matchedPhrase.trim().equals("")) {
                String lowerText = text.toLowerCase(Locale.getDefault());
                String lowerMatchedPhrase = matchedPhrase.toLowerCase(Locale.getDefault());
                int start = lowerText.indexOf(lowerMatchedPhrase);
                int end = start + lowerMatchedPhrase.length();
                Typeface font = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fonts_NHaasGroteskDSStd_75Bd));
                CustomTypefaceSpan spannable = new CustomTypefaceSpan("", font);
                // A phrase absent from the text gives start -1, so no span is set for it.
                if (start >= 0 && end >= 0)
                    spb.setSpan(spannable, start, end, 0);
            }
        }
        return spb;
    }

    
    @Override
    protected <T> T getRequestParams(String requestType) {
        return null;
    }

}
