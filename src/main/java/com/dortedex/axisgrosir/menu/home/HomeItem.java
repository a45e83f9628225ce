package com.dortedex.axisgrosir.menu.home;

import d.f.c.t.b;

import i1.b.i0;
import i1.b.q0.n;
import i1.b.x;

import w0.x.c.i;

public class HomeItem extends x implements i0 {
    @b("href")
    private String link;

    @b("id")
    private int itemId;

    @b("enable")
    private boolean enabled;

    @b("icon")
    private String iconUrl;

    @b("title")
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
        if (this instanceof n) {
            ((n) this).F0();
        }
        b(0);
        J("");
        H1("");
        j1(true);
        h0("");
        if (this instanceof n) {
            ((n) this).F0();
        }
        if (this instanceof n) {
            ((n) this).F0();
        }
    }

    /**
     * The setters and getters below read and write the annotated fields directly, with no checks.
     */
    @Override
    public void H1(String str) {
        this.iconUrl = str;
    }

    @Override
    public boolean I() {
        return this.enabled;
    }

    @Override
    public void J(String str) {
        this.link = str;
    }

    @Override
    public String W0() {
        return this.iconUrl;
    }

    @Override
    public int a() {
        return this.itemId;
    }

    @Override
    public void b(int i) {
        this.itemId = i;
    }

    @Override
    public void h0(String str) {
        this.title = str;
    }

    @Override
    public void j1(boolean z) {
        this.enabled = z;
    }

    @Override
    public String k1() {
        return this.title;
    }

    @Override
    public String w0() {
        return this.link;
    }
}
