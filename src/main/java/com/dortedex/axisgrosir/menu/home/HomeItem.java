/*
 * Stores a home menu entry in Realm, with fields mapped by Gson from the JSON keys href, id,
 * enable, icon and title. Fields are read and written through realmGet$/realmSet$ accessors. The
 * constructor fills defaults: id 0, empty strings for link, icon and title, and enabled set to
 * true.
 */
package com.dortedex.axisgrosir.menu.home;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import w0.x.c.i;

public class HomeItem extends RealmObject {
    @SerializedName("href")
    private String link;

    @SerializedName("id")
    private int itemId;

    @SerializedName("enable")
    private boolean enabled;

    @SerializedName("icon")
    private String iconUrl;

    @SerializedName("title")
    private String title;

    /**
     * When the instance is a Realm proxy, the object context is injected before the defaults are
     * written through the realmSet$ accessors.
     */
    public HomeItem() {
        if ("" == null) {
            i.f("href");
            throw null;
        }
        if ("" == null) {
            i.f("icon");
            throw null;
        }
        if ("" == null) {
            i.f("title");
            throw null;
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$itemId(0);
        realmSet$link("");
        realmSet$iconUrl("");
        // Items are enabled by default until a stored or parsed value says otherwise.
        realmSet$enabled(true);
        realmSet$title("");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each accessor pair reads or writes exactly one backing field. For example, realmSet$iconUrl
     * stores the value read by realmGet$iconUrl.
     */
    public void realmSet$iconUrl(String str) {
        this.iconUrl = str;
    }

    public boolean realmGet$enabled() {
        return this.enabled;
    }

    public void realmSet$link(String str) {
        this.link = str;
    }

    public String realmGet$iconUrl() {
        return this.iconUrl;
    }

    public int realmGet$itemId() {
        return this.itemId;
    }

    public void realmSet$itemId(int i) {
        this.itemId = i;
    }

    public void realmSet$title(String str) {
        this.title = str;
    }

    public void realmSet$enabled(boolean z) {
        this.enabled = z;
    }

    public String realmGet$title() {
        return this.title;
    }

    public String realmGet$link() {
        return this.link;
    }
}
