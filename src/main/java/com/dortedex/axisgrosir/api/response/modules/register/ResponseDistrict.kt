/*
 * Holds a list of District entries and renders them as text, one entry per line.
 */
package com.dortedex.axisgrosir.api.response.modules.register

class ResponseDistrict(
    val districtLst: Array<District>
) {
    override fun toString(): String {
        var s = ""
        try {
            for (i in districtLst) {
                // Appending stops as soon as the text built so far contains "null" in any letter
                // case, so later entries are left out.
                if (s.lowercase().contains("null")) return s
                s = s + "\r\n " + i.toString()
            }
            return s
        } catch (e: Exception) {
        }
        return s
    }

    companion object{
    }
}
