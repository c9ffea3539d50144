/*
 * Models one section of payment history. The name is fixed at construction, and setters fill the
 * rest: code, two message strings, a description, rows of values, primary and secondary actions, a
 * chart detail, a footer, and limit and offset integers. Parcel writing and reading share one
 * order that does not follow the field declarations. The strings come first, with message right
 * after description, then rows, then the four parcelable objects, and finally the two integers.
 * Any new field must be placed at the same position in both methods.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillChartDetailModel;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class HistoryPaymentSectionModel implements Parcelable {
    private String name;
    private String code;
    private String msg;
    private String description;
    private List<HistoryRowValuesModel> rows;
    private Action action;
    private Action secondaryAction;
    private NextBillChartDetailModel chartDetail;
    private HistorySectionFooterModel footer;
    /**
     * Limit and offset start at 0 unless set, and both are parceled as plain ints at the very end.
     */
    private int limit;
    private int offset;
    /**
     * Declared last but parceled fifth, right after description.
     */
    private String message;

    public HistoryPaymentSectionModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<HistoryRowValuesModel> getRows() {
        return rows;
    }

    public void setRows(List<HistoryRowValuesModel> rows) {
        this.rows = rows;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public NextBillChartDetailModel getChartDetail() {
        return chartDetail;
    }

    public void setChartDetail(NextBillChartDetailModel chartDetail) {
        this.chartDetail = chartDetail;
    }

    public HistorySectionFooterModel getFooter() {
        return footer;
    }

    public void setFooter(HistorySectionFooterModel footer) {
        this.footer = footer;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    protected HistoryPaymentSectionModel(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.msg = in.readString();
        this.description = in.readString();
        // Read here, before rows, because writeToParcel writes message immediately after
        // description; moving either line alone would shift every field read after it.
        this.message = in.readString();
        // Rows are rebuilt through HistoryRowValuesModel.CREATOR, so they come back as that exact
        // class.
        this.rows = in.createTypedArrayList(HistoryRowValuesModel.CREATOR);
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        // The chart detail and the footer each pass their own class loader, so that readParcelable
        // can find their concrete types.
        this.chartDetail = in.readParcelable(NextBillChartDetailModel.class.getClassLoader());
        this.footer = in.readParcelable(HistorySectionFooterModel.class.getClassLoader());
        this.limit = in.readInt();
        this.offset = in.readInt();
    }

    public static final Creator<HistoryPaymentSectionModel> CREATOR = new Creator<HistoryPaymentSectionModel>() {
        @Override
        public HistoryPaymentSectionModel createFromParcel(Parcel in) {
            return new HistoryPaymentSectionModel(in);
        }

        @Override
        public HistoryPaymentSectionModel[] newArray(int size) {
            return new HistoryPaymentSectionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeString(this.description);
        dest.writeString(this.message);
        // A null rows list is written as a marker and read back as null rather than as an empty
        // list.
        dest.writeTypedList(this.rows);
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeParcelable(this.chartDetail, flags);
        dest.writeParcelable(this.footer, flags);
        // These two ints close the parcel and must stay the last reads in the parcel constructor.
        dest.writeInt(this.limit);
        dest.writeInt(this.offset);
    }
}
