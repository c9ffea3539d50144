package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Names the screen a view scope belongs to, from its activity and, when there is one, its
 * fragment.
 */
public interface ScreenshotProvider {
	String resolveName(Activity activity, ViewGroup scope);

	String resolveName(Activity activity, Fragment fragment, ViewGroup scope);
}
