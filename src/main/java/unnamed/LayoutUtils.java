package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;

/**
 *
 * Layout helpers
 */
public final class LayoutUtils {

    /**
     * Get column width for RecyclerView grid
     *
     * @param context      view context
     * @param columnNumber number of columns in recycler grid
     * @return column width, in px
     */
    public static int getColumnWidth(Context context, int columnNumber) {
        float scale = context.getResources().getDisplayMetrics().density;
        int windowWidth = context.getResources().getDisplayMetrics().widthPixels;

        if ((context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) && CommonUtils.isTablet()) {
            // On tablets in landscape only two thirds of the screen width are used
            windowWidth = (windowWidth * 2) / 3;
        }
        // The column term is 10 * (columnNumber - 1). With density 2, 1080 px and 2
        // columns: paddings = 2 * 70 = 140, and the result is (1080 - 140) / 2 = 470.
        int paddings = (int) (scale * (60/*start and end padding*/ + 10 * (columnNumber - 1)/*spaces between columns*/));
        return (windowWidth - paddings) / columnNumber;
    }

    public static void setColumnSize(View view, int numOfColumn) {

        int width = (int) (LayoutUtils.getColumnWidth(view.getContext(), numOfColumn) + 0.5f);
        // Height is 1.54 times width; 470 px wide gives 723.
        int height = (int) (width * 1.54f);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Existing params are reused so fields specific to the parent's params type are kept;
        // plain params are made only when none are set.
        if (params != null) {
            params.width = width;
            params.height = height;
        } else {
            params = new ViewGroup.LayoutParams(width, height);
        }
        view.setLayoutParams(params);

    }
}
