/*
 * Holds a list of SubDistrict entries and renders them as text, one entry per line.
 */
package com.dortedex.axisgrosir.api.response.modules.register

class ResponseSubDistrict(
    val subDistrictLst: Array<SubDistrict>
) {
    override fun toString(): String {
        var s = ""
        try {
            for (i in subDistrictLst) {
                // The text stops growing once it contains "null", and any exception returns what
                // was built so far.
                if (s.lowercase().contains("null")) return s
                s = s + "\r\n " + i.toString()
            }
            return s
        } catch (e: Exception) {
        }
        return s
    }

    companion object {
    }
}
