/*
 * Names ViewPager's page-change callback as an app-level type without adding methods.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
	
}
