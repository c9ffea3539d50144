/*
 * Shows a profile page built from a BasicProfileModel passed through the fragment arguments.
 * initFragment fills the header and footer texts, then populateLinks inflates one bold row for
 * each ButtonAction link into a container. Tapping a row turns its link into an OpenPageAction,
 * reports that action to analytics and asks the injected AccountLandingPresenter to open the page.
 * A second click path, onClick, reads a ButtonAction from a view's tag and builds the action
 * directly from its fields. accountPresenter must be set by injection before any click is handled.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.BasicProfileModel;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import java.util.List;

public class BasicInfoFragment2 extends BaseFragment implements View.OnClickListener {
    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    AccountLandingPresenter accountPresenter;
    /**
     * Profile info taken from the argument model; getPageType reads from it, so that call only
     * works after initFragment has set it.
     */
    private LinksPage3 pageModel;
    private MFTextView footerMessageView;
    private MFTextView footerTitleView;

    public static BasicInfoFragment2 newInstance(BasicProfileModel profilePage) {
        BasicInfoFragment2 f = new BasicInfoFragment2();
        Bundle bundle = new Bundle();
        // initFragment reads the model back under this same key, so the two keys must stay
        // identical.
        bundle.putParcelable("CONTROLS_PAGE", profilePage);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void injectFragment() {
        // Fills the injected fields, including accountPresenter, through the application's
        // dependency graph.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.basic_info_fragment;
    }

    @Override
    public String getPageType() {
        return pageModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        BasicProfileModel model = getArguments().getParcelable("CONTROLS_PAGE");
        pageModel = model.getProfileInfo();
        footerTitleView = view.findViewById(AppResources10.Id.footerTitle);
        footerMessageView = view.findViewById(AppResources10.Id.footerMessage);
        footerTitleView.setText(model.getSectionTitle());
        footerMessageView.setText(model.getDescription());
        MFHeaderView headerView = view.findViewById(AppResources10.Id.headerViewContainer);
        headerView.setTitle(pageModel.getTitle());
        if (pageModel != null) {
            populateLinks(view);
        }
    }

    private List<ButtonAction> links;
    private LinearLayout container;

    private void populateLinks(View view) {
        links = pageModel.getLinks();
        container = view.findViewById(AppResources10.Id.container);
        if (links != null && links.size() > 0) {
            // Clears rows from any earlier call so the links are not added twice; a null or empty
            // list leaves the container as it was.
            container.removeAllViews();
            for (final ButtonAction buttonAction : links) {
                // Passing the container with attachToRoot false gives the row the container's
                // layout params, and addView below is the only place the row is attached.
                View link = getActivity().getLayoutInflater().inflate(AppResources10.Layout2.device_detail_manage_row, container, false);
                MFTextView manageOptionTextView = link.findViewById(AppResources10.Id.tvdevice_option);
                manageOptionTextView.setTypeface(manageOptionTextView.getTypeface(), Typeface.BOLD);
                manageOptionTextView.setText(buttonAction.getTitle());
                link.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // toOpenPageAction runs twice, so analytics and the presenter each get
                        // their own action object built from the same link.
                        analyticsActionCall(toOpenPageAction(buttonAction));
                        accountPresenter.openPage(toOpenPageAction(buttonAction));
                    }
                });
                container.addView(link);
            }
        }
    }

    @Override
    public void onClick(View view) {
        ButtonAction buttonAction = (ButtonAction) view.getTag();
        // Compares the title case-insensitively with one fixed title; only that link opens with a
        // selection key, and every other link opens plainly.
        if (buttonAction.getTitle().equalsIgnoreCase("Verizon Selects")) {
            OpenPageAction vzSelectPage = new OpenPageAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
            accountPresenter.openWithSelection(vzSelectPage, "vzSelect");
        } else {
            OpenPageAction openPage = new OpenPageAction(buttonAction.getTitle(), buttonAction.getPageType(), buttonAction.getApplicationContext(), buttonAction.getPresentationStyle());
            accountPresenter.openPage(openPage);
        }
    }


    private OpenPageAction toOpenPageAction(ButtonAction buttonAction) {
        // The converter's result is cast, so for these links it must be an OpenPageAction or the
        // click throws ClassCastException.
        OpenPageAction action = (OpenPageAction) SetupActionConverter.toModel(buttonAction);
        // Carries the link's message into the opened page and leaves the other two extra-info
        // values empty.
        action.setExtraInfo(new ExtraInfo(buttonAction.getMsg(), "", ""));
        return action;
    }

}
