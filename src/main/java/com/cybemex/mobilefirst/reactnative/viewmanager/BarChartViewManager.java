/*
 * Implements the React Native view manager registered as "MFBarChartView", which draws a bar chart
 * from data sent by JavaScript. createViewInstance inflates a parent layout. When the chartDetails
 * prop is set, the map is turned into a list of ChartItemModel objects and passed to drawChart.
 * drawChart clears the chart container and adds one inflated item view per model. Each item shows
 * a value label, a bottom title and a StripeView bar whose height is scaled against the chart's
 * maxValue. drawChart is public and static, so other callers can reuse it with their own bar
 * sizes.
 */
package com.cybemex.mobilefirst.reactnative.viewmanager;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.ChartItemModel;
import com.cybemex.mobilefirst.billnpayment.views.fragments.billsummary.StripeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppResources10;
import unnamed.AppUtils2;
import unnamed.ResourceUtils2;
import unnamed.StringUtils2;

public class BarChartViewManager extends SimpleViewManager<View> {

    /**
     * Bar sizes are in dp and are converted to pixels at draw time. BAR_HEIGHT is the pixel height
     * of a bar whose value equals maxValue, and BAR_WIDTH is the width of every bar, including
     * empty ones.
     */
    private static final int BAR_HEIGHT = 131;
    private static final int BAR_WIDTH = 80;
    /**
     * This is the component name that JavaScript uses to create this view, and getName returns it.
     */
    public static final String REACT_CLASS = "MFBarChartView";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public View createViewInstance(ThemedReactContext context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent, so the root's own layout attributes are not
        // applied here. The cast requires the layout's root element to be a LinearLayout.
        return (LinearLayout) inflater.inflate(AppResources10.Layout2.nb_barchart_parent, null);
    }

    @ReactProp(name = "chartDetails")
    public void setChartDetails(View view, ReadableMap map) {
        // Items are converted before maxValue is read. A missing "chartItems" array therefore
        // fails in toChartDetail before any drawing starts.
        List<ChartItemModel> chartItems = toChartDetail(map);
        String maxValue = map.getString("maxValue");
        drawChart(view, chartItems, maxValue, BAR_WIDTH, BAR_HEIGHT);
    }

    public static void drawChart(View view, List<ChartItemModel> items, String maxValue, int barWidth, int barHeight) {
        // Clearing the container first means each new chartDetails value replaces the bars rather
        // than adding to them.
        LinearLayout container = (LinearLayout) view.findViewById(AppResources10.Id.chartConainter);
        container.removeAllViews();

        for (int index = 0; index < items.size(); ++index) {
            ChartItemModel item = items.get(index);
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // The item is inflated against the container so it gets the container's layout params,
            // but it is not attached yet. It is added with addView only after its bar has been
            // sized.
            View itemView = inflater.inflate(AppResources10.Layout2.nb_section_chart_inflater, container, false);
            MFTextView valueText = (MFTextView) itemView.findViewById(AppResources10.Id.textView);
            MFTextView titleText = (MFTextView) itemView.findViewById(AppResources10.Id.textView2);
            StripeView stripeView = (StripeView) itemView.findViewById(AppResources10.Id.graphview);
            float progress = 0.0F;
            if (StringUtils2.hasText(item.getValue())) {
                valueText.setText("$" + item.getValue());
            } else {
                valueText.setText("");
            }

            titleText.setText(item.getBottomTitle());
            if (StringUtils2.hasText(item.getValue())) {
                // A negative parsed value replaces the "$" label with a sign-first form. For
                // example, -12.5 shows as "-$12.5", printed as a float, so a source string
                // "-12.50" loses its trailing zero. The bar stays hidden because progress is not
                // positive.
                float itemProgress = AppUtils2.progressValue(item.getValue());
                if (itemProgress < 0.0F) {
                    valueText.setText("-$" + Math.abs(itemProgress));
                }

                progress = itemProgress;
            }
            // A visible bar needs a non-empty maxValue that parses above zero and a positive item
            // value. Any other case takes the else branch, where the bar keeps its width with zero
            // height so the columns stay evenly spaced.
            if (StringUtils2.hasText(maxValue) && AppUtils2.progressValue(maxValue) > 0 && progress > 0.0F) {
                // Worked example: with barHeight 131 at density 2.625, heightDp is 343 pixels. A
                // value of 50 against maxValue "100" gives (int)(50 * 343 / 100) = 171 pixels.
                int heightDp = convertToDp(barHeight, stripeView.getContext());
                int widthDp = convertToDp(barWidth, stripeView.getContext());
                // Bar height is scaled relative to the maximum value of the chart
                int height = (int) ((progress * heightDp) / Float.parseFloat(maxValue));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthDp, height);
                // The 20 margins are raw pixels and are not converted from dp, unlike the width
                // and height.
                lp.setMargins(20, 0, 20, 0);
                stripeView.setLayoutParams(lp);
                // Colours are applied only to visible bars, so zero-height bars keep the layout's
                // default styling.
                setBackgroundColor(stripeView, item, valueText);
            } else {
                int x = convertToDp(barWidth, stripeView.getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(x, 0);
                lp.setMargins(20, 0, 20, 0);
                stripeView.setLayoutParams(lp);
            }
            container.addView(itemView);
        }
    }

    /**
     * A non-striped item gets its solid colour code and black value text. A striped item gets its
     * stripe colour and grey value text.
     */
    private static void setBackgroundColor(StripeView stripeView, ChartItemModel item, MFTextView textView) {
        if (!item.isStripePattern()) {
            stripeView.setBackColor(item.getColorCode(), false);
            textView.setTextColor(ResourceUtils2.getColor(textView.getContext(), AppResources10.Color2.black));

        } else {
            textView.setTextColor(ResourceUtils2.getColor(textView.getContext(), AppResources10.Color2.grey2_refresh));
            stripeView.setStripeColor(item.getStripeColor(), true);
        }
    }

    private static int convertToDp(int value, Context context) {
        // This returns pixels despite the name. For example, 80 at density 2.625 gives 210 px.
        // Fractions are truncated.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());

    }

    /**
     * Converts the "chartItems" array into models. Each element must be a map, or the HashMap cast
     * throws. Each field must already be the type it is cast to; a numeric "value" sent from
     * JavaScript would arrive as a Double and fail the String cast.
     */
    private List<ChartItemModel> toChartDetail(ReadableMap readableMap) {
        ReadableArray chartItemsReadableArray = readableMap.getArray("chartItems");
        List<Object> obj = chartItemsReadableArray.toArrayList();
        List<ChartItemModel> chartItems = new ArrayList<>();
        for (Object o : obj) {
            final HashMap map = (HashMap) o;
            ChartItemModel chartItemModel = new ChartItemModel();
            final String title = (String) map.get("bottomTitle");
            final String bottomMsg = (String) map.get("bottomMsg");
            final String colorCode = (String) map.get("colorCode");
            final Boolean stripePattern = (Boolean) map.get("stripePattern");
            final String value = (String) map.get("value");
            final String stripeColor = (String) map.get("stripeColor");

            // Only keys that are present and non-null are copied, so absent fields keep whatever
            // default ChartItemModel gives them.
            if (title != null) {
                chartItemModel.setBottomTitle(title);
            }
            if (bottomMsg != null) {
                chartItemModel.setBottomMsg(bottomMsg);
            }
            if (colorCode != null) {
                chartItemModel.setColorCode(colorCode);
            }
            if (stripePattern != null) {
                chartItemModel.setStripePattern(stripePattern);
            }
            if (value != null) {
                chartItemModel.setValue(value);
            }
            if (stripeColor != null) {
                chartItemModel.setStripeColor(stripeColor);
            }
            chartItems.add(chartItemModel);

        }
        return chartItems;
    }

}
