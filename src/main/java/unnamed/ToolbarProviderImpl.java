package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * Finds the toolbar of the fragment's host activity and its title, support icon and animation
 * views, and changes the toolbar and status bar colours. Every getter returns null while the
 * fragment is detached or the activity has no toolbar.
 */
public class ToolbarProviderImpl implements ToolbarProvider {

    @Override
    public Toolbar getToolbar(BaseFragment baseFragment) {
        Activity activity = baseFragment.getActivity();
        if (activity == null) {
            return null;
        }
        View toolbar = activity.findViewById(R.id.toolbar);
        return toolbar instanceof Toolbar ? (Toolbar) toolbar : null;
    }

    @Override
    public GifAnimationView getSupportGifAnimationView(BaseFragment baseFragment) {
        View view = findInToolbar(baseFragment, R.id.gif_animation_view);
        return view instanceof GifAnimationView ? (GifAnimationView) view : null;
    }

    @Override
    public TextView getTitle(BaseFragment baseFragment) {
        View view = findInToolbar(baseFragment, R.id.ubiquitous_title_text_view);
        return view instanceof TextView ? (TextView) view : null;
    }

    @Override
    public ImageView getSupportIconImageView(BaseFragment baseFragment) {
        View view = findInToolbar(baseFragment, R.id.toolbar_Icon1);
        return view instanceof ImageView ? (ImageView) view : null;
    }

    /**
     * The title image sits beside the title text. A toolbar without one gets it added, hidden,
     * next to the title on first use.
     */
    @Override
    public ImageView getTitleImageView(BaseFragment baseFragment) {
        View view = findInToolbar(baseFragment, R.id.toolbar_title_image_view);
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        TextView title = getTitle(baseFragment);
        if (title == null || !(title.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) title.getParent();
        ImageView imageView = new ImageView(title.getContext());
        imageView.setId(R.id.toolbar_title_image_view);
        imageView.setVisibility(View.GONE);
        parent.addView(imageView, parent.indexOfChild(title) + 1, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageView;
    }

    /**
     * Puts back the toolbar background it had before the first colour change, and the status bar
     * colour the home screen recorded.
     */
    @Override
    public void resetToolBar(BaseFragment fragment) {
        Toolbar toolbar = getToolbar(fragment);
        if (toolbar != null) {
            Object original = toolbar.getTag(R.id.toolbar);
            if (original instanceof Drawable) {
                toolbar.setBackground((Drawable) original);
            }
        }
        Activity activity = fragment.getActivity();
        int statusBarColor = SessionStore2.getInstance().getStatusBarColor();
        if (activity != null && statusBarColor != 0) {
            activity.getWindow().setStatusBarColor(statusBarColor);
        }
    }

    @Override
    public void changeToolbarColor(BaseFragment baseFragment, int color) {
        Toolbar toolbar = getToolbar(baseFragment);
        if (toolbar == null) {
            return;
        }
        if (toolbar.getTag(R.id.toolbar) == null && toolbar.getBackground() != null) {
            // Kept once, so a reset returns to the look before any screen recoloured it.
            toolbar.setTag(R.id.toolbar, toolbar.getBackground());
        }
        toolbar.setBackgroundColor(color);
    }

    @Override
    public void changeStatusBarColor(BaseFragment baseFragment, int color) {
        Activity activity = baseFragment.getActivity();
        if (activity != null) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    private View findInToolbar(BaseFragment baseFragment, int id) {
        Toolbar toolbar = getToolbar(baseFragment);
        return toolbar == null ? null : toolbar.findViewById(id);
    }
}
