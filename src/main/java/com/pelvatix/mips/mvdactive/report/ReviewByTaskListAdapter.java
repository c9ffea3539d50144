/*
 * Feeds a list view with one row per reviewed task. Each row shows the test case's icon and name,
 * both looked up from the task's numeric id, and a read-only SeekBar and percentage giving passes
 * over recorded runs. Rows are recycled through a ViewHolder kept in the row view's tag, so child
 * views are looked up only when a row is first inflated.
 */
package com.pelvatix.mips.mvdactive.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.activity.MVDActiveTextView;
import com.pelvatix.mips.mvdactive.utility.TTestCases;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

import java.util.List;

public class ReviewByTaskListAdapter extends BaseAdapter {
    private Context context;
    List<ReviewByTaskDetails> list;
    private static LayoutInflater inflater = null;
    ViewHolder holder;

    /**
     * The static inflater is set here. The no-argument constructor leaves list unset, so getCount
     * and getView rely on this constructor having run.
     */
    public ReviewByTaskListAdapter(Context context,
            List<ReviewByTaskDetails> list) {
        this.context = context;
        this.list = list;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ReviewByTaskListAdapter() {
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    static class ViewHolder {
        MVDActiveTextView testCaseName, successRate;
        ImageView icon;
        SeekBar progressBar;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // A recycled row already carries its ViewHolder in its tag; only a new row is inflated and
        // has its child views looked up.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.reviewbytaskrow, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) rowView
                    .findViewById(R.id.imageViewtestcaseIcons);
            holder.testCaseName = (MVDActiveTextView) rowView
                    .findViewById(R.id.textViewTestcaseName);
            holder.successRate = (MVDActiveTextView) rowView
                    .findViewById(R.id.textViewtotalSuccessRate);
            holder.progressBar = (SeekBar) rowView.findViewById(R.id.seekBar1);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        ReviewByTaskDetails reviewDetails = list.get(position);
        int total_runs = 0, progress = 0;
        // The id string is parsed with Integer.parseInt here and twice below, so a non-numeric id
        // throws NumberFormatException.
        VZWLog.e("Name == " + TTestCases.getTestCaseNameFromId(Integer.parseInt(reviewDetails.getId())));
        // Any failure while reading the dates list, for example a null list, is logged and counted
        // as zero runs, which gives 0%.
        try {
            total_runs = reviewDetails.getArrayListDates().size();
        } catch (Exception ex) {
            VZWLog.e("Exception  == " + ex.getMessage());
            total_runs = 0;
        }
        // Success rate in percent; no runs means 0%.
        progress = total_runs > 0 ? ((reviewDetails.getTotalPass() * 100) / (total_runs)) : 0;
        VZWLog.e("Size  == " + total_runs + "//" + reviewDetails.getTotalPass()
                + "// " + progress + "//");
        // Integer division rounds down, so 3 passes over 7 runs gives 300 / 7 = 42, shown as 42%.
        // Disabling the bar keeps the user from dragging it.
        holder.progressBar.setMax(100);
        holder.progressBar.setProgress(progress);
        holder.progressBar.setEnabled(false);

        holder.testCaseName.setText(""
                + TTestCases.getTestCaseNameFromId(Integer.parseInt(reviewDetails.getId())));
        holder.icon.setImageResource(TTestCases
                .getTestCaseImageId(Integer.parseInt(reviewDetails.getId())));
        holder.successRate.setText(progress + "%");
        return rowView;
    }

}
