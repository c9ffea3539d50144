/*
 * Prospect metrics page that shows a heading, title, metrics text, a message with selected parts
 * in bold, and a bottom description and link. initViews finds the views and shows the toolbar only
 * under SetUpActivity. bindPageData reads the page model, wires the toolbar icon or hides the
 * toolbar when there is no action, and fills or hides each text view. The message is styled by
 * buildStyledMessage using "~"-separated parts from the footer. bindBottomLink wires the "Link"
 * action in one of two ways depending on the action type. No request parameters are sent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.sales.CustomTypefaceSpan;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectRootMetricsPageModel;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

import java.util.Locale;

public class ProspectRootMetricsFragment extends SetupBaseFragment {

    private static final String TAG = "qnz";
    private MFTextView titleView;
    private MFTextView descriptionView;
    private View dividerView;
    private MFTextView bottomDescView;
    private MFTextView bottomLinkView;
    private ImageView iconView;
    /**
     * Looked up from the same R.id.toolbar view as toolbarView, so hiding it hides the toolbar as
     * well.
     */
    private View toolbarContainer;
    private MFTextView screenTitleView;
    /**
     * Kept so the icon listener can read the action when clicked.
     */
    private ProspectRootMetricsPageModel rootMetricsModel;
    private View toolbarView;
    private View dividerView2;
    /**
     * Holds the message text, which may be bold-styled from the footer.
     */
    private MFTextView mMessage;

    public static ProspectRootMetricsFragment newInstance(final BaseResponse response) {
        final Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        final ProspectRootMetricsFragment fragment = new ProspectRootMetricsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.prospect_root_metrics_fragment;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(final PageData data) {
        if (data != null) {
            rootMetricsModel = (ProspectRootMetricsPageModel)data;
            // The icon is wired only when an action exists; without one the whole toolbar is
            // hidden.
            if(rootMetricsModel.getAction() != null) {
                iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Read again at click time, so the action from the latest bind is used.
                        Action action = rootMetricsModel.getAction();
                        if (action != null) {
                            getPresenter().executeAction(action);
                        }
                    }
                });
            }
            else {
                toolbarContainer.setVisibility(View.GONE);
            }
            final String title = rootMetricsModel.getScreenHeading();
            final String mainTitle = rootMetricsModel.getTitle();
            final String subText = rootMetricsModel.getMessage();
            final String metricsText = rootMetricsModel.getDescription();
            if(TextUtils.isEmpty(title)) {
                screenTitleView.setVisibility(View.GONE);
            }
            else {
                screenTitleView.setText(title);
             }
            if(TextUtils.isEmpty(mainTitle)) {
                titleView.setVisibility(View.GONE);
            }
            else
            {
                titleView.setText(mainTitle);
            }

            // The divider is shown only alongside metrics text; with none it keeps its layout
            // visibility.
            if(TextUtils.isEmpty(metricsText))
            {
                descriptionView.setVisibility(View.GONE);
            }
            else
            {
                descriptionView.setText(metricsText);
                dividerView.setVisibility(View.VISIBLE);
            }
            // Three cases: no message hides the view, a footer bolds the listed parts, and
            // otherwise the plain message is set. For example, the message "Best network, fastest
            // speeds" with footer "best~speeds" bolds "Best" and "speeds".
            if(TextUtils.isEmpty(subText))
            {
                mMessage.setVisibility(View.GONE);
            }
            else if(!TextUtils.isEmpty(rootMetricsModel.getFooter()))
            {
                // The footer lists the parts of the message to emphasise, separated by "~"
                String footerString = rootMetricsModel.getFooter();
                // String.split treats "~" as a regex with no special meaning and drops trailing
                // empty strings. Empty middle parts, as in "a~~b", are skipped by
                // buildStyledMessage.
                String[] boldTextStrings = footerString.split("~");
                mMessage.setText(buildStyledMessage(getContext(),subText,boldTextStrings ));
            }
            else
                {
                mMessage.setText(subText);
            }
            final String bottomDesc = rootMetricsModel.getBottomDescription();
            // A null "Link" action leaves the bottom link as the layout defines it.
            bindBottomLink(getButtonAction2("Link"));
            if(TextUtils.isEmpty(bottomDesc))
            {
                bottomDescView.setVisibility(View.GONE);
            }
            else
            {
                // Set visible explicitly, so a description shown after an earlier empty bind
                // reappears.
                bottomDescView.setText(bottomDesc);
                bottomDescView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected <T> T getRequestParams(String flowAction) {
        // Null, because this page builds no request.
        return null;
    }

    @Override
    protected void initViews(final View view) {
        super.initViews(view);
        toolbarView= view.findViewById(R.id.toolbar);
        dividerView2=view.findViewById(R.id.line_divider);
        // Under any host other than SetUpActivity the toolbar and its divider are hidden.
        if(getActivity() instanceof SetUpActivity)
        {
            toolbarView.setVisibility(View.VISIBLE);
            dividerView2.setVisibility(View.VISIBLE);
        }
        else
        {
            toolbarView.setVisibility(View.GONE);
            dividerView2.setVisibility(View.GONE);
        }
        screenTitleView = (MFTextView)view.findViewById(R.id.ubiquitous_title_text_view);
        screenTitleView.setTextColor(getResources().getColor(R.color.black));
        iconView = (ImageView)view.findViewById(R.id.toolbar_Icon1);
        toolbarContainer= view.findViewById(R.id.toolbar);
        iconView.setVisibility(View.VISIBLE);
        titleView = (MFTextView)view.findViewById(R.id.title);
        mMessage = (MFTextView) view.findViewById(R.id.sub_title);
        descriptionView = (MFTextView)view.findViewById(R.id.description);
        dividerView = view.findViewById(R.id.divider_view);
        bottomLinkView = (MFTextView)view.findViewById(R.id.bottomLink);
        bottomDescView = (MFTextView)view.findViewById(R.id.bottomDesc);
    }

    /**
     * A null action leaves the link view unchanged.
     */
    private void bindBottomLink(Action action) {

        if (action != null) {
            // URL and page-link actions are handed to LinkTextHelper.bindAction with a white color
            // and a callback that runs the action. Any other action is underlined in black, made
            // visible and given a click listener.
            if ((action instanceof OpenURLAction) || (action instanceof OpenPageLinkAction)) {
                LinkTextHelper.bindAction(action,
                        () -> onLinkAction(action),
                        ResourceUtils.getColor(getContext(), R.color.white),
                        bottomLinkView);
            } else {
                LinkTextHelper.underlineText(bottomLinkView, Color.BLACK, action.getTitle());
                bottomLinkView.setVisibility(View.VISIBLE);
                bottomLinkView.setOnClickListener((View view) -> onBottomLinkClick(action, view));
            }
        }
    }

    private void onLinkAction(Action action) {
        // Both link paths end in performAction with the same action.
        performAction(action);
    }

    private void onBottomLinkClick(Action action, View view) {
            // The clicked view is passed in but not used.
            performAction(action);
    }

    // Sets the bold typeface on the first case-insensitive match of each non-blank part.
    private static SpannableStringBuilder buildStyledMessage(final Context context, final String message,
                                                             final String... boldTextParts)  {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);

        for (String boldText : boldTextParts) {
            // Parts that are empty or only whitespace, such as " ", are skipped.
            if (boldText.length() <= 0 || boldText.trim().equals("")) {
                continue;
            }

            // Both strings are lower-cased with the default locale, so only the first occurrence
            // is found. For "Fastest Speeds" and part "speeds", startIndex is 8 and endIndex is
            // 14.
            int startIndex = message.toLowerCase(Locale.getDefault()).indexOf(boldText.toLowerCase(Locale.getDefault()));
            int endIndex = startIndex + boldText.toLowerCase(Locale.getDefault()).length();
            // The bold font is loaded from assets again for each part, using the file name held in
            // a string resource.
            Typeface typefaceBd = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fonts_NHaasGroteskDSStd_75Bd));
            CustomTypefaceSpan boldSpan = new CustomTypefaceSpan("", typefaceBd);
            // A missing part gives startIndex -1 while endIndex can still be non-negative, so the
            // startIndex check is what skips it.
            if (startIndex >= 0 && endIndex >= 0) {
                spannableStringBuilder.setSpan(boldSpan, startIndex, endIndex, 0);
            }
        }
        return spannableStringBuilder;
    }

}
