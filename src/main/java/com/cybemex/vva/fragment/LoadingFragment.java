/*
 * Shows a loading dialog with an animated image. It has no title, uses the ProgressDialog style,
 * and can be dismissed by the user.
 */
package com.cybemex.vva.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.StyleIds;
import unnamed.ViewIds;

public class LoadingFragment extends DialogFragment
{
  View view;

  public static LoadingFragment newInstance()
  {
    return new LoadingFragment();
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Style 1 is DialogFragment.STYLE_NO_TITLE.
    setStyle(1, StyleIds.ProgressDialog);
    setCancelable(true);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.view = inflater.inflate(LayoutIds.loading, null);
    ImageView localImageView = (ImageView)this.view.findViewById(ViewIds.loadingAnim);
    localImageView.setBackgroundResource(DrawableIds.loading_anim_voice);
    ((AnimationDrawable)localImageView.getBackground()).start();
    return this.view;
  }
}
