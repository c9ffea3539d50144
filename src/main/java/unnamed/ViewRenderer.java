/*
 * Converter2 that passes a ViewGroup to the Presenter together with the stored activity and title,
 * and returns the resulting string.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public class ViewRenderer implements Converter2 {
    public final Activity activity;
    public final String title;
    public final Presenter presenter;

    public ViewRenderer(Activity activity, String title, Presenter presenter) {
        this.activity = activity;
        this.title = title;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object input) {
        // Throws ClassCastException when the input is not a ViewGroup.
        return render((ViewGroup) input);
    }

    public String render(ViewGroup viewGroup) {
        return presenter.present(activity, viewGroup, title);
    }
}
