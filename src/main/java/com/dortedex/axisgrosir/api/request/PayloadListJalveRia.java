/*
 * Immutable listing payload of category, pattern and page strings, all three required. equals,
 * hashCode and toString cover them in that order.
 */
package com.dortedex.axisgrosir.api.request;

import w0.x.c.i;

public final class PayloadListJalveRia {
    private final String category;
    private final String page;
    private final String pattern;

    /**
     * Checks category, then pattern, then page. The first null one is passed by name to i.f and
     * construction ends with throw null, so every built instance holds three non-null strings.
     */
    public PayloadListJalveRia(String category, String pattern, String page) {
        if (category == null) {
            i.f("category");
            throw null;
        } else if (pattern == null) {
            i.f("pattern");
            throw null;
        } else if (page != null) {
            this.category = category;
            this.pattern = pattern;
            this.page = page;
        } else {
            i.f("page");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayloadListJalveRia) {
                PayloadListJalveRia payloadListJalveRia = (PayloadListJalveRia) obj;
                if (i.a(this.category, payloadListJalveRia.category) && i.a(this.pattern, payloadListJalveRia.pattern) && i.a(this.page, payloadListJalveRia.page)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns (h(category) * 31 + h(pattern)) * 31 + h(page). "a", "b", "c" give (97 * 31 + 98) *
     * 31 + 99 = 96354, and reordering the arguments changes the hash.
     */
    @Override
    public int hashCode() {
        String category = this.category;
        int pageHash = 0;
        int hashCode = (category != null ? category.hashCode() : 0) * 31;
        String pattern = this.pattern;
        int withPattern = (hashCode + (pattern != null ? pattern.hashCode() : 0)) * 31;
        String page = this.page;
        if (page != null) {
            pageHash = page.hashCode();
        }
        return withPattern + pageHash;
    }

    @Override
    public String toString() {
        // page is printed as a string, for example PayloadListJalveRia(category=a, pattern=b,
        // page=c).
        StringBuilder builder = new StringBuilder("PayloadListJalveRia(category=");
        builder.append(this.category);
        builder.append(", pattern=");
        builder.append(this.pattern);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(")");
        return builder.toString();
    }
}
