/*
 * Shows a metrics list in which null entries mark layout: a null at the last position becomes a
 * clickable button row that pops the fragment back stack, any other null a header, and each
 * MetricItem a headline and description row. getItemViewType classifies each position, getView
 * builds the matching view, and getViewTypeCount reports the three MetricRowType values so
 * recycled views match their type.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;

import java.util.ArrayList;

public class MetricsAdapter extends BaseAdapter {

  private ArrayList<SpeedTestMetricsFragment.MetricItem> metrics;
  private Context ctx;

  public MetricsAdapter(Context ctx, ArrayList<SpeedTestMetricsFragment.MetricItem> metrics) {
    this.ctx = ctx;
    this.metrics = metrics;
  }

  /**
   * The ordinals serve as the view type ids, so they run 0 to 2 as getViewTypeCount requires.
   */
  enum MetricRowType {
    HEADER1, ROW, BUTTON_ROW;
  }

  @Override
  public boolean isEnabled(int position) {
    // Only the trailing button row is clickable
    if (metrics.get(position) == null && this.metrics.size() - 1 == position) {
      return true;
    }
    return false;
  }

  @Override
  public Object getItem(int position) {
    return metrics.get(position);
  }

  /**
   * For [null, A, B, null], position 0 is HEADER1, 1 and 2 are ROW and 3 is BUTTON_ROW; a list
   * holding a single null yields only the button row.
   */
  @Override
  public int getItemViewType(int position) {
    if (metrics.get(position) == null && this.metrics.size() - 1 == position) {
      return MetricRowType.BUTTON_ROW.ordinal();
    }

    if (metrics.get(position) == null) {
      return MetricRowType.HEADER1.ordinal();
    }

    return MetricRowType.ROW.ordinal();
  }

  @Override
  public int getCount() {
    // A null list counts as empty.
    return metrics != null ? metrics.size() : 0;
  }

  @Override
  public View getView(int position, View metricsItemView, ViewGroup v) {
    try {
      MetricViewHolder metricViewHolder = null;
      int type = getItemViewType(position);
  
      // Button and header views are inflated anew on each call and ignore the recycled view.
      if (type == MetricRowType.BUTTON_ROW.ordinal()) {
        View bottomButtonRowView =
            LayoutInflater.from(ctx).inflate(R.layout.bottom_button_row, null);
        RoundRectButton btnContinueTesting = (RoundRectButton) bottomButtonRowView.findViewById(R.id.btn_got_it);
        btnContinueTesting.setText(ctx.getResources().getString(R.string.got_it_button_title));
        // The handler casts ctx to FragmentActivity, so the adapter must be built with such an
        // activity for the button to work.
        btnContinueTesting.setOnClickListener(new View.OnClickListener() {
  
          @Override
          public void onClick(View v) {
            ((FragmentActivity) ctx).getSupportFragmentManager().popBackStack();
          }
        });
        return bottomButtonRowView;
      }
  
      if (type == MetricRowType.HEADER1.ordinal()) {
        View headerView =
            LayoutInflater.from(ctx).inflate(R.layout.speedtest_metrics_header_item, null);
        MFHeaderView headerTextView = (MFHeaderView) headerView.findViewById(R.id.textViewHeader);
  
        headerTextView.setTitle(ctx.getResources().getString(R.string.metrics_header_title));
        headerTextView.getMessage().setVisibility(View.GONE);
  
        return headerView;
      }
  
      // The list recycles views by type, so a non-null view here came from a ROW and carries the
      // MetricViewHolder set below; only the texts are rebound.
      if (type == MetricRowType.ROW.ordinal()) { // row
        if (metricsItemView == null) {
          SpeedTestMetricsFragment.MetricItem metricItem =
              (SpeedTestMetricsFragment.MetricItem) getItem(position);
          metricViewHolder =
              new MetricViewHolder();
          metricsItemView =
              LayoutInflater.from(ctx).inflate(R.layout.speedtest_metrics_item, null);
          metricViewHolder.headlineView =
              (MFTextView) metricsItemView.findViewById(R.id.headline_text);
          metricViewHolder.descriptionView =
              (MFTextView) metricsItemView.findViewById(R.id.description_text);
          metricViewHolder.headlineView.setText(metricItem.getTitle());
          metricViewHolder.descriptionView.setText(metricItem.getDescription());
          metricsItemView.setTag(metricViewHolder);
        } else {
          metricViewHolder = (MetricViewHolder) metricsItemView.getTag();
          SpeedTestMetricsFragment.MetricItem metricItem =
              (SpeedTestMetricsFragment.MetricItem) getItem(position);
          metricViewHolder.headlineView.setText(metricItem.getTitle());
          metricViewHolder.descriptionView.setText(metricItem.getDescription());
        }
      }
  
      return metricsItemView;
    } catch (NullPointerException ex) {
      // The failure is logged and the incoming view is returned unchanged, which may be null.
      MobileFirstApplication.getLogHandler().e("SpeedTest", ex.getMessage());
      return metricsItemView;
    }
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id.
    return position;
  }

  @Override
  public int getViewTypeCount() {
    return MetricRowType.values().length;
  }

  /**
   * Caches the two text views of a ROW so rebinding skips findViewById.
   */
  public class MetricViewHolder {

    MFTextView headlineView;
    MFTextView descriptionView;
  }
}
