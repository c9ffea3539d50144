package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;

/**
 * Common page of the reward screens that show a server page as an image, a title, a message, a
 * description, a footer, a stack of rows or child fragments, and up to three buttons. Each
 * subclass reads its own response from the arguments and fills the parts it has; parts left empty
 * stay hidden.
 */
public abstract class RewardSimplePageFragment extends BaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.reward_simple_page_fragment;
    }

    /**
     * Sets the text of the view with the given id, hiding the view when the text is empty.
     */
    protected MFTextView bindText(View root, int id, CharSequence text) {
        MFTextView textView = (MFTextView) root.findViewById(id);
        if (textView == null) {
            return null;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
        return textView;
    }

    /**
     * Loads the image url into the page image, hiding it when there is no url.
     */
    protected void bindImage(View root, String url) {
        ImageView imageView = (ImageView) root.findViewById(R.id.rewardPageImage);
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(url).into(imageView);
        }
    }

    /**
     * Titles the button with the action and sends the action on click; no action hides it.
     */
    protected RoundRectButton bindButton(View root, int id, final Action action) {
        RoundRectButton button = (RoundRectButton) root.findViewById(id);
        if (button == null) {
            return null;
        }
        if (action == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(action.getTitle());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonAction(action);
                }
            });
        }
        return button;
    }

    /**
     * Called when one of the page buttons is pressed; the default sends the action.
     */
    protected void onButtonAction(Action action) {
        executeAction(action);
    }

    protected ViewGroup getRowContainer(View root) {
        return (ViewGroup) root.findViewById(R.id.rewardPageContainer);
    }

    /**
     * Adds a text row under the message, in the order rows are added.
     */
    protected MFTextView addTextRow(View root, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        MFTextView row = new MFTextView(getContext());
        row.setText(text);
        getRowContainer(root).addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * The frames of the child pages go with the view; the page adds its children again when its
     * view is built anew (back to it), so the old ones leave with the view.
     */
    @Override
    public void onDestroyView() {
        if (!getChildFragmentManager().getFragments().isEmpty()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment child : getChildFragmentManager().getFragments()) {
                transaction.remove(child);
            }
            transaction.commitNowAllowingStateLoss();
        }
        super.onDestroyView();
    }

    /**
     * Shows a child fragment in a new frame at the end of the row container.
     */
    protected void addChildFragment(View root, Fragment child) {
        if (child == null) {
            return;
        }
        FrameLayout frame = new FrameLayout(getContext());
        frame.setId(View.generateViewId());
        getRowContainer(root).addView(frame, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getChildFragmentManager().beginTransaction().add(frame.getId(), child).commitAllowingStateLoss();
    }
}
