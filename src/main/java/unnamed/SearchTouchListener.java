package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cybemex.geofencing.smart.activity.fragment.SearchProductFragment;

/**
 * Touches on the search field: a tap on the icon at the field's right end, shown while the field
 * holds text, clears the field. Other touches go on to the field.
 */
public class SearchTouchListener implements View.OnTouchListener {

	private final SearchProductFragment fragment;
	private final Drawable icon;

	public SearchTouchListener(SearchProductFragment fragment, Drawable icon) {
		this.fragment = fragment;
		this.icon = icon;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		TextView field = (TextView) v;
		if (event.getAction() != MotionEvent.ACTION_UP || field.getCompoundDrawables()[2] == null) {
			return false;
		}
		if (event.getX() >= field.getWidth() - field.getPaddingRight() - icon.getIntrinsicWidth()) {
			field.setText("");
			return true;
		}
		return false;
	}
}
