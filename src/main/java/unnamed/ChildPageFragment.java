/*
 * Records a page view for pages nested in a pager, but only for the page the pager currently
 * shows. On creation, a page whose parent is a TransferPageFragment tags itself. tagPageView looks
 * for a grandparent PagerContainerFragment. It skips tagging during a back-stack pop or when the
 * parent's position differs from the container's current position. Pages without a grandparent
 * fall back to the base tagging.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public abstract class ChildPageFragment extends BaseFragment {
    public NetworkRequestor2 tracker;
    protected ActionExecutor3 presenter;

    @Override
    public void injectFragment() {
        // getContext() is null while detached, so this call only works while the fragment is
        // attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragmentCreation(Bundle savedInstanceState) {
        super.initFragmentCreation(savedInstanceState);
        if (getParentFragment() != null && getParentFragment() instanceof TransferPageFragment) {
            tagPageView();
        }
    }

    /**
     * Public entry so outside code can rerun the same active-page check on demand.
     */
    public void retagPageView() {
        tagPageView();
    }


    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
    }

    @Override
    public void tagPageView() {
        if (getParentFragment() != null && getParentFragment().getParentFragment() != null) {
            tagPageViewIfActive();
        } else {
            super.tagPageView();
        }
    }

    // Only tags when this page is the one currently shown by the container
    private void tagPageViewIfActive() {
        // The casts require the grandparent to be a PagerContainerFragment and the parent a
        // TransferPageFragment; any other nesting throws ClassCastException.
        PagerContainerFragment parentPageFragmentParent = (PagerContainerFragment) getParentFragment().getParentFragment();
        if (parentPageFragmentParent.isPopbackStack()) {
            return;
        }
        TransferPageFragment parentPageFragment = (TransferPageFragment) getParentFragment();
        if (parentPageFragmentParent.getCurrentPosition() == parentPageFragment.getPosition()) {
            super.tagPageView();
        }
    }
}
