/*
 * Lists speed-test reports in which null entries are section headers. The constructor counts the
 * nulls into headerCount, getItemViewType uses that count to pick a header layout, and getView
 * inflates a fresh view per call, filling report rows with network type, date and time from
 * splitTimestamp, and formatted speeds and latency. No row is enabled, so the list is
 * display-only.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.speedtest.dto.LocationDTO;
import com.cybemex.mobilefirst.speedtest.dto.ReportDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReportHistoryAdapter extends BaseAdapter {

  /**
   * Number of null entries in reports, fixed at construction; later changes to the list do not
   * update it.
   */
  private int headerCount = 0;
  private ArrayList<ReportDTO> reports = null;
  private ArrayList<LocationDTO> locations = null;
  private Context ctx = null;

  enum RowType {
    HEADER1, ROW, HEADER2;
  }

  public ReportHistoryAdapter(Context ctx, ArrayList<ReportDTO> reports,
      ArrayList<LocationDTO> locations) {
    this.ctx = ctx;
    this.reports = reports;
    this.locations = locations;
    int sizeReports = reports.size();
    // Nulls are removed from a copy, leaving reports intact; for [null, r1, null, r2] the sizes 4
    // and 2 give headerCount 2.
    ArrayList<ReportDTO> reportsCopy = new ArrayList<ReportDTO>(reports);
    reportsCopy.removeAll(Collections.singleton(null));
    int sizeReportsCopy = reportsCopy.size();
    // Null entries in the list stand for section headers
    this.headerCount = sizeReports - sizeReportsCopy;
  }

  @Override
  public int getViewTypeCount() {
    return RowType.values().length;
  }

  @Override
  public boolean isEnabled(int position) {
    return false;
  }

  /**
   * With one null every null is HEADER1; with two, the null at position 0 is HEADER1 and the other
   * HEADER2; with none or three or more, nulls fall through to ROW. For [null, r1, r2, null, r3],
   * position 0 is HEADER1, 3 is HEADER2 and the rest are ROW.
   */
  @Override
  public int getItemViewType(int position) {
    if (reports.get(position) == null && this.headerCount == 1) {
      return RowType.HEADER1.ordinal();
    }

    if (reports.get(position) == null && this.headerCount == 2) {
      if (position == 0) {
        return RowType.HEADER1.ordinal();
      }
      return RowType.HEADER2.ordinal();
    }

    return RowType.ROW.ordinal();
  }

  @Override
  public int getCount() {
    return reports != null ? reports.size() : 0;
  }

  @Override
  public Object getItem(int i) {
    LogHelper.logLongMessage("" + i);
    return reports.get(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    View historyItemView = null;
    try {
      int type = getItemViewType(i);
  
      if (type == RowType.HEADER1.ordinal()) {
        View headerItemView =
            LayoutInflater.from(ctx).inflate(R.layout.speedtest_history_list_header1, null);
  
        MFHeaderView headerView = (MFHeaderView) headerItemView.findViewById(R.id.textViewNetworkQuality);
        headerView.setTitle(ctx.getResources().getString(R.string.history_results_v2));
        headerView.getMessage().setVisibility(View.GONE);
  
        return headerItemView;
      }
  
      if (type == RowType.HEADER2.ordinal()) {
        return LayoutInflater.from(ctx).inflate(R.layout.speedtest_history_list_header2, null);
      }
  
      // Report rows are inflated anew on every call, with a fresh ViewHolder attached as the tag
      // at the end.
      final ViewHolder viewHolder = new ViewHolder();
      historyItemView =
          LayoutInflater.from(ctx).inflate(R.layout.speedtest_history_list, null);
      viewHolder.dateView = (MFTextView) historyItemView.findViewById(R.id.date);
      viewHolder.timeView = (MFTextView) historyItemView.findViewById(R.id.time);

      viewHolder.peakDownloadView = (MFTextView) historyItemView.findViewById(R.id.peakDownload);
      viewHolder.peakUploadView = (MFTextView) historyItemView.findViewById(R.id.peakUpload);
      viewHolder.totalLagView = (MFTextView) historyItemView.findViewById(R.id.totalLag);

      viewHolder.averageDownloadView =
          (MFTextView) historyItemView.findViewById(R.id.averageDownload);
      viewHolder.averageUploadView = (MFTextView) historyItemView.findViewById(R.id.averageUpload);

      viewHolder.dividerView = historyItemView.findViewById(R.id.customDivider);
      viewHolder.bottomSpace = historyItemView.findViewById(R.id.bottomSpace);
      viewHolder.testTypeView = (MFTextView) historyItemView.findViewById(R.id.testType);

      // The last row shows bottomSpace; any other row hides it and colors its divider black when a
      // header follows and with divider_color otherwise.
      if (reports.size() - 1 == i) {
        viewHolder.bottomSpace.setVisibility(View.VISIBLE);
      } else {
        viewHolder.bottomSpace.setVisibility(View.GONE);
        if (reports.get(i + 1) == null) {
          viewHolder.dividerView.setBackgroundColor(Color.parseColor("#000000"));
        } else {
          viewHolder.dividerView.setBackgroundColor(ctx.getResources().getColor(R.color.divider_color));
        }
      }
      ReportDTO reportDto = reports.get(i);
      if (reportDto != null) {
        String networkType;
        try {
          // If getNetworkType throws, the cell network type is used instead.
          networkType = reportDto.getNetworkType();
        } catch (Exception e) {
          networkType = reportDto.getCellNetworkType();
        }
        if (!TextUtils.isEmpty(networkType)) {
          try {
            // Only the first letter is upper-cased, so "wifi" becomes "Wifi".
            String capitalizedType =
                networkType.substring(0, 1).toUpperCase() + networkType.substring(1);
            viewHolder.testTypeView.setText(capitalizedType);
          } catch (NullPointerException np) {
            viewHolder.testTypeView.setText(networkType);
          }
        }
  
        String date = reportDto.getTime();
  
        String[] dateSplit = splitTimestamp(date);
  
        // A non-null result always has two elements, date then time.
        if (dateSplit != null && dateSplit.length > 0) {
          viewHolder.dateView.setText(dateSplit[0]);
          viewHolder.timeView.setText(dateSplit[1].toLowerCase());
        } else {
          // When splitting fails, a string longer than 10 characters is cut by position:
          // characters 0 to 9 are the date, character 10 is skipped, and the rest from 11 is the
          // time, so a 19-character string gives 10 and 8 characters.
          if (!TextUtils.isEmpty(date)) {
            String datePart = date.length() > 10 ? date.substring(0, 10) : date;
            String timePart = date.length() > 11 ? date.substring(11, date.length()) : "";
            viewHolder.dateView.setText(datePart);
            viewHolder.timeView.setText(timePart);
          } else {
            viewHolder.dateView.setText("");
            viewHolder.timeView.setText("");
          }
        }
  
        try {
          // Peak speeds and latency pass "N/A" through unchanged; other values are parsed as
          // double and formatted, and latency gets " ms" appended.
          if (!"N/A".equals(reportDto.getDownloadPeakSpeed())) {
            viewHolder.peakDownloadView.setText(SpeedTestUtils
                .formatSpeed(Double.parseDouble(reportDto.getDownloadPeakSpeed()), true));
          } else {
            viewHolder.peakDownloadView.setText(reportDto.getDownloadPeakSpeed());
          }
  
          if (!"N/A".equals(reportDto.getUploadPeakSpeed())) {
            viewHolder.peakUploadView.setText(SpeedTestUtils
                .formatSpeed(Double.parseDouble(reportDto.getUploadPeakSpeed()), true));
          } else {
            viewHolder.peakUploadView.setText(reportDto.getUploadPeakSpeed());
          }
  
          if (!"N/A".equals(reportDto.getLatency())) {
            viewHolder.totalLagView.setText(reportDto.getLatency() + " ms");
          } else {
            viewHolder.totalLagView.setText(reportDto.getLatency());
          }
  
          // The averages have no "N/A" check, so an "N/A" here throws NumberFormatException and
          // the catch below sets all five fields to "N/A", replacing any already set.
          viewHolder.averageDownloadView.setText(SpeedTestUtils
              .formatSpeed(Double.parseDouble(reportDto.getDownSpeed()), true));
          viewHolder.averageUploadView.setText(SpeedTestUtils
              .formatSpeed(Double.parseDouble(reportDto.getUpSpeed()), true));
        } catch (NumberFormatException nfe) {
          viewHolder.peakDownloadView.setText("N/A");
          viewHolder.peakUploadView.setText("N/A");
          viewHolder.totalLagView.setText("N/A");
          viewHolder.averageDownloadView.setText("N/A");
          viewHolder.averageUploadView.setText("N/A");
        } catch (NullPointerException np) {
          // A null speed or latency string reaches Double.parseDouble, throws here and is shown
          // the same way.
          viewHolder.peakDownloadView.setText("N/A");
          viewHolder.peakUploadView.setText("N/A");
          viewHolder.totalLagView.setText("N/A");
          viewHolder.averageDownloadView.setText("N/A");
          viewHolder.averageUploadView.setText("N/A");
        }
      }
      historyItemView.setTag(viewHolder);
      return historyItemView;
    } catch (NullPointerException ex) {
      // historyItemView is returned as built so far, null if the failure came before it was
      // inflated.
      MobileFirstApplication.getLogHandler().e("SpeedTest", ex.getMessage());
      return historyItemView;
    }
  }

  // Takes the timestamp input and returns date and time in seperate strings
  public String[] splitTimestamp(String input) {
    String date;
    String time;

    try {
      String numberPattern = "\\d+";
      String stringCopy = new String(input);

      Pattern p = Pattern.compile(numberPattern);

      Matcher m = p.matcher(stringCopy);

      // The first digit run is parsed as an int and its decimal text located again; the split
      // falls two characters past where that text starts. For "Aaa, Bbb 7 rest" the 7 is at index
      // 9, so the date piece is "Aaa, Bbb 7 " and the time "rest", and the date returned is the
      // piece after the first comma, " Bbb 7 ".
      m.find();
      String matchingString = m.group();
      int res = Integer.valueOf(matchingString);
      int indexSplit = stringCopy.indexOf("" + res) + 2;

      String datePieces = stringCopy.substring(0, indexSplit);
      String timePieces = stringCopy.substring(indexSplit, stringCopy.length());

      String[] dateSplit = datePieces.split(",");
      date = dateSplit[1];
      time = timePieces;
      return new String[] {date, time};
    } catch (RuntimeException e) {

      // Null input, no digit run, a run too large for int, or no comma all throw here; null tells
      // the caller to cut the string by position instead.
      LogHelper.logLongMessage("" + e);
      return null;
    }
  }

  /**
   * Groups the looked-up views of one report row while getView fills it; it is stored as the row's
   * tag.
   */
  static class ViewHolder {

    MFTextView dateView;
    MFTextView timeView;
    MFTextView peakDownloadView;
    MFTextView peakUploadView;
    MFTextView totalLagView;
    MFTextView averageDownloadView;
    MFTextView averageUploadView;
    MFTextView testTypeView;
    View dividerView;
    View bottomSpace;
  }
}
