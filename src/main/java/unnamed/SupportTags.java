package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

/**
 * The "supportPR" confirmation page: the confirmation model drawn with the support-FAQ binding of
 * PrepayConfirmationFragment (title, image, message and an OpenURLAction button, with a back
 * button in its own toolbar).
 */
public class SupportTags extends PrepayConfirmationFragment {

    public static SupportTags newInstance(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        // Same argument key as PrepayConfirmationFragment, whose loadFragmentArguments reads it.
        bundle.putParcelable("PrepayConfirmationFragment", parcelable);
        SupportTags supportTags = new SupportTags();
        supportTags.setArguments(bundle);
        return supportTags;
    }

    @Override
    public void initFragment(View parentView) {
        initSupportFaqViews(parentView);
    }

    @Override
    public int getLayout() {
        return getSupportFaqLayout();
    }
}
