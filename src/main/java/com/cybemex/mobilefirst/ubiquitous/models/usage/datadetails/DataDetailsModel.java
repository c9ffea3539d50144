/*
 * A response that pairs a my-data page with a module of data details and carries both across a
 * Parcel, on top of BaseResponse's page and error. The constructor sets only the base parts. The
 * two fields stay null until their setters are called. The Parcel constructor reads them back in
 * the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.datadetails;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataPageModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class DataDetailsModel extends BaseResponse {

    private MyDataPageModel myDataPage;
    private ModuleDataDetailsModel moduleDataDetails;


    public DataDetailsModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
    }

    protected DataDetailsModel(Parcel in) {
        super(in);
        // Either field may be null: a null written by writeParcelable reads back as null here.
        myDataPage = in.readParcelable(MyDataPageModel.class.getClassLoader());
        moduleDataDetails = in.readParcelable(ModuleDataDetailsModel.class.getClassLoader());
    }

    public static final Creator<DataDetailsModel> CREATOR = new Creator<DataDetailsModel>() {
        @Override
        public DataDetailsModel createFromParcel(Parcel in) {
            return new DataDetailsModel(in);
        }

        @Override
        public DataDetailsModel[] newArray(int size) {
            return new DataDetailsModel[size];
        }
    };

    /**
     * Filled in after construction; without this call the page is written to the Parcel as null.
     */
    public void setMyDataPage(MyDataPageModel myDataPage) {
        this.myDataPage = myDataPage;
    }

    public void setModuleDataDetails(ModuleDataDetailsModel moduleDataDetails) {
        this.moduleDataDetails = moduleDataDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(myDataPage, flags);
        dest.writeParcelable(moduleDataDetails, flags);
    }

    @Override
    public int hashCode() {
        // The hash and equality cover only the two fields declared here, so the base page and
        // error do not affect them.
        return new HashCodeBuilder(19, 23).append(this.myDataPage).append(this.moduleDataDetails).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (o.getClass() != this.getClass()) {
            return false;
        }
        DataDetailsModel rhs = (DataDetailsModel) o;
        // appendSuper(true) adds no condition. Two responses with equal page and module are equal
        // whatever their BaseResponse state.
        return new EqualsBuilder().appendSuper(true).append(this.myDataPage, rhs.myDataPage).append(this.moduleDataDetails, rhs.moduleDataDetails).isEquals();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
