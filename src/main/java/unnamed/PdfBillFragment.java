/*
 * Shows a PDF document described by a details model. The model arrives either as a fragment
 * argument or as a later response, and both paths set the title, bind the views and start a
 * background task that downloads the document to a local file. Once the file is saved, its path is
 * kept and the PDF view renders it, with a page counter updated on each page change. The floating
 * action button records an analytics action, asks for storage write permission where needed and
 * then offers a dialog to save the file to Downloads, share it by email or open it in a print
 * activity. All three choices read the saved path and the model's extra data.
 */
package unnamed;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.soltefen.mobile.Glassbox;
import com.github.barteksc.pdfviewer.PDFView;
import com.cybemex.android.component.ui.MFFloatingActionButton;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.pdf.PDFDetailsModel;
import com.cybemex.mobilefirst.commons.models.pdf.PDFExtraData;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PdfBillFragment extends BaseFragment implements View.OnClickListener, PdfPageChangeListener {

    private static final String TAG = PdfBillFragment.class.getSimpleName();
    private PDFView pdfView;
    private VZWTextView pageInfoView;
    private MFFloatingActionButton actionButton;
    /**
     * Set from the arguments or from the latest response; initFragment does nothing while it is
     * null.
     */
    private PDFDetailsModel pdfDetails;

    private VZWTextView progressTextView;
    private String heading;
    private RelativeLayout bottomLayout;
    /**
     * Null until details are bound; getPageType and the analytics page name both read it.
     */
    private String mPageType;
    /**
     * Absolute path of the downloaded PDF, null until the save task reports a file; saving,
     * sharing and opening all pass it on.
     */
    private String documentPath;

    /**
     * Supplies the dialog footer, the toast note and the email subject and body; it is only set
     * when details are present.
     */
    private PDFExtraData pdfExtraData;

    /**
     * The model is stored under the same key that loadFragmentArguments reads back.
     */
    public static PdfBillFragment newInstance(PDFDetailsModel pdfResponse) {
        Bundle args = new Bundle();
        args.putParcelable("PDF_DETAILS_DATA", pdfResponse);
        PdfBillFragment fragment = new PdfBillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.pdf_bill_deatils_fragment;
    }

    @Override
    public String getPageType() {
        return mPageType;
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
        // Other response types go to the superclass only. A matching response replaces the current
        // details and repeats the binding done in initFragment, including a fresh download.
        if (baseResponse instanceof PDFDetailsModel) {
            pdfDetails = (PDFDetailsModel) baseResponse;
            pdfExtraData = pdfDetails.getExtraData();
            mPageType = pdfDetails.getPageType();
            heading = pdfDetails.getScreenHeading();
            String pdfMessage = pdfDetails.getPdfMessage();
            // An empty or null heading falls back to a string resource, so the title always has
            // text.
            if (TextUtils.isEmpty(heading)) {
                heading = getString(AppResources10.Font2.view_pdf_title);
            }

            setTitle(heading);
            // Views must be bound before saveDocument, which writes to the progress text and the
            // bottom layout.
            bindViews(rootView);
            saveDocument(pdfMessage);

        }
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            pdfDetails = getArguments().getParcelable("PDF_DETAILS_DATA");

            if(pdfDetails!=null){
                pdfExtraData=pdfDetails.getExtraData();

            }
            // The argument is cleared after reading, so a later read finds null and the model
            // lives only in the pdfDetails field.
            getArguments().putParcelable("PDF_DETAILS_DATA",null);
        }


    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View rootview) {
        // Without details nothing is bound and no download starts.
        if (null != pdfDetails) {
            mPageType = pdfDetails.getPageType();
            heading = pdfDetails.getScreenHeading();
            String pdfMessage = pdfDetails.getPdfMessage();
            if (TextUtils.isEmpty(heading)) {
                heading = getString(AppResources10.Font2.view_pdf_title);
            }
            setTitle(heading);
            bindViews(rootview);
            saveDocument(pdfMessage);
        }

    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> map = new HashMap<>();
        // Receipt pages get a purchases path, and every other page type, including null, gets the
        // bill path. For a heading of Bill with type viewPDFReceipt, the name is
        // /mf/account/purchases/agreements/bill.
        if (null != mPageType && mPageType.equalsIgnoreCase("viewPDFReceipt")) {
            map.put("pageName", "/mf/account/purchases/agreements/" + heading.toLowerCase());
        } else {
            map.put("pageName", "/mf/my bill/Current/pdf" + heading.toLowerCase());
        }
        map.put("vzdl.events.flowcompleted", Integer.toString(1));
        return map;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MobileFirstApplication.getLogHandler().debug(TAG, " onSaveInstanceState");
            super.onSaveInstanceState(outState);
        }
    }

    private void saveDocument(String url) {
        MobileFirstApplication.getLogHandler().debug(TAG, " executeSaveDocumentTask");
        // An empty URL shows the not-available text and hides the page bar.
        if (TextUtils.isEmpty(url)) {
            String pdfNotAvailable = getString(AppResources10.Font2.pdf_not_available);
            progressTextView.setText(pdfNotAvailable);
            bottomLayout.setVisibility(View.INVISIBLE);
        }
        // The task runs with the URL and the fixed name document.pdf, and its listener receives
        // the saved file. A null file leaves the view unloaded, with the progress text still
        // showing.
        new DocumentSaveTask(getActivity(),
                new DocumentSaveTask.OnDocumentSavedListener() {
                    @Override
                    public void onDocumentSaved(File file) {
                        MobileFirstApplication.getLogHandler().debug(TAG, " onDocumentSaved");
                        if (file == null) {
                            return;
                        }
                        // Keeping this path is what lets the save, share and open options work
                        // later.
                        documentPath = file.getAbsolutePath();
                        MobileFirstApplication.getLogHandler().debug(TAG, " OnDocumentSaved Called>>> file mPdfFilePath"
                                + documentPath);
                        loadPdf(Uri.fromFile(file));
                    }
                }).execute(url, "document.pdf");


    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void bindViews(View view) {
        pdfView = view.findViewById(AppResources10.Id.webView1);
        // Marks the PDF view as sensitive through the imported library before anything is rendered
        // into it.
        Glassbox.setViewAsSensitive(pdfView);
        pageInfoView =  view.findViewById(AppResources10.Id.activity_pdfviewer_tvPageInfo);
        actionButton =  view.findViewById(AppResources10.Id.pdf_action_button);
        progressTextView =  view.findViewById(AppResources10.Id.activity_pdfviewer_tvPrgoressText);
        bottomLayout =  view.findViewById(AppResources10.Id.bottom_layout);
        actionButton.setImageResource(AppResources10.DrawableIds.pdf_action_button);
        actionButton.setBackgroundColor(getResources().getColor(AppResources10.Color2.transparent));
        // The fragment itself handles the click; see onClick.
        actionButton.setOnClickListener(this);

    }


    /*
     Methods to check and request permission to write to device storage
    */
    private void checkPermission() {
        // Runtime permission checks apply from API 23 on; older versions go straight to the
        // dialog. Request code 4 must match the case in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if ((getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                // ask for permission to write to user's device storage
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        4);
            } else {
                // permission granted, proceed
                showSaveOptionsDialog();
            }
        } else {
            // build version lower than android 6 (no permission required)
            showSaveOptionsDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 4, the storage request from checkPermission, is handled; any other
        // code is just logged.
        switch (requestCode) {
            case 4:
                handlePermissionResult(grantResults);
                break;
            default:
                MobileFirstApplication.getLogHandler().debug(TAG, "default case of onRequestPermissionResult");
                break;
        }
    }

    private void handlePermissionResult(int[] grantResults) {
        // An empty result array, as delivered when the request is interrupted, counts as a denial
        // and shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // permission was granted, proceed
            showSaveOptionsDialog();
        } else {
            Toast.makeText(getActivity(), getString(AppResources10.Font2.external_storage_permission_denial), Toast.LENGTH_SHORT).show();
        }
    }

    //options to save document (upon action button click)
    private void showSaveOptionsDialog() {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialoglayout = inflater.inflate(AppResources10.Layout2.pdf_dialog_material, null);
        MFTextView title = dialoglayout.findViewById(AppResources10.Id.titleTextView);
        RadioGroup radioGroup = dialoglayout.findViewById(AppResources10.Id.myRadioGroup);
        MFTextView cancel = dialoglayout.findViewById(AppResources10.Id.dialog_tv_Left);
        AlertDialogs.AlertDialogBuilder builder = new AlertDialogs.AlertDialogBuilder(getActivity());
        builder.setCancelable(true);
        builder.setView(dialoglayout);
        // The dialog is shown first, and the title, cancel and radio listeners are then set on
        // views already inside it.
        AlertDialog dialog = builder.create();
        dialog.show();

        // pdfExtraData must be non-null here. It comes from the details read in
        // loadFragmentArguments or received in onLatestResponse.
        if (title != null) {
            title.setText(pdfExtraData.getFooter());
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked id to an option: save gives 0, email gives 1 and any other id
                // gives 2, which opens the document. The dialog closes after the option runs.
                int option = (i == AppResources10.Id.save) ? 0 :
                        (i == AppResources10.Id.email) ? 1 :
                                2;
                handleSaveOption(option);
                dialog.dismiss();
            }
        });

    }

    private void handleSaveOption(int option) {
        // The name holds the current local time as day, abbreviated month, year and 12-hour time
        // fields.
        String fileName = "document_" + new SimpleDateFormat(
                "dd-MMM-yyyy_hh:mm:ss", Locale.getDefault())
                .format(new Date()) + ".pdf";

        switch (option) {
            case 0:
                // The toast, built from the model note plus Downloads/ and the file name, shows
                // only when the copy produced a URI.
                Uri filepath = createDocumentUri(fileName);
                if (null != filepath) {
                    Toast.makeText(getActivity(), pdfExtraData.getNote() + "Downloads/" + fileName, Toast.LENGTH_SHORT).show();

                }
                break;
            case 1:
                // Email sharing first copies the file to Downloads and then shares the resulting
                // URI.
                Uri uri = createDocumentUri(fileName);
                shareDocument(uri);
                break;
            case 2:
                openDocumentWith();
                break;
            default:
                MobileFirstApplication.getLogHandler().debug(TAG, "default case of select options");
        }
    }

    //save document to external storage
    private Uri createDocumentUri(String fileName) {
        // Copies the downloaded file at documentPath into Downloads under fileName and returns its
        // URI; the save option checks the result for null before using it.
        return DownloadsFileHelper.saveFileToDownloads(requireActivity(), documentPath, fileName);

    }

    //intent to share document to apps
    private void shareDocument(Uri uri) {
        DownloadsFileHelper.shareViaEmail(requireActivity(),uri,pdfExtraData.getSubject(),pdfExtraData.getBody());
    }

    //intent to view/open document
    private void openDocumentWith() {
            // The slide-in transition is applied right after the activity is started, so it
            // replaces the default animation for that start.
            DownloadsFileHelper.openPrintActivity(requireActivity(), documentPath);
            getActivity().overridePendingTransition(AppResources10.Anim.activity_slide_in_right, AppResources10.Anim.hold_anim);
    }

    @Override
    public void onClick(View view) {

        // The analytics action is recorded before the permission check, so it is logged even if
        // permission is then denied.
        if (view.getId() == AppResources10.Id.pdf_action_button) {
            Map<String, Object> analyticsMap = new HashMap<>();
            analyticsMap.put("vzdl.page.linkName", "view pdf bill");
            analyticsMap.put("vzdl.page.pageLinkName", "/mf/my bill/Current/pdf|view pdf bill");
            getAnalyticsUtil().trackAction("view pdf bill", analyticsMap);
            checkPermission();
        }
    }

    private void updatePageIndicator(int page, int pageCount) {
        // The bottom layout, hidden when no PDF is available, becomes visible once page 1 is
        // reached, and the progress text is hidden on every page change. For page 3 of 10, the
        // label reads 3/10.
        if (page == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
        progressTextView.setVisibility(View.GONE);

        pageInfoView.setText(String.format("%s/%s", page, pageCount));
    }

    private void loadPdf(Uri uri) {
        pdfView.setVisibility(View.VISIBLE);
        // Rendering starts at the first page and reports page changes to this fragment through
        // onPageChanged.
        pdfView.fromUri(uri)
                .defaultPage(0)
                .onPageChange(this)
                .cF(false)
                .scrollHandle(new PdfScrollHandler(getContext()))
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The view reports a zero-based page, so index 0 is shown as page 1.
        updatePageIndicator(page + 1, pageCount);
    }


}
