package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.WelcomeScreenModel;

/**
 * One page of the welcome carousel: the title and message of one video model over the video that
 * WelcomeScreenFragment plays. The shared screen model rides along for the page type; the poster
 * name and the page's position are kept in the arguments.
 */
public class WelcomeScreenFragmentFactory extends SimplePageFragment {

    private static final String KEY_POSTER = "POSTER";
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_MESSAGE = "MESSAGE";
    private static final String KEY_POSITION = "POSITION";

    public static WelcomeScreenFragmentFactory newInstance(String poster, String title, String message,
            int position, WelcomeScreenModel screenModel) {
        WelcomeScreenFragmentFactory fragment = withResponse(new WelcomeScreenFragmentFactory(), screenModel);
        fragment.getArguments().putString(KEY_POSTER, poster);
        fragment.getArguments().putString(KEY_TITLE, title);
        fragment.getArguments().putString(KEY_MESSAGE, message);
        fragment.getArguments().putInt(KEY_POSITION, position);
        return fragment;
    }

    public int getPosition() {
        return getArguments() != null ? getArguments().getInt(KEY_POSITION) : 0;
    }

    public String getPoster() {
        return getArguments() != null ? getArguments().getString(KEY_POSTER) : null;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    protected void bindPage() {
        showTitle(getArguments().getString(KEY_TITLE));
        showMessage(getArguments().getString(KEY_MESSAGE));
    }
}
