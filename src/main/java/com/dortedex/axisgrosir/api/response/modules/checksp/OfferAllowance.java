/*
 * One offer within a package variant: Gson fills its identifiers, dates, maximum quota and nested
 * Benefits, and buildBenefitSummary turns the benefit list into multi-line display text. String
 * fields default to empty strings, while benefits stays null if the JSON has no "benefits" key.
 */
package com.dortedex.axisgrosir.api.response.modules.checksp;

import app.net.service.CommonUtils;
import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public final class OfferAllowance {

    @SerializedName("benefits")
    private Benefits benefits = null;

    @SerializedName("soccd")
    private String soccd = "";
    @SerializedName("idService")
    private String idService = "";
    @SerializedName("name")
    private String name = "";

    @SerializedName("regDate")
    private String regDate = "";

    @SerializedName("recDate")
    private String recDate = "";

    @SerializedName("expDate")
    private String expDate = "";

    @SerializedName("maxquota")
    private String maxquota = "";

    public final String getExpDate() {
        return this.expDate;
    }

    public final String getIdService() {
        return this.idService;
    }

    public final String getName() {
        return this.name;
    }

    // One line per benefit: "name = remaining / quota"; data amounts are formatted,
    // voice amounts are shown in minutes. Entries that fail to parse are skipped.
    public final String buildBenefitSummary() {
        // Starts empty, so a null benefits object or null list returns "".
        String str = "";
        if (!(this.benefits == null || this.benefits.getBenefitAllowance() == null)) {
            for (BenefitAllowance benefitAllowance : this.benefits.getBenefitAllowance()) {
                // The separator is added before the entry is parsed, so a failing entry still
                // leaves its newline behind and the next entry adds another.
                if (str.length() != 0) {
                    str = str + "\n";
                }
                try {
                    // Builds into a copy of str and assigns back only on success, so a
                    // NumberFormatException from parseLong drops just that entry's text.
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    if (benefitAllowance.getRemaining() == null || benefitAllowance.getQuota() == null || benefitAllowance.getBname() == null) {
                        sb.append("failed to parse data");
                    } else if (StringsKt.contains(benefitAllowance.getBname(), "DATA", false)) {
                        sb.append(benefitAllowance.getBname());
                        sb.append(" = ");
                        // Both amounts must be whole numbers; a value such as "1.5" throws and the
                        // entry is skipped.
                        sb.append(CommonUtils.formatFileSize(Long.parseLong(benefitAllowance.getRemaining())));
                        sb.append(" / ");
                        sb.append(CommonUtils.formatFileSize(Long.parseLong(benefitAllowance.getQuota())));
                    } else if (StringsKt.contains(benefitAllowance.getBname(), "VOICE", false)) {
                        sb.append(benefitAllowance.getBname());
                        sb.append(" = ");
                        // Integer division by 60 truncates: remaining 150 and quota 3600 give "2
                        // MENIT / 60 MENIT".
                        sb.append((Long.parseLong(benefitAllowance.getRemaining()) / 60) + " MENIT");
                        sb.append(" / ");
                        sb.append((Long.parseLong(benefitAllowance.getQuota()) / 60) + " MENIT");
                    } else {
                        // Any other benefit prints the raw strings unchanged, with no parsing, so
                        // it cannot fail here.
                        sb.append(benefitAllowance.getBname());
                        sb.append(" = ");
                        sb.append(benefitAllowance.getRemaining());
                        sb.append(" / ");
                        sb.append(benefitAllowance.getQuota());
                    }
                    str = sb.toString();
                } catch (Exception ignored) {
                }
            }
        }
        return str;
    }

    /**
     * recDate is printed without quotes, unlike the other string fields.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OfferAllowance(soccd='");
        sb.append(this.soccd);
        sb.append("', idService='");
        sb.append(this.idService);
        sb.append("', name='");
        sb.append(this.name);
        sb.append("', regDate='");
        sb.append(this.regDate);
        sb.append("', recDate=");
        sb.append(this.recDate);
        sb.append(", expDate='");
        sb.append(this.expDate);
        sb.append("', maxquota='");
        sb.append(this.maxquota);
        sb.append("', benefits=");
        sb.append(this.benefits);
        sb.append(')');
        return sb.toString();
    }
}
