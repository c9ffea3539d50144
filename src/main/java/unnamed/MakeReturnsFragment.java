/*
 * Renders a returns screen: a header title, an HTML description in a WebView, an optional trailing
 * link and up to two buttons. newInstance stores the response under "BUNDLE_SCREEN_INFO", and
 * loadFragmentArguments restores it into makeReturnsModel. initFragment looks up the views and
 * then calls loadData, which sets the title, builds the description and reads the page's button
 * map to decide which controls are shown. The link and both buttons hand their Action to the base
 * presenter's executeAction. The description is made by buildHtml, which joins a bold part and a
 * normal part into one HTML document styled with asset fonts.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.utils.SpannableTextUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.MakeReturnsModel;

public class MakeReturnsFragment extends BaseFragment {

    private MakeReturnsModel makeReturnsModel;

    private MFHeaderView headerView;
    private WebView descriptionView;
    private RoundRectButton rightButton;
    private RoundRectButton leftButton;
    private MFTextView linkView;

    public static MakeReturnsFragment newInstance(BaseResponse pageModel) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", pageModel);
        MakeReturnsFragment instance = new MakeReturnsFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            this.makeReturnsModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.make_returns_rne_fragment;
    }

    @Override
    public String getPageType() {
        return makeReturnsModel.getPageType();
    }

    @Override
    public void initFragment(View currentFragmentView) {
        super.initFragment(currentFragmentView);
        headerView = currentFragmentView.findViewById(AppResources10.Id.headerViewContainer);
        descriptionView = currentFragmentView.findViewById(AppResources10.Id.description);
        rightButton = currentFragmentView.findViewById(AppResources10.Id.btn_right);
        leftButton = currentFragmentView.findViewById(AppResources10.Id.btn_left);
        linkView = currentFragmentView.findViewById(AppResources10.Id.tv_description_link);
        // Must run after the findViewById calls above, because loadData and loadDescription use
        // these view fields directly.
        loadData();

    }

    /**
     * The map keys "Link", "PrimaryButton" and "SecondaryButton" select the controls. Each control
     * is shown only when its key maps to a non-null Action and is hidden otherwise.
     */
    private void loadData() {
        // Only the header is null-checked here; the other views are used without a check.
        if (headerView != null)
            headerView.setTitle(makeReturnsModel.getPage().getTitle());
        loadDescription();
        if (makeReturnsModel.getPage().getButtonMap() != null) {
            final Action linkAction = makeReturnsModel.getPage().getButtonMap().get("Link");
            if (linkAction != null) {
                linkView.setVisibility(View.VISIBLE);
                // The link text is appended at the end of linkView in black, and tapping it runs
                // the same Action through executeLinkAction.
                SpannableTextUtils.appendLinkAtEnd(linkView, linkAction.getTitle(), Color.BLACK, () -> executeLinkAction(linkAction));
            } else {
                linkView.setVisibility(View.GONE);
            }
            final Action primaryAction = makeReturnsModel.getPage().getButtonMap().get("PrimaryButton");
            final Action secondaryAction = makeReturnsModel.getPage().getButtonMap().get("SecondaryButton");
            if (primaryAction != null) {
                // The primary button gets state 2 before it is shown; the secondary button's state
                // is left unchanged.
                rightButton.setButtonState(2);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(primaryAction.getTitle());
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBasePresenter().executeAction(primaryAction);
                    }
                });
            } else {
                rightButton.setVisibility(View.GONE);
            }
            if (secondaryAction != null) {
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(secondaryAction.getTitle());
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBasePresenter().executeAction(secondaryAction);
                    }
                });
            } else
                leftButton.setVisibility(View.GONE);

        } else {
            // With no button map both buttons are hidden, but linkView keeps whatever visibility
            // the layout gave it.
            rightButton.setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
        }
    }


    /**
     * Used as the click callback for the appended link so that it runs through the same presenter
     * path as the buttons.
     */
    private void executeLinkAction(Action linkAction) {
        getBasePresenter().executeAction(linkAction);
    }

    /**
     * Picks one of three cases: description and message2 both present, only description, or only
     * message2. The missing part is passed to buildHtml as "". When both are empty nothing is
     * loaded and the WebView keeps its earlier content.
     */
    private void loadDescription() {
        // Fixes the WebView's default font size at 13 before any HTML is loaded.
        descriptionView.getSettings().setDefaultFontSize(13);
        if (!TextUtils.isEmpty(makeReturnsModel.getPage().getDescription()) && !TextUtils.isEmpty(makeReturnsModel.getPage().getMessage2())) {
            // The description is always the bold part and message2 the normal part, both
            // left-aligned in the same grey colour.
            String htmlText = buildHtml(makeReturnsModel.getPage().getDescription(), makeReturnsModel.getPage().getMessage2(), getString(AppResources10.Font2.NHaasGroteskDSStd_75Bd),
                    getString(AppResources10.Font2.NHaasGroteskDSStd_55Rg), "left", "#4a4a4a");
            descriptionView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);
        } else if (!TextUtils.isEmpty(makeReturnsModel.getPage().getDescription())) {
            String htmlText = buildHtml(makeReturnsModel.getPage().getDescription(), "", getString(AppResources10.Font2.NHaasGroteskDSStd_75Bd),
                    getString(AppResources10.Font2.NHaasGroteskDSStd_55Rg), "left", "#4a4a4a");
            descriptionView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);
        } else if (!TextUtils.isEmpty(makeReturnsModel.getPage().getMessage2())) {
            String htmlText = buildHtml("", makeReturnsModel.getPage().getMessage2(), getString(AppResources10.Font2.NHaasGroteskDSStd_75Bd),
                    getString(AppResources10.Font2.NHaasGroteskDSStd_55Rg), "left", "#4a4a4a");
            descriptionView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);
        }
    }

    private String buildHtml(String boldPortion, String normalPortion, String boldFont, String normalFont, String alignment, String textHeaderColor) {
        String htmlText = " <head> <style type=\"text/css\"> @font-face {font-family: CustomBoldFont; src: url(\"file:///android_asset/" + boldFont + "\")} @font-face {font-family: CustomNormalFont; src: url(\"file:///android_asset/" + normalFont + "\")}body {color: " + textHeaderColor + ";text-align: " + alignment + " ;margin: 0; padding: 0}</style></head>";
        return "<html>" + htmlText + "<body> <span style=\"font-family: CustomBoldFont \">" + boldPortion + " </span> <span style=\"font-family: CustomNormalFont \">" + normalPortion + "</span> </body> </html>";
    }
}
