/*
 * Builds the page header for a bill history detail screen from a BillHistoryPage2 and keeps it
 * parcelable. The constructor copies four text fields. applyButtonAction then looks for a PDF
 * button in the page's button map; when one is present, it converts it into an OpenPageAction and
 * records its invoice number. The Parcel constructor reached through CREATOR restores the same six
 * fields.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import unnamed.BillHistoryPage2;
import unnamed.PageButtons;

public class BillHistoryDetailPage implements Parcelable {

    private String title;
    private String pageType;
    private String screenHeading;
    private String parentPageType;
    private OpenPageAction openPageAction;
    private String invoiceNo;

    public BillHistoryDetailPage(BillHistoryPage2 page) {
        this.title = page.getTitle();
        this.pageType = page.getPageType();
        this.screenHeading = page.getScreenHeading();
        this.parentPageType = page.getParentPageType();
        // Runs after the text fields are copied; it only fills openPageAction and invoiceNo.
        applyButtonAction(page);
    }

    /**
     * Returns early when the page has no button map or the map has no PDF button. openPageAction
     * and invoiceNo then stay null, and so do their getters' results.
     */
    private void applyButtonAction(BillHistoryPage2 page2) {
        PageButtons pageButtons = page2.getButtonMap();
        if (pageButtons == null) {
            return;
        }

        ButtonAction action = pageButtons.getPdfButton();
        if (action == null) {
            return;
        }

        // ActionConverter turns the network ButtonAction into the model type kept here. The
        // invoice number is read from the same raw action, not from the converted one.
        openPageAction = ActionConverter.toModel(action);
        invoiceNo = action.getInvoiceNo();
    }

    @Override public int describeContents() { return 0; }

    /**
     * The order must match the Parcel constructor: four strings, then openPageAction, then invoiceNo.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(pageType);
        dest.writeString(screenHeading);
        dest.writeString(parentPageType);
        dest.writeParcelable(openPageAction, flags);
        dest.writeString(invoiceNo);
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public OpenPageAction getOpenPageAction() {
        return openPageAction;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public static final Creator<BillHistoryDetailPage> CREATOR = new Creator<BillHistoryDetailPage>() {
        @Override
        public BillHistoryDetailPage createFromParcel(Parcel source) {
            return new BillHistoryDetailPage(source);
        }

        @Override
        public BillHistoryDetailPage[] newArray(int size) {
            return new BillHistoryDetailPage[size];
        }
    };

    /**
     * Reads the six values in the order writeToParcel writes them.
     */
    protected BillHistoryDetailPage(Parcel in) {
        title = in.readString();
        pageType = in.readString();
        screenHeading = in.readString();
        parentPageType = in.readString();
        // A missing PDF action was written as null and comes back as null.
        openPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        invoiceNo = in.readString();
    }
}
