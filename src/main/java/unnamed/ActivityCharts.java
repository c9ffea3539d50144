package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Draws a usage bar chart into a container: one column per chart item, left to right, each a bar
 * in the item's colour whose height is its value against the chart's maximum, with the item's
 * bottom title under it. Drawing again replaces the earlier chart.
 */
public class ActivityCharts {

    private static final int BAR_AREA_HEIGHT_DP = 120;
    private static final int BAR_WIDTH_DP = 16;
    private static final int DEFAULT_BAR_COLOR = Color.GRAY;

    private final LinearLayout chartContainer;

    public ActivityCharts(LinearLayout chartContainer) {
        this.chartContainer = chartContainer;
    }

    /**
     * @param chartData the chart to draw; null leaves the container empty
     * @param label what the values count, e.g. "Texts"; read out with each bar
     */
    public void drawChart(ChartModel chartData, String label) {
        if (chartContainer == null) {
            return;
        }
        chartContainer.removeAllViews();
        if (chartData == null) {
            return;
        }
        chartContainer.setOrientation(LinearLayout.HORIZONTAL);
        chartContainer.setGravity(Gravity.BOTTOM);

        List<ChartItem2> items = chartData.getChartItems();
        double maxValue = parse(chartData.getMaxValue());
        // Without a usable maximum, the largest item sets the scale.
        if (maxValue <= 0) {
            for (ChartItem2 item : items) {
                maxValue = Math.max(maxValue, parse(item.getValue()));
            }
        }

        Context context = chartContainer.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int barAreaHeight = Math.round(BAR_AREA_HEIGHT_DP * density);
        int barWidth = Math.round(BAR_WIDTH_DP * density);

        for (ChartItem2 item : items) {
            double value = parse(item.getValue());
            double ratio = maxValue > 0 ? Math.min(1.0, value / maxValue) : 0.0;

            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            column.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

            View bar = new View(context);
            bar.setBackgroundColor(parseColor(item.getColorCode()));
            bar.setLayoutParams(new LinearLayout.LayoutParams(barWidth,
                    (int) Math.round(barAreaHeight * ratio)));
            bar.setContentDescription(item.getBottomTitle() + " " + item.getValue() + " " + label);
            column.addView(bar);

            TextView bottomTitle = new TextView(context);
            bottomTitle.setGravity(Gravity.CENTER_HORIZONTAL);
            bottomTitle.setText(item.getBottomTitle());
            column.addView(bottomTitle);

            chartContainer.addView(column);
        }
    }

    private static double parse(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int parseColor(String colorCode) {
        if (colorCode == null || colorCode.trim().isEmpty()) {
            return DEFAULT_BAR_COLOR;
        }
        String code = colorCode.trim();
        try {
            return Color.parseColor(code.startsWith("#") ? code : "#" + code);
        } catch (IllegalArgumentException e) {
            return DEFAULT_BAR_COLOR;
        }
    }
}
