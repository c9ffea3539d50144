/*
 * Scans a bank check and returns its routing and account numbers to the caller as "routingNumber"
 * and "accountNumber" intent extras. Once the OCR library is on the device, onPostResume sets up
 * Tesseract once and opens the capture screen. onActivityResult shows the static capturedBitmap
 * and runs recognition on it, and the parsed values fill the result panel. The back, use-it and
 * retake buttons end or restart the flow. If the library is missing, the download path
 * (startLibraryDownload, then handleDownloadResult) sets up Tesseract and opens the camera. Every
 * exit goes through finishWithResult, which frees Tesseract and the bitmap first.
 */
package com.cybemex.hss.mvm.scan;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.googlecode.tesseract.android.TessBaseAPI;
import com.cybemex.hss.mvm.beans.DialogInfoBean;

import unnamed.ActionMenuClickListener;
import unnamed.ActionMenuItemClickListener;
import unnamed.BaseActivity2;
import unnamed.CheckCaptureActivity;
import unnamed.CheckScanUtils;
import unnamed.ActionDialogFragment;
import unnamed.DownloadDialogListener;
import unnamed.LibraryCheckRunnable;
import unnamed.LibraryDownloadTask;
import unnamed.LicenseDialogListener;
import unnamed.Logger;
import unnamed.ResColor;
import unnamed.ResId;
import unnamed.ResLayout;
import unnamed.ResMenu;
import unnamed.ResString;

public class CheckScanningActivity
  extends BaseActivity2
  implements View.OnClickListener
{
  /**
   * Static, so it is shared across instances and reachable from other classes. onActivityResult
   * reads it after a RESULT_OK capture. showRetryError sets it to null, and releaseResources
   * recycles it and sets it to null.
   */
  public static Bitmap capturedBitmap = null;
  private ImageView actionMenuButton;
  private String accountLabel;
  private String accountNumber;
  private TextView accountNumberText;
  private Button backButton;
  private ImageView checkImage;
  /**
   * Holds the LIB_URL extra. startLibraryDownload appends the folder name and ".zip" to this field
   * itself, so a second call would append the suffix again.
   */
  private String libDownloadUrl = "";
  /**
   * Created with the activity, so it runs the delayed library check on the thread that built the
   * activity.
   */
  private Handler mHandler = new Handler();
  private String routingLabel;
  private String routingNumber;
  private TextView routingNumberText;
  private RelativeLayout resultLayout;
  private Button retakeButton;
  private ImageView splashspinner;
  private TessBaseAPI tessApi;
  private Button useItButton;
  
  @Override
  protected int getLayoutResId()
  {
    return ResLayout.bank_check_mainscreen;
  }
  
  @Override
  protected void initActivity(Bundle paramBundle)
  {
    try
    {
      this.libDownloadUrl = getIntent().getStringExtra("LIB_URL");
      this.routingLabel = getResources().getString(ResString.routing_number);
      this.accountLabel = getResources().getString(ResString.account_number);
      this.resultLayout = ((RelativeLayout)findViewById(ResId.innerLayout));
      // The result panel stays hidden until recognition or showRetryError shows it.
      this.resultLayout.setVisibility(View.GONE);
      this.checkImage = ((ImageView)findViewById(ResId.imgCheck));
      this.actionMenuButton = ((ImageView)findViewById(ResId.btn_action_menu));
      this.actionMenuButton.setOnClickListener(new ActionMenuClickListener(this));
      this.routingNumberText = ((TextView)findViewById(ResId.txtRoutingNumber));
      this.accountNumberText = ((TextView)findViewById(ResId.txtAccountNumber));
      this.backButton = ((Button)findViewById(ResId.btn_back));
      this.useItButton = ((Button)findViewById(ResId.btn_use_it));
      this.retakeButton = ((Button)findViewById(ResId.btn_retake_picture));
      this.backButton.setOnClickListener(this);
      this.useItButton.setOnClickListener(this);
      this.retakeButton.setOnClickListener(this);
      ((TextView)findViewById(ResId.headerText)).setTypeface(CheckScanUtils.getTypeface(this));
      this.routingNumberText.setTypeface(CheckScanUtils.getTypeface(this));
      this.accountNumberText.setTypeface(CheckScanUtils.getTypeface(this));
      this.backButton.setTypeface(CheckScanUtils.getTypeface(this));
      this.useItButton.setTypeface(CheckScanUtils.getTypeface(this));
      this.retakeButton.setTypeface(CheckScanUtils.getTypeface(this));
      this.splashspinner = ((ImageView)findViewById(ResId.busy_icon));
      this.splashspinner.setVisibility(View.GONE);
      return;
    }
    catch (Exception localException)
    {
      Logger.logException(localException);
    }
  }
  
  protected void onPostResume()
  {
    super.onPostResume();
    // Without the OCR library on the device, check again a second later
    if (!CheckScanUtils.isLibraryAvailable(this))
    {
      this.mHandler.postDelayed(new LibraryCheckRunnable(this), 1000L);
      return;
    }
    // A null tessApi means Tesseract is not set up yet. This check stops the resume that follows
    // the camera's return from setting it up again and reopening the camera in a loop.
    // releaseResources sets it back to null.
    if (this.tessApi == null)
    {
      initTesseract();
      launchCamera();
    }
  }
  
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    super.onCreateOptionsMenu(paramMenu);
    getMenuInflater().inflate(ResMenu.check_scan_menu, paramMenu);
    return true;
  }
  
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // The license item opens its dialog but still passes the event to the superclass, whose return
    // value is used.
    if (item.getItemId() == ResId.action_license) {
      showLicenseDialog();
    }
    return super.onOptionsItemSelected(item);
  }
  
  /**
   * PopupMenu needs API 11. It inflates the same menu resource as the options menu, so both show
   * the same items.
   */
  @TargetApi(11)
  public void showActionMenu(View paramView)
  {
    PopupMenu localPopupMenu = new PopupMenu(this, paramView);
    localPopupMenu.getMenuInflater().inflate(ResMenu.check_scan_menu, localPopupMenu.getMenu());
    localPopupMenu.setOnMenuItemClickListener(new ActionMenuItemClickListener(this));
    localPopupMenu.show();
  }
  
  public void onClick(View view)
  {
    try
    {
      // Views are matched by id. Back returns two empty strings, use-it returns the parsed values
      // even if they are empty, and retake clears them and reopens the camera. Any exception also
      // ends with empty strings.
      if (view.getId() == this.backButton.getId()) {
        finishWithResult("", "");
      } else if (view.getId() == this.useItButton.getId()) {
        finishWithResult(this.routingNumber, this.accountNumber);
      } else if (view.getId() == this.retakeButton.getId()) {
        launchCamera();
      }
    }
    catch (Exception localException)
    {
      Logger.logException(localException);
      finishWithResult("", "");
    }
  }
  
  private void resetViews()
  {
    // An empty string is the "not found" marker that recognizeText, the use-it button and
    // finishWithResult all rely on.
    this.routingNumber = "";
    this.accountNumber = "";
    this.accountNumberText.setText("");
    this.routingNumberText.setText("");
    this.resultLayout.setVisibility(View.GONE);
  }
  
  private void launchCamera()
  {
    resetViews();
    // Request code 1 is passed, but onActivityResult never checks requestCode, so any result
    // returned here is treated as a capture.
    startActivityForResult(new Intent(this, CheckCaptureActivity.class), 1);
  }
  
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    try
    {
      if (resultCode == RESULT_OK)
      {
        this.checkImage.setImageBitmap(capturedBitmap);
        processCapturedImage();
        return;
      }
      // Any result other than RESULT_OK, such as the user backing out of capture, ends this screen
      // with empty values instead of staying on it.
      finishWithResult("", "");
      return;
    }
    catch (Exception localException)
    {
      Logger.logException(localException);
      Logger.e(TAG, localException.getMessage());
      finishWithResult("", "");
    }
  }
  
  private void processCapturedImage()
  {
    recognizeText();
  }
  
  private void recognizeText()
  {
    try
    {
      this.tessApi.setVariable("Chop enable", "1");
      // Page segmentation mode 1 is Tesseract's automatic segmentation with orientation and script
      // detection.
      this.tessApi.setPageSegMode(1);
      this.tessApi.setImage(capturedBitmap);
      String resultText = this.tessApi.getUTF8Text();
      this.resultLayout.setVisibility(View.VISIBLE);
      if (resultText != null)
      {
        Logger.i(TAG, "Result Text : " + resultText);
        // Removes all line breaks and spaces so the parsers see one continuous string. For
        // example, "123 456\n[789@" becomes "123456[789@".
        resultText = resultText.replace("\n", "").replace("\r", "").replace(" ", "");
        this.routingNumber = CheckScanUtils.parseRoutingNumber(resultText);
        this.routingNumberText.setVisibility(View.VISIBLE);
        this.accountNumberText.setVisibility(View.VISIBLE);
        this.routingNumberText.setTextColor(Color.BLACK);
        this.accountNumberText.setTextColor(Color.BLACK);
        // If the routing parser finds nothing, the line shows the label plus "Please Retry" in
        // red. Both lines were first reset to black above, so an earlier red state does not carry
        // over.
        if (this.routingNumber != "")
        {
          this.routingNumberText.setText(this.routingLabel + this.routingNumber);
        }
        else
        {
          this.routingNumberText.setText(this.routingLabel + " Please Retry");
          this.routingNumberText.setTextColor(getResources().getColor(ResColor.red));
        }
        // The account number follows the "[" symbol on the check's MICR line
        this.accountNumber = resultText.indexOf("[") < 0 ? "" : CheckScanUtils.parseAccountNumber(resultText.substring(resultText.indexOf("[")));
        if (this.accountNumber != "")
        {
          this.accountNumberText.setText(this.accountLabel + this.accountNumber);
        }
        else
        {
          this.accountNumberText.setText(this.accountLabel + " Please Retry");
          this.accountNumberText.setTextColor(getResources().getColor(ResColor.red));
        }
        // The panel still shows whatever was found. A missing value only triggers this toast and
        // does not stop the use-it button from returning it.
        if ((this.routingNumber == "") || (this.accountNumber == "")) {
          Toast.makeText(this, "Please retake the picture.", Toast.LENGTH_SHORT).show();
        }
      }
      else
      {
        // Only a null OCR result reaches this branch. An empty but non-null string goes through
        // the parsers above.
        showRetryError();
      }
    }
    catch (Exception localException)
    {
      Logger.e(TAG, localException.getMessage());
      Logger.logException(localException);
    }
  }
  
  private void initTesseract()
  {
    String dataPath = CheckScanUtils.getDataPath(this);
    // Receives the same folder path that init uses below.
    TessBaseAPI.aS(dataPath + "/" + CheckScanUtils.getLibraryFolderName() + "/");
    this.tessApi = new TessBaseAPI();
    // Limits recognition to digits and the four symbols "[", "@", "-" and "#". The account parsing
    // above looks for the "[" symbol.
    this.tessApi.setVariable("tessedit_char_whitelist", "01234567890[@-#");
    this.tessApi.init(dataPath + "/" + CheckScanUtils.getLibraryFolderName() + "/", "mvrmicr");
  }
  
  private void showRetryError()
  {
    this.resultLayout.setVisibility(View.VISIBLE);
    // Setting the static bitmap to null and passing it on clears the preview image. The account
    // line is hidden, and the routing line carries the error text.
    capturedBitmap = null;
    this.checkImage.setImageBitmap(capturedBitmap);
    this.routingNumberText.setVisibility(View.VISIBLE);
    this.accountNumberText.setVisibility(View.GONE);
    this.routingNumberText.setText("Unable to get result try again!!!");
  }
  
  public void showDownloadDialog()
  {
    ActionDialogFragment localConfirmDialogFragment = new ActionDialogFragment();
    DialogInfoBean localDialogInfoBean = new DialogInfoBean();
    localDialogInfoBean.setDialogTitle(getString(ResString.download_alert));
    localDialogInfoBean.setTitle(getString(ResString.alert));
    localDialogInfoBean.setButtonText(getString(ResString.yes));
    // The fields go into DialogInfoBean, and DownloadDialogListener receives the user's choice on
    // this activity.
    localDialogInfoBean.setDialogMessage(getString(ResString.no));
    localConfirmDialogFragment.setDialogInfo(localDialogInfoBean);
    localConfirmDialogFragment.setListener(new DownloadDialogListener(this));
    localConfirmDialogFragment.show(getSupportFragmentManager(), "showDownload");
  }
  
  public void showLicenseDialog()
  {
    ActionDialogFragment localConfirmDialogFragment = new ActionDialogFragment();
    DialogInfoBean localDialogInfoBean = new DialogInfoBean();
    localDialogInfoBean.setDialogTitle(getString(ResString.tesseract_license));
    localDialogInfoBean.setDialogMessage("Dismiss");
    localConfirmDialogFragment.setDialogInfo(localDialogInfoBean);
    localConfirmDialogFragment.setListener(new LicenseDialogListener(this));
    localConfirmDialogFragment.show(getSupportFragmentManager(), "showAlertDialog");
  }
  
  public void startLibraryDownload()
  {
    Logger.i(TAG, "libDownloadURL : " + this.libDownloadUrl);
    // For a base of "base/" and a folder name of "tess", the URL becomes "base/tess.zip". The
    // download task gets the URL and the local data path as its two arguments.
    this.libDownloadUrl += CheckScanUtils.getLibraryFolderName() + ".zip";
    String dataPath = CheckScanUtils.getDataPath(this);
    new LibraryDownloadTask(this, null).execute(new String[] { this.libDownloadUrl, dataPath });
  }
  
  /**
   * The first parameter is the routing number and the second is the account number. RESULT_OK is
   * sent even on back or failure, so callers must treat empty strings as "no result". If anything
   * throws, the activity still finishes, but without setting a result.
   */
  public void finishWithResult(String paramString1, String paramString2)
  {
    try
    {
      releaseResources();
      Intent localIntent = new Intent();
      localIntent.putExtra("accountNumber", paramString2);
      localIntent.putExtra("routingNumber", paramString1);
      setResult(RESULT_OK, localIntent);
      finish();
      return;
    }
    catch (Exception localException)
    {
      Logger.e(TAG, "Error on KillActivity :" + localException.getMessage());
      Logger.logException(localException);
      finish();
    }
  }
  
  private void releaseResources()
  {
    try
    {
      if (this.checkImage != null)
      {
        // The view drops the bitmap before it is recycled below, so the view never draws a
        // recycled bitmap.
        this.checkImage.setImageBitmap(null);
        this.checkImage = null;
      }
      // The views and tessApi are set to null, so this instance cannot run recognition or show
      // results again. It is only used just before finish.
      this.accountNumberText = null;
      this.routingNumberText = null;
      if (this.tessApi != null) {
        this.tessApi.end();
      }
      this.tessApi = null;
      // Recycling is skipped if the bitmap is already recycled. Because the field is static, this
      // frees the capture for every holder of the reference.
      if ((capturedBitmap != null) && (!capturedBitmap.isRecycled()))
      {
        capturedBitmap.recycle();
        capturedBitmap = null;
        System.gc();
      }
      return;
    }
    catch (Exception localException)
    {
      Logger.e(TAG, "Exception in deInitialize :" + localException.getMessage());
      Logger.logException(localException);
    }
  }
  
  /**
   * The download counts as a success only when paramString equals "success" and the library check
   * now passes. Anything else ends the screen with empty values. A null paramString throws
   * NullPointerException before that check.
   */
  public void handleDownloadResult(String paramString)
  {
    // Runs first, whatever the outcome.
    CheckScanUtils.finishDownload(this);
    if ((paramString.equals("success")) && (CheckScanUtils.isLibraryAvailable(this))) {
      try
      {
        if (this.splashspinner != null)
        {
          // Stops the busy icon's animation before hiding it, so it does not keep animating while
          // hidden.
          this.splashspinner.clearAnimation();
          this.splashspinner.setVisibility(View.GONE);
        }
        initTesseract();
        launchCamera();
        return;
      }
      catch (Exception localException)
      {
        Logger.e(TAG, "Exception while Starting camera or Initializing tesseract :" + localException.getMessage());
        Logger.logException(localException);
        return;
      }
    }
    Logger.i(TAG, "Unable to download Library :");
    finishWithResult("", "");
  }
}
