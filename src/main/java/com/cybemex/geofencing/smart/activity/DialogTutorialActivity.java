/*
 * Shows the in-store tutorial as its own screen. It starts a frame animation on the tutorial
 * image, sets the two header texts, and hands the close and launch buttons to listeners that
 * receive this activity.
 */
package com.cybemex.geofencing.smart.activity;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;

import unnamed.CloseTutorialClickListener;
import unnamed.LaunchTutorialClickListener;

public class DialogTutorialActivity extends Activity {

    private Handler mHandler = new Handler();
    private Handler mHandlerSubHeader = new Handler();
    int mIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bubble_instoreview_tutotial_layout);

        ImageView animTutorial = (ImageView) findViewById(R.id.imgAnimTutorial);
        ImageView icoMvm = (ImageView) findViewById(R.id.mvmicon);
        animTutorial.setBackgroundResource(R.drawable.instore_tutorial_anim);

        TextView txtLaunchMvm = (TextView) findViewById(R.id.txtlaunchmvm);
        txtLaunchMvm.setVisibility(View.VISIBLE);

        TextView txtInstoreMenu = (TextView) findViewById(R.id.txtInstoremenu);
        txtInstoreMenu.setVisibility(View.VISIBLE);

        txtLaunchMvm.setText(getResources().getString(R.string.instore_tut_header2));
        txtInstoreMenu.setText(getResources().getString(R.string.instore_tut_header3));

        animTutorial.setVisibility(View.VISIBLE);
        final AnimationDrawable frameAnimation = (AnimationDrawable) animTutorial.getBackground();
        // Starting the animation here runs the frames as soon as the screen is created.
        frameAnimation.start();

        Button btnClose = (Button) findViewById(R.id.btnClose);
        // Each listener gets this activity, so it can act on the screen when its button is tapped.
        btnClose.setOnClickListener(new CloseTutorialClickListener(this));

        Button btnLaunch = (Button) findViewById(R.id.btnLaunch);
        btnLaunch.setOnClickListener(new LaunchTutorialClickListener(this));
    }

}
