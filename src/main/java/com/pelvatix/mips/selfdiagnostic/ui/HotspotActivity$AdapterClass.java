/*
 * Shows the activity's packageNameArray entries as rows of icon, label and description. The list
 * is read live on every count and bind, so it must not change without the RecyclerView hearing of
 * it. Creation and binding pass to inflateViewHolder and bindItem, and every row uses the rowitem
 * layout whatever the view type.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.AdapterItemClickListener;

public class HotspotActivity$AdapterClass extends RecyclerView.Adapter {
	final HotspotActivity activity;

	HotspotActivity$AdapterClass(HotspotActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewitem, int position) {
		bindItem((HotspotActivity$AdapterClass$ViewHolder) viewitem, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
		return inflateViewHolder(viewGroup, type);
	}

	@Override
	public int getItemCount() {
		// Read from the activity's list on every call, so the count follows whatever that list
		// holds.
		return activity.packageNameArray.size();
	}

	public void bindItem(HotspotActivity$AdapterClass$ViewHolder holder, final int position) {
		ImageView appIconView = (ImageView) holder.itemView.findViewById(R.id.icon);

		// The entry's drawable becomes the icon's background, not its image source.
		appIconView.setBackground(activity.packageNameArray.get(position).getAppIcon());
		TextView appTitleView = (TextView) holder.itemView.findViewById(R.id.title);
		appTitleView.setText(activity.packageNameArray.get(position).getAppLabel());
		TextView percentageView = (TextView) holder.itemView.findViewById(R.id.percentage);
		TextView subTitleView = (TextView) holder.itemView.findViewById(R.id.subTitle);
		ProgressBar progressBar = (ProgressBar) holder.itemView.findViewById(R.id.progressbar);
		// Visibility is set on every bind, so a recycled row always shows the subtitle and hides
		// percentage and progress.
		subTitleView.setVisibility(View.VISIBLE);
		percentageView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);

		subTitleView.setText(activity.packageNameArray.get(position).getAppDescription());

		// A new listener is made on each bind and is given only the adapter, not the position.
		holder.itemView.setOnClickListener(new AdapterItemClickListener(this));
	}

	public HotspotActivity$AdapterClass$ViewHolder inflateViewHolder(ViewGroup viewGroup, int type) {
		View v = null;
		v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rowitem, viewGroup, false);
		return new HotspotActivity$AdapterClass$ViewHolder(this, v);
	}

}
