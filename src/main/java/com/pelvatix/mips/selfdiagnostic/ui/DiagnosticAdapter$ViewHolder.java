/*
 * Holds one row view for DiagnosticAdapter, which looks up child views through itemView on each
 * bind. Its own itemView field shadows the base class field and holds the same view.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public class DiagnosticAdapter$ViewHolder extends RecyclerView.ViewHolder {

    public TextView mTextView;
    public TextView mTextView1;
    public ImageView imageView;
    public LinearLayout progressLayout;
    View itemView = null;

    public DiagnosticAdapter$ViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
