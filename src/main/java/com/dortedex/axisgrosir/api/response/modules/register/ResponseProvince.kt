/*
 * Holds a list of Province entries, with array-content equality and hashing plus a line-per-entry
 * text form.
 */
package com.dortedex.axisgrosir.api.response.modules.register

class ResponseProvince(
    val provinceLst: Array<Province>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseProvince

        // Arrays compare by identity with ==, so contentEquals is needed to treat two responses
        // with equal elements as equal.
        if (!provinceLst.contentEquals(other.provinceLst)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the elements rather than the array reference, which keeps it consistent with
        // equals.
        return provinceLst.contentHashCode()
    }

    override fun toString(): String {
        var s = ""
        try {
            for (i in provinceLst) {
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
