/*
 * Shows a basic profile screen from a BasicProfileModel held in the fragment arguments.
 * initFragment reads the model back and fills the header, section title and description, then adds
 * one bold, tappable row per link. Tapping a row either publishes a converted openURL action
 * through the injected presenter or asks the presenter to open a page. The presenter is set in
 * injectFragment, and getPageType reports the page type kept from the model.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.BasicProfileModel;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import java.util.List;

import javax.inject.Inject;

public class BasicInfoFragment extends BaseFragment implements View.OnClickListener {

    private static final String BASIC_INFO_FRAGMENT_EXTRA = "BASIC_INFO_FRAGMENT_EXTRA";

    private LinearLayout container;
    private String mPageType;
    private List<ButtonAction> links;

    @Inject
    AccountLandingPresenter presenter;

    public BasicInfoFragment() {

    }


    /**
     * Parcels the model into the arguments, so the model comes back when the framework re-creates
     * the fragment.
     */
    public static BasicInfoFragment newInstance(BasicProfileModel basicProfileModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BASIC_INFO_FRAGMENT_EXTRA, basicProfileModel);
        BasicInfoFragment fragment = new BasicInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources.Layout2.fragment_basic_info;
    }

    @Override
    public void initFragment(View view) {

        // A missing model stops binding at once: no view is filled and mPageType stays null, so
        // getPageType returns null.
        BasicProfileModel basicProfileModel = getArguments().getParcelable(BASIC_INFO_FRAGMENT_EXTRA);
        if(basicProfileModel == null){
            return;
        }

        MFHeaderView title = view.findViewById(AppResources.Id.headerViewContainer);
        MFTextView sectionTitle = view.findViewById(AppResources.Id.footerTitle);
        MFTextView description = view.findViewById(AppResources.Id.footerMessage);

        sectionTitle.setText(basicProfileModel.getSectionTitle());
        description.setText(basicProfileModel.getDescription());

        title.setTitle(basicProfileModel.getTitle());

        mPageType = basicProfileModel.getPageType();
        links = basicProfileModel.getLinks();

        container = view.findViewById(AppResources.Id.container);
        // Old rows are removed before new ones are added, so a repeated initFragment does not
        // duplicate them. With no attached activity, no rows are built.
        if (links != null && links.size() > 0) {
            container.removeAllViews();
            if (getActivity() != null) {
                for (final ButtonAction link : links) {
                    View v = getActivity().getLayoutInflater()
                            .inflate(AppResources.Layout2.device_detail_manage_row, container, false);

                    MFTextView optionTv = v.findViewById(AppResources.Id.tvdevice_option);
                    optionTv.setTypeface(optionTv.getTypeface(), Typeface.BOLD);

                    optionTv.setText(link.getTitle());

                    // Each listener captures its own link. A type of "openURL", in any letter
                    // case, is converted and published as a response event. Any other type is
                    // converted, cast to OpenPageAction and passed to openPage.
                    optionTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (link.getActionType().equalsIgnoreCase("openURL"))
                            {

                                Action action = SetupActionConverter.toModel( link);
                                presenter.publishResponseEvent(action);
                            }
                            else {
                                presenter.openPage(toOpenPageAction(link));
                            }
                        }
                    });
                    container.addView(v);
                }
            }
        }
    }


    @Override
    public String getPageType() {
        return mPageType;
    }

    /**
     * Handles views whose tag holds an OpenPageAction. It logs analytics for the action before
     * opening the page.
     */
    @Override
    public void onClick(View v) {
            OpenPageAction openPageAction =  (OpenPageAction)v.getTag();
            analyticsActionCall(openPageAction);
            presenter.openPage(openPageAction);
    }

    /**
     * The cast relies on SetupActionConverter returning an OpenPageAction for links that are not
     * openURL.
     */
    private OpenPageAction toOpenPageAction(final ButtonAction buttonAction){
        return (OpenPageAction) SetupActionConverter.toModel(buttonAction);
    }
}
