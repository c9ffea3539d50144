package pageserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.LoginNavigator;

/**
 * Test helper: the program as a user meets it. start() runs the launcher against the page server
 * (started by the caller) and opens the HomeActivity that launchApp's answer asks for; open()
 * sends a page request as a tap on a link would and returns the fragment the answer shows.
 */
public final class HomeSession {

    private HomeSession() {
    }

    /** Idles the main looper (the page server answers on a worker thread) until the value shows. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 200 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
            if (result == null) {
                Thread.sleep(50);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** The intent that the activity starts next, once it starts one. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    public static HomeActivity start() throws InterruptedException {
        LoginNavigator.prepaySession = false; // a new process: an earlier test's prepay start is gone
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetUpActivity.class)).setup().get();
        Intent home = nextStarted(setUp);
        if (home == null) {
            throw new AssertionError("launchApp's answer opened no activity");
        }
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /** Requests the page (mobileFirstSS context) and waits for the fragment its answer shows. */
    public static Fragment open(HomeActivity home, String pageType) throws InterruptedException {
        Fragment before = home.getCurrentFragment();
        home.basePresenter.executeAction(new OpenPageAction(pageType, pageType, "mobileFirstSS", "push"));
        return await(() -> {
            Fragment now = home.getCurrentFragment();
            return now != before ? now : null;
        });
    }
}
