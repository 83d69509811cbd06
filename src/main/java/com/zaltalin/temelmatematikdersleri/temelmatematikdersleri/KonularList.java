/*
 * Plain data holder of an int id, a Drawable konu and two strings, each with a getter and a
 * setter. The constructor stores all four values as given, with no checks, so nulls are kept.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.graphics.drawable.Drawable;

public class KonularList {

    private int id;
    private Drawable konu;
    private String ornek0;
    private String ornek1;

    public KonularList(int id, Drawable konu, String ornek0, String ornek1) {
        this.id = id;
        this.konu = konu;
        this.ornek0 = ornek0;
        this.ornek1 = ornek1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Drawable getKonu() {
        return konu;
    }

    public void setKonu(Drawable konu) {
        this.konu = konu;
    }

    public String getOrnek0() {
        return ornek0;
    }

    public void setOrnek0(String ornek0) {
        this.ornek0 = ornek0;
    }

    public String getOrnek1() {
        return ornek1;
    }

    public void setOrnek1(String ornek1) {
        this.ornek1 = ornek1;
    }
}
