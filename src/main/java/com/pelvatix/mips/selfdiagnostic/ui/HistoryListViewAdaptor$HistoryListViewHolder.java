/*
 * Holds the title, status icon and description views of one history row, found by id once when the
 * holder is built; for the no-history layout the adapter never touches these fields.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public class HistoryListViewAdaptor$HistoryListViewHolder extends RecyclerView.ViewHolder {
	protected VZWTextView titleView;
	protected ImageView imageviewTestcase;
	protected VZWTextView descriptionView;

	public HistoryListViewAdaptor$HistoryListViewHolder(View view) {
		super(view);
		this.titleView = (VZWTextView) view.findViewById(R.id.testTitle);
		this.imageviewTestcase = (ImageView) view.findViewById(R.id.testStatusImage);
		this.descriptionView = (VZWTextView) view.findViewById(R.id.testDescription);

	}
}
