package pageserver;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepaySplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper for prepay mode, as the platform switch enters it: start() runs PrepaySplashActivity
 * (launchAppPR, mfPrepaySS) against the page server and opens the PrepayHomeActivity its answer
 * asks for; open() requests a prepay page (mfPrepaySS) as a tap would and returns the fragment shown.
 */
public final class PrepaySession {

    private PrepaySession() {
    }

    public static PrepayHomeActivity start() throws InterruptedException {
        PrepaySplashActivity splash = Robolectric.buildActivity(PrepaySplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrepaySplashActivity.class)).setup().get();
        Intent home = HomeSession.nextStarted(splash);
        if (home == null) {
            throw new AssertionError("launchAppPR's answer opened no activity");
        }
        return Robolectric.buildActivity(PrepayHomeActivity.class, home).setup().get();
    }

    /** Texts of the visible text views with this id under root, after laying out its lists. */
    public static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
        }
        if (view instanceof TextView && view.getId() == id) {
            found.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** Requests the page in the prepay context and waits for the fragment its answer shows. */
    public static Fragment open(PrepayHomeActivity home, String pageType) throws InterruptedException {
        Fragment before = home.getCurrentFragment();
        home.basePresenter.executeAction(new OpenPageAction(pageType, pageType, "mfPrepaySS", "push"));
        return HomeSession.await(() -> {
            Fragment now = home.getCurrentFragment();
            return now != before ? now : null;
        });
    }
}
