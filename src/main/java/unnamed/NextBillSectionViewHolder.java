/*
 * Base RecyclerView holder for bill sections. It finds the section title and additional-item
 * container, and bindSection sets the title, then rebuilds the additional items. Each item is a
 * title plus an optional underlined link. A tap on the link either opens an outage screen or
 * passes the item's action to the presenter. Outage screens appear only if setNetworkOutageDialogs
 * has supplied a matching map before the tap; without one every link goes to the presenter.
 * Subclasses call super.bindSection first and may override bindAdditionalItems to keep the
 * container for their own rows.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillAdditionalItemModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionModel;
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageDialogModel;

import java.util.HashMap;
import java.util.List;

public abstract class NextBillSectionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null when the item layout has no view with this id; bindAdditionalItems checks for that.
     */
    protected LinearLayout additionalItemContainer;
    protected MFTextView sectionTitle;
    /**
     * Outage dialog models keyed by an action's page type; null until setNetworkOutageDialogs
     * runs, which stores the caller's map reference, not a copy.
     */
    HashMap<String, NetworkOutageDialogModel> networkOutageDialogs;
    public NextBillSectionViewHolder(View itemView) {
        super(itemView);
        additionalItemContainer = itemView.findViewById(R.id.additionalItemContainer);
        sectionTitle = itemView.findViewById(R.id.tv_section_title);
    }

    public void bindSection(NextBillSectionModel sectionModel,final BasePresenter presenter, FragmentManager fragmentManager,
                            final FragmentManager childFragmentManager) {

        BillViewHelper.setTextOrHide(sectionTitle, sectionModel.getSectionTitle(),true);
        bindAdditionalItems(sectionModel.getAdditionalItems(), presenter, fragmentManager, childFragmentManager);

    }

    public void setNetworkOutageDialogs(HashMap<String, NetworkOutageDialogModel> networkOutageDialogs) {
        this.networkOutageDialogs = networkOutageDialogs;
    }

    protected void bindAdditionalItems(List<NextBillAdditionalItemModel> additionalItems, final BasePresenter presenter, final FragmentManager fragmentManager,
                                       final FragmentManager childFragmentManager) {
        // The container may be absent from a layout. A null or empty list leaves the container
        // empty.
        if (additionalItemContainer != null) {
            additionalItemContainer.removeAllViews();
        }
        if (additionalItems != null && additionalItems.size() > 0 && additionalItemContainer != null) {

            for (final NextBillAdditionalItemModel additionalItem : additionalItems) {
                View view = LayoutInflater.from(additionalItemContainer.getContext()).inflate(R.layout.nb_additional_items_inflate, additionalItemContainer, false);

                MFTextView tvTitle = view.findViewById(R.id.tv_title);
                MFTextView tvLink = view.findViewById(R.id.tv_link);

                // Only the bold case sets a font, so a non-bold item keeps the font from the
                // freshly inflated layout.
                if(additionalItem.isBold()){
                    tvTitle.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_75Bd);
                }
                BillViewHelper.setTextOrHide(tvTitle, additionalItem.getTitle(),false);

                // A link appears only when the action exists and its title is non-empty. The
                // listener captures this item, both fragment managers and the presenter for
                // openAdditionalItem.
                if (additionalItem.getAction() != null && StringUtils2.isNotEmpty(additionalItem.getAction().getTitle())) {
                    BillViewHelper.setTextOrHide(tvLink, additionalItem.getAction().getTitle(),false);
                    LinkTextHelper.underlineText(tvLink,Color.BLACK,additionalItem.getAction().getTitle());
                    tvLink.setOnClickListener(v -> openAdditionalItem(additionalItem, childFragmentManager, fragmentManager,presenter,v));
                } else {
                    tvLink.setVisibility(View.GONE);
                }

                additionalItemContainer.addView(view);
            }
        }
    }

    /**
     * If the action's page type is a key in the outage map, an outage screen is shown instead of
     * running the action; otherwise presenter.executeAction gets it. When the tab-bar flow is on
     * and the page type is "importantBillInformation", a NetworkOutageFragment replaces the home
     * main container through the child fragment manager. Any other matching page type, or the flow
     * being off, shows a NetworkOutageDialogFragment through the outer fragment manager.
     */
    private void openAdditionalItem(NextBillAdditionalItemModel additionalItem, FragmentManager childFragmentManager,
                                    FragmentManager fragmentManager, BasePresenter presenter, View view) {
        if(networkOutageDialogs!=null && networkOutageDialogs.size()>0 && networkOutageDialogs.containsKey(additionalItem.getAction().getPageType())){
            if(GlobalContextSingleton.INSTANCE.isTabBarFlowEnabled() && "importantBillInformation".equals(additionalItem.getAction().getPageType())){
                NetworkOutageFragment networkOutageFragment = NetworkOutageFragment.newInstance(networkOutageDialogs.get(additionalItem.getAction().getPageType()));
                // The tab and navigation model is passed on only when the outage entry has a page
                // model.
                if(networkOutageDialogs.get(additionalItem.getAction().getPageType()).getPageModel()!=null) {
                    networkOutageFragment.setTabAndNavModel(networkOutageDialogs.get(additionalItem.getAction().getPageType()).getPageModel().getTabAndNavModel());
                }
                // The page type serves as both the fragment tag and the back-stack name, so
                // popping by that name leaves this outage page.
                childFragmentManager.beginTransaction().replace(R.id.activity_home_main_container,networkOutageFragment,additionalItem.getAction().getPageType()).
                        addToBackStack(additionalItem.getAction().getPageType()).commit();
            }else {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                NetworkOutageDialogFragment newFragment = NetworkOutageDialogFragment.
                        newInstance(networkOutageDialogs.get(additionalItem.getAction().getPageType()));
                // show adds the dialog to the transaction and commits it, tagged with the dialog's
                // simple class name.
                newFragment.show(ft, NetworkOutageDialogFragment.class.getSimpleName());
            }
        }else{
            presenter.executeAction(additionalItem.getAction());
        }
    }
}
