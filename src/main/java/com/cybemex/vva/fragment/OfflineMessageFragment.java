/*
 * Shows an offline notice whose info view blinks forever. The fragment ignores speech: it returns
 * no voice response and does nothing with results.
 */
package com.cybemex.vva.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.LayoutIds;
import unnamed.VoiceRecResponse;
import unnamed.ViewIds;

public class OfflineMessageFragment extends BaseFragment
{
  protected VoiceRecResponse getVoiceRecResponse()
  {
    // Returns null, since this screen does not handle any voice response.
    return null;
  }

  protected void onSpeechResults(List<String> paramList, TemplateResponse paramTemplateResponse)
  {
  }

  public static Fragment getNewInstance()
  {
    return new OfflineMessageFragment();
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Unlike the other BaseFragment subclasses shown, it skips super.onCreateView and inflates its
    // own layout into the inherited view field.
    this.view = inflater.inflate(LayoutIds.layout_offline_message, null);
    View localView = this.view.findViewById(ViewIds.offline_info);
    // Animates from fully opaque (1.0) to fully transparent (0.0).
    AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
    // The view fades out over 800 ms, fades back in, and keeps doing this, giving a 1.6 s blink.
    localAlphaAnimation.setRepeatCount(Animation.INFINITE);
    localAlphaAnimation.setRepeatMode(Animation.REVERSE);
    localAlphaAnimation.setDuration(800L);
    localView.startAnimation(localAlphaAnimation);
    return this.view;
  }
}
