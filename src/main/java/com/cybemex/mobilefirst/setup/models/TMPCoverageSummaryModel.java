/*
 * Specialises the setup recycler-view response for a coverage summary page. It passes the header,
 * page, item, footer, error and follow-up response data straight to its superclass and adds no
 * state of its own. Its one added behaviour is building the event that shows a coverage summary
 * fragment for this response.
 */
package com.cybemex.mobilefirst.setup.models;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;

import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.SetupItemModel;
import unnamed.ToStringBuilder;

public class TMPCoverageSummaryModel extends SetupRecyclerViewResponseModel {

    public TMPCoverageSummaryModel(SetupHeaderModel headerModel, SetupPageModel pageModel,
                                   List<SetupItemModel> setupItemModels, SetupFooterModel footerModel,
                                   BusinessError error, Map<String, BaseResponse> subsequentResponsesMap) {
        super(headerModel, pageModel, setupItemModels, footerModel, error, subsequentResponsesMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Creates the fragment from this model and wraps it in a replace-fragment event that also
        // carries the model.
        return ResponseHandlingEvent.createEventToReplaceFragment(TMPCoverageSummaryFragment.newInstance(this), this);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        TMPCoverageSummaryModel rhs = (TMPCoverageSummaryModel) o;
        // With no fields of its own, equality comes entirely from the superclass, after requiring
        // the exact same runtime class.
        return new EqualsBuilder().appendSuper(super.equals(o)).isEquals();
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the superclass result.
        return new HashCodeBuilder().appendSuper(super.hashCode()).toHashCode();
    }
}
