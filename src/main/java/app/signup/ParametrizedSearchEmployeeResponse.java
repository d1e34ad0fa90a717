/*
 * Immutable value pairing an employee search response with two flow types. equals, hashCode and
 * toString all cover the same three fields. The response may be null, while both flow types go
 * through the not-null checks.
 */
package app.signup;

import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse;

import runtime.Checks;

public final class ParametrizedSearchEmployeeResponse {
    public final SearchEmployeeResponse response;

    public final OptionFlowType optionFlowType;

    public final OptionFlowType optionExtFlowType;

    public ParametrizedSearchEmployeeResponse(SearchEmployeeResponse response, OptionFlowType optionFlowType,
                                              OptionFlowType optionExtFlowType) {
        // The checks and toString use the labels tpaOptionflowtype and tpaOptionExtflowtype, not
        // the field names.
        Checks.checkNotNullParameter(optionFlowType, "tpaOptionflowtype");
        Checks.checkNotNullParameter(optionExtFlowType, "tpaOptionExtflowtype");
        this.response = response;
        this.optionFlowType = optionFlowType;
        this.optionExtFlowType = optionExtFlowType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParametrizedSearchEmployeeResponse)) return false;
        ParametrizedSearchEmployeeResponse other2 = (ParametrizedSearchEmployeeResponse) other;
        if (!Checks.areEqual(this.response, other2.response)) return false;
        // Each enum constant is a single instance, so == is enough to compare the flow types.
        if (this.optionFlowType != other2.optionFlowType) return false;
        return this.optionExtFlowType == other2.optionExtFlowType;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31: ((responseHash * 31) +
        // flowHash) * 31 + extHash, where a null response counts as 0. This keeps hashCode
        // consistent with the three fields compared in equals.
        return this.optionExtFlowType.hashCode() + ((this.optionFlowType.hashCode() +
                ((this.response == null ? 0 : this.response.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ParametrizedSearchEmployeeResponse(response=" + this.response
                + ", tpaOptionflowtype=" + this.optionFlowType
                + ", tpaOptionExtflowtype=" + this.optionExtFlowType + ")";
    }
}
