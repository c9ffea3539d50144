/*
 * Feeds a RecyclerView that shows one header row followed by one row for each app entry in
 * packageNameArray. Position 0 shows the test case's icon, title and description, plus ignore and
 * optimize buttons whose text and visibility depend on the test case id and category. Each later
 * position maps to list index position - 1 and shows that app's icon, label and description. For
 * test case id 11, app rows get a trash action and a drawn percentage bar. For other ids, the
 * whole row is clickable. Every click listener receives this adapter, and row listeners also
 * receive their app entry.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvatix.mips.selfdiagnostic.dto.TestCaseAppInfoDTO;
import com.pelvatix.mips.selfdiagnostic.dto.TestCaseDTO;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import unnamed.IgnoreClickListener;
import unnamed.OptimizeClickListener;
import unnamed.TrashClickListener;
import unnamed.AppClickListener;

public class DiagnosticAdapter extends RecyclerView.Adapter<DiagnosticAdapter$ViewHolder> {
    public Activity activity;
    PackageManager pm;
    TestCaseDTO testCase;
    /**
     * Size in pixels of the percentage bar drawn in id 11 rows. It is computed once in the
     * constructor from the display density.
     */
    int width = 0;
    int height = 0;
    JSONObject detailsJson = new JSONObject();
    public int categoryType = 0;
    private ArrayList<TestCaseAppInfoDTO> packageNameArray;


    public DiagnosticAdapter(Context context, ArrayList<TestCaseAppInfoDTO> packageNameArray, TestCaseDTO testCase, JSONObject detailsJson, int category) {
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        pm = context.getPackageManager();

        this.packageNameArray = packageNameArray;
        this.testCase = testCase;
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, density 2.0 gives
        // 237*2+0.5 = 474.5, so the width is 474, and 16*2+0.5 = 32.5, so the height is 32.
        width = (int) (237 * density + 0.5f);
        height = (int) (16 * density + 0.5f);
        categoryType = category;
        this.detailsJson = detailsJson;

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header row, so an empty app list still shows the header.
        return packageNameArray.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position uses the header layout; every other position uses the app row
        // layout.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }


    }

    @Override
    public DiagnosticAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the returned view itself.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_detail_header_layout, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_detail_layout, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_detail_layout_appheader, parent, false);
                break;
        }

        return new DiagnosticAdapter$ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DiagnosticAdapter$ViewHolder holder, final int position) {
        if (position == 0) {
            // The icon is resolved by drawable name at runtime. getIdentifier returns 0 when no
            // drawable has that name.
            int id = activity.getResources().getIdentifier(testCase.getIconName(), "drawable", activity.getPackageName());
            ImageView icon = (ImageView) holder.itemView.findViewById(R.id.IconImage);
            icon.setBackgroundResource(id);

            VZWTextView detailHeader = (VZWTextView) holder.itemView.findViewById(R.id.detailTitle);
            detailHeader.setText(testCase.getTitle());

            VZWTextView detailContent = (VZWTextView) holder.itemView.findViewById(R.id.detailDescription);

            Button ignoreButton = (Button) holder.itemView.findViewById(R.id.ignorebutton);

            // Once the test case is marked ignored, the ignore button is disabled.
            if (this.testCase.isIgnore()) {
                ignoreButton.setEnabled(false);
            } else {
                ignoreButton.setEnabled(true);
            }
            ignoreButton.setOnClickListener(new IgnoreClickListener(this));
            Button optimizeButton = (Button) holder.itemView.findViewById(R.id.optimizebutton);

            // Id 11 hides the optimize button and shows the "cpu_usage_red" text. Id 30 picks the
            // text by category: 0 green, 1 yellow, anything else red. For id 30 the button shows
            // "Turn Off" and is hidden only for category 1. Other ids leave the description and
            // the button untouched.
            switch (testCase.getId()) {
                case 11:
                    optimizeButton.setVisibility(View.GONE);
                    // The description map holds string resource ids as Integer values, which are
                    // unboxed and passed to getString.
                    detailContent.setText(activity.getResources().getString((((Integer) testCase.getDescription().get("cpu_usage_red")).intValue())));
                    break;

                case 30:
                    if (testCase.getCategory() == 0) {
                        detailContent.setText(activity.getResources().getString((((Integer) testCase.getDescription().get("unknown_apps_green")).intValue())));
                    } else if (testCase.getCategory() == 1) {
                        detailContent.setText(activity.getResources().getString((((Integer) testCase.getDescription().get("unknown_apps_yellow")).intValue())));
                    } else {
                        detailContent.setText(activity.getResources().getString((((Integer) testCase.getDescription().get("unknown_apps_red")).intValue())));
                    }
                    optimizeButton.setText("Turn Off");
                    if (testCase.getCategory() == 1) {
                        optimizeButton.setVisibility(View.GONE);
                    } else {
                        optimizeButton.setVisibility(View.VISIBLE);
                    }
                    optimizeButton.setOnClickListener(new OptimizeClickListener(this));
                    break;
                default:
                    break;
            }


        } else {

            VZWTextView appName = (VZWTextView) holder.itemView.findViewById(R.id.customtextview);
            VZWTextView description = (VZWTextView) holder.itemView.findViewById(R.id.customtextview1);
            LinearLayout progressView = (LinearLayout) holder.itemView.findViewById(R.id.progressView);
            ImageView imageIcon = (ImageView) holder.itemView.findViewById(R.id.IconImage);
            ImageView alertImage = (ImageView) holder.itemView.findViewById(R.id.IconImageAlert);

            imageIcon.setVisibility(View.VISIBLE);
            // Subtracting 1 skips the header, so position 1 shows the first list entry.
            final TestCaseAppInfoDTO appInfo = this.packageNameArray.get(position - 1);
            imageIcon.setImageDrawable(appInfo.getAppIcon());
            appName.setText(appInfo.getAppLabel());
            description.setText(appInfo.getAppDescription());
            // Visibility is set in both branches because holders are recycled, and a row must not
            // keep the alert icon from an earlier bind.
            if (testCase.getId() == 11 && appInfo.getPackagename().equals("com.example.fill_up_ram_1")) {
                alertImage.setVisibility(View.VISIBLE);
            } else {
                alertImage.setVisibility(View.GONE);
            }
            if (testCase.getId() == 11) {
                final View trashView = (View) holder.itemView.findViewById(R.id.trashIconLayout);
                trashView.setVisibility(View.VISIBLE);
                trashView.setOnClickListener(new TrashClickListener(this, appInfo));
                progressView.setVisibility(View.VISIBLE);
                // The old bar is cleared before a new one is added, so a recycled row does not
                // stack bars on each rebind.
                progressView.removeAllViews();
                DrawableViews mLine = new DrawableViews();
                // The bar is width by height pixels and is filled to the app's percentage, on a
                // 0–100 scale.
                progressView.addView(new DrawableViews$DrawProgress(Objects.requireNonNull(mLine), activity, width, height, appInfo.getPercentage()));
            }
            // Rows for id 11 act through the trash view instead, so only other ids make the whole
            // row clickable.
            if (testCase.getId() != 11) {
                holder.itemView.setOnClickListener(new AppClickListener(this, appInfo));
            }

        }

    }


}
