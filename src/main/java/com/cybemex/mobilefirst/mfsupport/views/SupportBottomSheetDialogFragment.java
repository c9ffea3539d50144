/*
 * Shows a bottom sheet listing support options that are read from the fragment arguments, and runs
 * the intent of whichever option is tapped. The click handler stores the tapped item in
 * selectedModel, and every later step reads that field. If the item names a permission, the flow
 * goes through requestPermission, which may show a rationale dialog, and
 * onRequestPermissionsResult before launchSelectedAction runs. Otherwise launchSelectedAction runs
 * at once. The launched activity's result comes back in onActivityResult, where a URI string is
 * passed to the upload listener and the sheet is dismissed. Request code 101 marks permission
 * requests and 102 marks the activity launch.
 */
package com.cybemex.mobilefirst.mfsupport.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.commands.Command;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.mfsupport.models.SupportBottomSheetModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportBottomSheetModelList;

import java.io.File;

import unnamed.AppResources10;
import unnamed.BaseDialogFragment;
import unnamed.ResourceUtils2;
import unnamed.SupportBottomSheetAdapter;

public class SupportBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Argument key under which callers must put the SupportBottomSheetModelList parcel; under any
     * other key the sheet shows no title and no items.
     */
    private static String KEY = "SUPPORT_BOTTOM_SHEET_DIALOG";

    /**
     * Used as the id, title and label of the OK action in the permission rationale dialog.
     */
    private static String okLabel = "Ok";


    /**
     * Set in onCreateDialog from the content view's parent and read in onStart to expand the
     * sheet, so onCreateDialog must run before onStart.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    private int orientation = LinearLayoutManager.VERTICAL;

    /**
     * Receives the selected file's URI string; it must be set before a launched activity returns
     * RESULT_OK, because onActivityResult calls it without checking it.
     */
    private UploadCallbackListener uploadListener;

    /**
     * Item last tapped in the list; the permission request, the rationale dialog, the launch and
     * the result handling all read it, so it must be set by the click handler before any of them
     * run.
     */
    private SupportBottomSheetModel selectedModel;

    public interface UploadCallbackListener {
        void onUploadCallback(String fileName);
    }

    public void setUploadListener(UploadCallbackListener uploadListener) {
        this.uploadListener = uploadListener;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), AppResources10.Layout2.support_bottom_sheet, null);

        MFTextView title = contentView.findViewById(AppResources10.Id.support_bottom_sheet_title);
        MFRecyclerView recyclerView = contentView.findViewById(AppResources10.Id.support_bottom_sheet_recyclerview);
        // With no arguments the inflated layout is shown with no adapter, so the list stays empty.
        if(getArguments() != null) {
            SupportBottomSheetModelList modelList = getArguments().getParcelable(KEY);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
            if (modelList != null) {
                title.setTextWithVisibility(modelList.getTitle());

                recyclerView.setAdapter(new SupportBottomSheetAdapter(modelList.getSupportBottomSheetModelArrayList(), new SupportBottomSheetAdapter.OnSupportItemClickListener() {
                    @Override
                    public void onItemClick(SupportBottomSheetModel item) {
                        selectedModel = item;
                        // Items with a non-empty permission go through the permission check under
                        // request code 101; items without one launch immediately.
                        if(!TextUtils.isEmpty(item.getPermission())) {
                            requestPermission(item.getPermission(), 101);
                        } else {
                            launchSelectedAction();
                        }
                    }
                }));
            }
        }

        dialog.setContentView(contentView);
        // setContentView places the view inside the sheet's container, so the behavior can only be
        // taken from the parent after that call.
        bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return dialog;
    }

    /**
     * Starts the selected item's intent. When the item has a file path, the path is turned into a
     * content URI through FileProvider and passed as EXTRA_OUTPUT, so the launched activity writes
     * its output to that file. FileProvider throws IllegalArgumentException if the path is not
     * covered by the provider's configured paths.
     */
    private void launchSelectedAction() {
        Intent action = selectedModel.getActionIntent();
        if(!android.text.TextUtils.isEmpty(selectedModel.getFilePath())) {
            Uri tempUri = FileProvider.getUriForFile(getContext(), "com.cybemex.hss.myverizon", new File(selectedModel.getFilePath()));
            action.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        // Request code 102 is the one onActivityResult treats as a completed capture or pick.
        startActivityForResult(action, 102);
    }

    /**
     * Builds the dialog data, shows the dialog on the host activity's fragment manager and returns
     * it so the caller can attach a listener; the fragment must be attached to an activity when
     * this is called.
     */
    public ConfirmationDialogFragment displayConfirmationDialog(ConfirmOperation operation, StylesDataDialog styleDataDialog) {
        ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment
                .newInstance(createDataDialog(operation, styleDataDialog));
        confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), "confirmationDialogTag");
        return confirmationDialogFragment;
    }


    /**
     * Maps the operation's primary action to the OK button and its secondary action to the cancel
     * button; the style may be null, as requestPermission passes.
     */
    private DataDialog createDataDialog(ConfirmOperation operation, StylesDataDialog styleDataDialog) {
        Action okLabel = operation.getPrimaryAction();
        Action cancelLabel = operation.getSecondaryAction();
        DataDialog.Builder builder = new DataDialog.Builder(operation.getConfirmationId(),
                operation.getTitle(),
                operation.getMessage())
                .okLabel(okLabel)
                .cancelLabel(cancelLabel);
        builder.styles(styleDataDialog);
        return builder.build();
    }

    /**
     * Launches at once if the permission is already granted. If it is not granted and the platform
     * says a rationale should be shown (the user denied before without choosing not to be asked
     * again), a confirmation dialog explains it first. Otherwise the system request is made
     * directly with statusCode.
     */
    public void requestPermission(String permission, final int statusCode) {
        Action ok = new Action(okLabel, okLabel, okLabel);
        Action cancel = new Action("cancel", "cancel", "cancel");
        // The confirmation id is empty and the title is fixed; the message comes from the selected
        // item's permission description.
        final ConfirmOperation confirmOperation = new ConfirmOperation("", "Need Permission", ok, cancel);
        confirmOperation.setMessage(selectedModel.getPermissionDescText());
        final ConfirmationDialogFragment.OnConfirmationDialogEventListener confirmationDialogEventListener = new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onConfirmButtonPressed(BaseDialogFragment dialog) {
                // Requests the selected item's permission with code 101; from the click handler
                // this equals the permission and code passed to requestPermission.
                SupportBottomSheetDialogFragment.this.requestPermissions(new String[]{selectedModel.getPermission()}, 101);
            }

            // Cancelling only closes the rationale dialog; the sheet stays open and nothing is
            // launched.
            @Override
            public void onCancelButtonPressed(BaseDialogFragment dialog) {

            }
        };


        // Wraps showing the rationale dialog and attaching its listener, so the listener is in
        // place as soon as the dialog exists.
        Command<Context> showDialog = new Command<Context>() {
            @Override
            public void execute(Context context) {
                showDialog(context);
            }

            public void showDialog(Context context) {
                ConfirmationDialogFragment confirmationDialog = displayConfirmationDialog(confirmOperation, null);
                confirmationDialog.setOnConfirmationDialogEventListener(confirmationDialogEventListener);
            }
        };



        if (ResourceUtils2.checkPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                showDialog.execute(getContext());
            } else {
                requestPermissions(new String[]{permission}, statusCode);
            }
        } else {
            onPermissionGranted(permission);
        }
    }

    /**
     * Launches only when the granted permission is the one the selected item needs.
     */
    private void onPermissionGranted(String permission) {
        if (TextUtils.equals(permission, selectedModel.getPermission())) {
            launchSelectedAction();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, because each request here asks for a single
        // permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 101) {
            launchSelectedAction();
        }
    }

    /**
     * On a successful launch with code 102, the item's own file path is preferred and the returned
     * data URI is the fallback. For example, a path "/files/photo.jpg" is parsed and its toString
     * gives the same string back to the listener. If neither source yields a URI, the sheet stays
     * open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            if(!android.text.TextUtils.isEmpty(selectedModel.getFilePath())) {
                uri = Uri.parse(selectedModel.getFilePath());
            } else if((data != null) && (data.getData() != null)) {
                uri = data.getData();
            }
            if (uri != null) {
                uploadListener.onUploadCallback(uri.toString());
                dismiss();
            }
        } else if(requestCode == 101) {
            launchSelectedAction();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands the sheet fully every time it starts instead of leaving it at the collapsed peek
        // height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED );
    }



}
