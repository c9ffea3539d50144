/*
 * Builds one reward's detail page from a RewardDetail, a subtitle and a several-rewards flag that
 * newInstance writes into the arguments. initFragment fills the text slots, works out the reward
 * id and redemption code once, then asks each section from sectionsInOrder for its fragment and
 * adds it as a child in that order. sectionsInOrder takes the detail's own section list, falls
 * back to the fixed slot getters when that list is empty, and drops nulls and repeats.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailSection;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the reward detail pager: the reward's sections stacked in slot order, each drawn by
 * the fragment the section builds. The header section gets the detail fragment built from the
 * reward id and the whole detail; the others get the reward's redemption code.
 */
public class RewardDetailInjectorFactory extends RewardSimplePageFragment {

    private static final String KEY_DETAIL = "rewardDetail";
    private static final String KEY_SUBTITLE = "rewardSubtitle";
    private static final String KEY_MULTIPLE = "multipleRewards";

    private RewardDetail rewardDetail;
    private String subtitle;
    private boolean multipleRewards;

    public static RewardDetailInjectorFactory newInstance(RewardDetail rewardDetail, String subtitle, boolean multipleRewards) {
        RewardDetailInjectorFactory fragment = new RewardDetailInjectorFactory();
        Bundle args = new Bundle();
        args.putParcelable(KEY_DETAIL, rewardDetail);
        args.putString(KEY_SUBTITLE, subtitle);
        args.putBoolean(KEY_MULTIPLE, multipleRewards);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            rewardDetail = getArguments().getParcelable(KEY_DETAIL);
            subtitle = getArguments().getString(KEY_SUBTITLE);
            // A missing flag reads as false, which hides the subtitle.
            multipleRewards = getArguments().getBoolean(KEY_MULTIPLE);
        }
    }

    @Override
    public String getPageType() {
        // Needs rewardDetail from the arguments, so it must not run before loadFragmentArguments
        // has read a detail.
        return rewardDetail.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        bindText(root, R.id.rewardPageTitle, null);
        // The shared subtitle is shown only when the pager holds several rewards.
        bindText(root, R.id.rewardPageMessage, multipleRewards ? subtitle : null);
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
        // Both values are null when the reward has no id object; the sections are still built and
        // receive null.
        String rewardId = rewardDetail.getRewardId() != null ? rewardDetail.getRewardId().getID() : null;
        String redemptionCode = rewardDetail.getRewardId() != null ? rewardDetail.getRewardId().getRedemptionCode() : null;
        for (RewardDetailSection section : sectionsInOrder()) {
            // The header section is found by identity, not by equals, so only the exact object
            // returned by getHeaderSection gets the detail fragment.
            BaseFragment sectionFragment = section == rewardDetail.getHeaderSection()
                    ? section.createDetailFragment(rewardId, rewardDetail)
                    : section.createFragment(redemptionCode);
            // Children are added in the order sectionsInOrder returns.
            addChildFragment(root, sectionFragment);
        }
    }

    /**
     * The detail's section list, or its slots when the list is empty; empty slots and sections
     * that stand twice are left out.
     */
    private List<RewardDetailSection> sectionsInOrder() {
        List<RewardDetailSection> source = rewardDetail.getSections();
        if (source == null || source.isEmpty()) {
            // Fallback order: the fifteen slot getters from top to bottom, each added whether or
            // not it is null.
            source = new ArrayList<>();
            source.add(rewardDetail.getTopSection());
            source.add(rewardDetail.getHeaderSection());
            source.add(rewardDetail.getBodySection());
            source.add(rewardDetail.getPriceSection());
            source.add(rewardDetail.getInfoSection());
            source.add(rewardDetail.getTermsSection());
            source.add(rewardDetail.getOfferSection());
            source.add(rewardDetail.getLegalDisclaimerSection());
            source.add(rewardDetail.getGallerySection());
            source.add(rewardDetail.getReviewSection());
            source.add(rewardDetail.getFooterSection());
            source.add(rewardDetail.getNoticeSection());
            source.add(rewardDetail.getSupportSection());
            source.add(rewardDetail.getExtraSection());
            source.add(rewardDetail.getBottomSection());
        }
        List<RewardDetailSection> sections = new ArrayList<>();
        for (RewardDetailSection section : source) {
            // contains uses equals, so a section equal to an earlier one is dropped and the first
            // keeps its place. Example: slots [top, null, body, top] give [top, body].
            if (section != null && !sections.contains(section)) {
                sections.add(section);
            }
        }
        // A new list is returned on every call, and the detail's own section list is only read,
        // never changed.
        return sections;
    }
}
