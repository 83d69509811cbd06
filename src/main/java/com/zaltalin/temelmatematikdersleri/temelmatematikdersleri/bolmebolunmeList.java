/*
 * Holds one multiple-choice quiz item as a mutable record. It stores an int id, a question image
 * and a hint image as Drawables, the string gcevap, and four option strings, siklar0 to siklar3.
 * The constructor keeps all eight values exactly as passed, and each field has a plain getter and
 * setter with no checks. Nulls, empty strings and duplicate options all pass through unchanged.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.graphics.drawable.Drawable;

public class bolmebolunmeList {
    private int id;
    /**
     * The getters return these same Drawable references, so changing a returned Drawable's state
     * also changes what this item shows.
     */
    private Drawable soru, ipucu;
    /**
     * Nothing here ties gcevap to any of the four options. Keeping it equal to one of them is left
     * to whoever builds the item.
     */
    private String gcevap, siklar0, siklar1, siklar2, siklar3;

    public bolmebolunmeList(int id, Drawable soru, Drawable ipucu, String gcevap,String siklar0,String siklar1,String siklar2,String siklar3) {
        this.id = id;
        this.soru = soru;
        this.ipucu = ipucu;
        this.gcevap = gcevap;
        this.siklar0 = siklar0;
        this.siklar1 = siklar1;
        this.siklar2 = siklar2;
        this.siklar3 = siklar3;
    }

    public Drawable getIpucu() {
        return ipucu;
    }

    public void setIpucu(Drawable ipucu) {
        this.ipucu = ipucu;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Drawable getSoru() {
        return soru;
    }

    public void setSoru(Drawable soru) {
        this.soru = soru;
    }

    public String getGcevap() {
        return gcevap;
    }

    public void setGcevap(String gcevap) {
        this.gcevap = gcevap;
    }

    public String getSiklar0() {
        return siklar0;
    }

    public void setSiklar0(String siklar0) {
        this.siklar0 = siklar0;
    }

    public String getSiklar1() {
        return siklar1;
    }

    public void setSiklar1(String siklar1) {
        this.siklar1 = siklar1;
    }

    public String getSiklar2() {
        return siklar2;
    }

    public void setSiklar2(String siklar2) {
        this.siklar2 = siklar2;
    }

    public String getSiklar3() {
        return siklar3;
    }

    public void setSiklar3(String siklar3) {
        this.siklar3 = siklar3;
    }
}
