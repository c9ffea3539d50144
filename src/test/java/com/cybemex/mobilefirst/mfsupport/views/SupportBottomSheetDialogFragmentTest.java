/*
 * Shows a SupportBottomSheetDialogFragment with one item that opens a content picker, clicks that
 * row, and answers the resulting request with a content URI. It then checks that the upload
 * listener received that URI. The items reach the sheet through its arguments bundle, and the
 * listener is a lambda that appends to a list, so the test can read what was passed.
 */
package com.cybemex.mobilefirst.mfsupport.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.mfsupport.models.SupportBottomSheetModel;
import com.cybemex.mobilefirst.mfsupport.models.SupportBottomSheetModelList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppResources10;

/** A file picked from the support sheet is handed to the upload. */
@RunWith(RobolectricTestRunner.class)
public class SupportBottomSheetDialogFragmentTest {

    @Test
    public void pickedFileReachesTheUploadListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportBottomSheetModelList items = new SupportBottomSheetModelList();
        items.addSupportBottomSheetModel(new SupportBottomSheetModel("Attach a photo", new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")));
        Bundle args = new Bundle();
        // The test depends on the fragment finding its items under this key, or position 0 below
        // would have no holder to click.
        args.putParcelable("SUPPORT_BOTTOM_SHEET_DIALOG", items);
        SupportBottomSheetDialogFragment sheet = new SupportBottomSheetDialogFragment();
        sheet.setArguments(args);
        List<String> uploaded = new ArrayList<>();
        // uploaded::add appends each value handed to the listener, so the list records every call
        // in order.
        sheet.setUploadListener(uploaded::add);
        sheet.show(activity.getSupportFragmentManager(), "support");
        // Idling lets the fragment transaction commit and the dialog lay out its list before any
        // view is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = sheet.getDialog().findViewById(AppResources10.Id.support_bottom_sheet_recyclerview);
        // Position 0 is the single item added above.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker request is taken from the activity's shadow so that the result can be sent
        // back against that same request.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // receiveResult answers the request with RESULT_OK and a data URI, as if a user had picked
        // an image.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/7")));
        // A second idle lets work posted while the result is handled finish before the list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        // A list with one element prints as [element], so this checks for exactly one upload of
        // that URI.
        assertEquals("[content://media/external/images/7]", uploaded.toString());
    }
}
