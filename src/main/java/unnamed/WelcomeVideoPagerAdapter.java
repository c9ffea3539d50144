/*
 * Builds one welcome page per video model. WelcomeScreenFragmentFactory makes each page from that
 * model's poster URL, title and message, plus its position and the shared screen model. The two
 * listeners are only stored, and state saving is turned off.
 */
package unnamed;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.setup.models.WelcomeScreenModel;
import com.cybemex.mobilefirst.setup.views.WelcomeScreenVideoModel;

import java.util.List;

public class WelcomeVideoPagerAdapter extends FragmentStatePagerAdapter2 {
    PlayerListener playerListener;
    NavigationListener navigationListener;
    private List<WelcomeScreenVideoModel> videoModels;
    private WelcomeScreenModel screenModel;
    int size;

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {

    }

    public WelcomeVideoPagerAdapter(NavigationListener navigationListener,
            PlayerListener playerListener, FragmentManager fm,
            List<WelcomeScreenVideoModel> videoModelList, WelcomeScreenModel screenModel) {
        super(fm);
        this.playerListener = playerListener;
        this.navigationListener = navigationListener;
        this.videoModels = videoModelList;
        this.screenModel = screenModel;
        // Holds the last valid index, e.g. 3 for four videos and -1 for an empty list; the list
        // must be non-null since size() is called here.
        size = videoModels.size() - 1;
    }

    @Override
    public Fragment createFragment(int position) {
        return WelcomeScreenFragmentFactory
                .newInstance(
                        videoModels.get(position).getPosterUrl(),
                        videoModels.get(position).getTitle(),
                        videoModels.get(position).getMsg(),
                        position,
                        screenModel
                );
    }


    @Override
    public int getCount() {
        // One page per video, so this is size plus one.
        return videoModels.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Parcelable saveState() {
        // Returning null with an empty restoreState means pages are always rebuilt from
        // videoModels rather than from saved fragment state.
        return null;
    }

    public interface PlayerListener {
    }

    public interface NavigationListener {
    }
}
