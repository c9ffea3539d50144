package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

/**
 * Base of the Wi-Fi test screens (start, signal strength, results): helpers that fill a text view,
 * a button from an action and an image from a URL.
 */
public abstract class WifiTestBaseFragment extends BaseFragment {

    /** Shows the text, or hides the view when there is none. */
    protected void setTextView(MFTextView textView, String text) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Shows the action's title on the button and keeps the action in its tag for the click
     * listener; without an action the button is hidden.
     */
    protected void setButton(RoundRectButton button, Action action, View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        if (action == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        button.setTag(action);
        button.setOnClickListener(listener);
    }

    protected void loadImage(ImageView imageView, String url) {
        ImageUtils2.loadImage(getContext(), imageView, url);
    }

    protected int getDeviceWidth(Context context) {
        return CommonUtils.getDeviceWidth(context);
    }
}
