/*
 * Shows a progress screen whose message comes from the EXTRA_PROGRESS_MESSAGE intent extra,
 * rendered as HTML, or from a default string resource when that extra is missing or empty.
 */
package com.cybemex.esim.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.cybemex.esim.R;

public class ProgressActivity extends BaseActivity{
    /**
     * Callers put the message under this key, and it may contain HTML markup.
     */
    public static String EXTRA_PROGRESS_MESSAGE = "extra_progress_message";
    private TextView msg_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        msg_text = (TextView) findViewById(R.id.msg_text);
        String pageMessage = getIntent().getStringExtra(EXTRA_PROGRESS_MESSAGE);
        if (TextUtils.isEmpty(pageMessage)) {
            pageMessage = getResources().getString(R.string.msg_default_progress);
        }
        msg_text.setText(Html.fromHtml(pageMessage));
    }
}
