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
     * New items start with id 0, empty href, icon and title, and enabled true. An item is enabled
     * unless this is changed later.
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
        b(0);
        J("");
        H1("");
        j1(true);
        h0("");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The setters and getters below read and write the annotated fields directly, with no checks.
     */
    public void H1(String str) {
        this.iconUrl = str;
    }

    public boolean I() {
        return this.enabled;
    }

    public void J(String str) {
        this.link = str;
    }

    public String W0() {
        return this.iconUrl;
    }

    public int a() {
        return this.itemId;
    }

    public void b(int i) {
        this.itemId = i;
    }

    public void h0(String str) {
        this.title = str;
    }

    public void j1(boolean z) {
        this.enabled = z;
    }

    public String k1() {
        return this.title;
    }

    public String w0() {
        return this.link;
    }
}
