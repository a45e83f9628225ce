/*
 * Gson wrapper for the "benefit_allowance" array; the list stays null when the key is absent, so
 * OfferAllowance.buildBenefitSummary checks for null before iterating.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Benefits {

    @SerializedName("benefit_allowance")
    private List<BenefitAllowance> benefitAllowance = null;

    public final List<BenefitAllowance> getBenefitAllowance() {
        return this.benefitAllowance;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Benefits(benefitAllowance=");
        sb.append(this.benefitAllowance);
        sb.append(')');
        return sb.toString();
    }
}
