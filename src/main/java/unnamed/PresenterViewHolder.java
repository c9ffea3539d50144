/*
 * Abstract RecyclerView row base that can carry a BasePresenter and a BaseFragment, exposed to
 * subclasses through protected getters. It offers a setText helper and empty click, attach and
 * detach hooks, and each subclass must implement bind(Object).
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

public abstract class PresenterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private BasePresenter basePresenter;
    private BaseFragment fragment;

    public PresenterViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Chains to the view-only constructor, then stores the presenter and fragment. Rows built with
     * the other constructor return null from both getters.
     */
    public PresenterViewHolder(View itemView, BasePresenter basePresenter, BaseFragment fragment) {
        this(itemView);
        this.basePresenter = basePresenter;
        this.fragment = fragment;
    }

    protected BasePresenter getBasePresenter() {
        return basePresenter;
    }

    protected BaseFragment getFragment() {
        return fragment;
    }

    protected void setText(MFTextView view, CharSequence text) {
        if (view == null) return;

        // Only null hides the view. An empty string is still set, and the view is made VISIBLE.
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public abstract void bind(Object obj);

    @Override
    public void onClick(View v) {
    }

    public void onViewAttached() {

    }

    public void onViewDetached() {

    }
}
