/*
 * Displays a PDF inside a WebView with JavaScript-driven paging. On devices where DeviceIdentity
 * reports in-app viewing as unsupported, it passes the file path to an external viewer and closes
 * instead. In the in-app case, initActivity wires the WebView to a PdfJsBridge exposed to scripts
 * as "PdfViewerActivity", a PdfWebViewClient and a PdfLoadTask, and keeps the path in the public
 * filePath field. The previous/next buttons and menu items call the page's onPrevPage/onNextPage
 * script functions. On destroy the app cache directory is deleted, again only on the in-app path.
 */
package com.cybemex.hss.myverizon.ui.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.myverizon.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.DeviceIdentity;
import unnamed.Logger;
import unnamed.BaseActivity2;
import unnamed.PdfLoadTask;
import unnamed.PdfJsBridge;
import unnamed.PdfWebViewClient;

public class PdfViewerActivity extends BaseActivity2 implements View.OnClickListener
{
    private WebView webView;
    public String filePath;
    private String billingDate;
    private VZWButton prevButton;
    private VZWButton nextButton;
    private VZWTextView pageLabel;
    private LinearLayout backLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pdf_layout;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void initActivity(Bundle savedInstanceState)
    {
        super.initActivity( savedInstanceState );

        if( !DeviceIdentity.isInAppPdfViewerSupported() )
        {
            // Hand the file to an external viewer instead
            DeviceIdentity.openPdfExternally(getIntent().getStringExtra("filepath"), this);
            // Finishing here skips all WebView setup, so no other field of this activity is
            // initialised on this path.
            finish();
        }
        else
        {

            webView = (WebView) findViewById(R.id.pdfWebView_pdf_viewer);
            // Page scripts can reach the bridge object as window.PdfViewerActivity once JavaScript
            // is enabled below.
            webView.addJavascriptInterface(new PdfJsBridge(this), "PdfViewerActivity");
            prevButton = (VZWButton) findViewById(R.id.prev_btn_layout);
            nextButton = (VZWButton) findViewById(R.id.next_btn_layout);
            pageLabel = (VZWTextView) findViewById(R.id.page_label);

            backLayout = (LinearLayout) findViewById(R.id.vzwappcore_go_back);
            backLayout.setVisibility(View.VISIBLE);
            backLayout.setOnClickListener(this);
            prevButton.setOnClickListener(this);
            nextButton.setOnClickListener(this);

            final WebSettings settings = webView.getSettings();
            // Needed both for the bridge and for the "javascript:" URLs used for paging.
            settings.setJavaScriptEnabled(true);

            setScreenTag( MVMRCConstants.TAG_ACTIVITY_PDF_VIEWER );

            filePath = getIntent().getStringExtra("filepath");
            billingDate = getIntent().getStringExtra("billingdate");

            // The billing date extra, not the file name, becomes the screen title.
            setScreenTitle(billingDate);

            Logger.d(TAG, "FilePath:::" + filePath);

            // Both file-URL settings exist only from API 16, which matches the TargetApi
            // annotation, so they are touched only when the device check allows it.
            if ( DeviceIdentity.isFileUrlAccessSupported() )
            {
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);

            }

            // Zoom controls plus overview mode and a wide viewport let the page open fitted to the
            // screen width and then be zoomed.
            settings.setBuiltInZoomControls(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);

            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new PdfWebViewClient(this));

            // Loading is left to PdfLoadTask, which is given this activity, after the WebView and
            // its clients are fully configured.
            PdfLoadTask loadTask = new PdfLoadTask(this);
            loadTask.execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);

        //inflate action bar menu
        MenuInflater inflater = getMenuInflater();
        // The action_buttons items, including previous and next, are added after whatever the base
        // class put in the menu; returning true shows the menu.
        inflater.inflate(R.menu.action_buttons, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean returnValue;

        switch (item.getItemId())
        {
            // This literal resource id is consumed without any action and never reaches the base
            // class.
            case 2131758775:
                returnValue = true;
                break;

            case R.id.item_previous:
                // The page script moves back a page, and the base class still receives the item.
                webView.loadUrl("javascript:onPrevPage()");
                returnValue = super.onOptionsItemSelected(item);
                break;

            case R.id.item_next:
                webView.loadUrl("javascript:onNextPage()");
                returnValue = super.onOptionsItemSelected(item);
                break;

            default:
                returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }

    /**
     * Reads the whole stream as text with the platform default charset and concatenates the lines
     * without their line breaks. On a read error it logs it and returns what was read so far.
     */
    private static String readStream(InputStream in)
    {
        BufferedReader reader = null;
        StringBuilder data = new StringBuilder();
        try
        {
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            while ((line = reader.readLine()) != null)
            {
                data.append(line);
            }
        }
        catch (IOException e)
        {
            Logger.logException(e);
        }
        finally
        {
            // Closing the reader also closes the wrapped stream.
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException e)
                {
                    Logger.logException(e);
                }
            }
        }
        return data.toString();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.prev_btn_layout) {
            webView.loadUrl("javascript:onPrevPage()");
        } else if (v.getId() == R.id.next_btn_layout) {
            webView.loadUrl("javascript:onNextPage()");
        } else if (v.getId() == R.id.vzwappcore_go_back) {
            // Back finishes directly rather than going through onBackPressed.
            finish();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The same check as in initActivity, so the cache is cleared only when the in-app viewer
        // was used.
        if( DeviceIdentity.isInAppPdfViewerSupported() )
        {
            final File cacheDir = getCacheDir();
            deleteRecursively( cacheDir );
        }
    }

    /**
     * Deletes a file, or a directory tree depth first, so that each child is removed before its
     * parent. The first failure stops the walk and returns false; a null argument returns false.
     * When called from onDestroy, the cache directory itself is deleted as well.
     */
    public static boolean deleteRecursively(File dir)
    {
        if( dir != null && dir.isDirectory() )
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                if ( !deleteRecursively( new File( dir, children[i] )))
                {
                    return false;
                }
            }
        }

        return dir != null && dir.delete();
    }

}
