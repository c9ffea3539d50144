/*
 * Builds a tappable TextView for one LinkBean; a tap wraps the bean in a Bundle and hands it to
 * StringUtils.launchLink.
 */
package com.cybemex.hss.mvm.ui.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

import unnamed.StringUtils;

/**
 * A row for one link of a legacy page: it reads the link's title and opens the link's page when
 * tapped.
 */
public class MVMLinkView {

    private final TextView linkView;

    public MVMLinkView(final Activity activity, final LinkBean link) {
        linkView = new TextView(activity);
        String title = link.getTitle();
        // A null or empty link title falls back to the title of the link's page info; with no page
        // info, the empty or null title is shown as it is.
        if ((title == null || title.isEmpty()) && link.getPageInfo() != null) {
            title = link.getPageInfo().getTitle();
        }
        linkView.setText(title);
        // Padding and text colour are raw pixels and an opaque ARGB value, not scaled by screen
        // density.
        linkView.setPadding(24, 8, 24, 8);
        linkView.setTextColor(0xFF0066CC);
        linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The bean goes under MVMRCConstants.KEY_LINK_BEAN, the key launchLink is handed.
                bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, link);
                StringUtils.launchLink(activity, bundle);
            }
        });
    }

    public View getLinkView() {
        return linkView;
    }
}
