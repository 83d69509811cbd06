/*
 * Holds one multiple-choice question: the question image soru, the hint image ipucu, the expected
 * answer text gcevap and four option labels siklar0 to siklar3, plus an id. The constructor fills
 * every field, and each getter or setter reads or replaces one field without any check.
 */
package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.graphics.drawable.Drawable;

public class YasList {

    private  int id;
    private  Drawable soru;
    private Drawable ipucu;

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

    /**
     * Nothing here checks that gcevap equals one of siklar0 to siklar3. A caller that compares
     * option text against it needs an exact match, including case and spaces.
     */
    private  String gcevap;
    private  String siklar0;
    private  String siklar1;
    private  String siklar2;
    private  String siklar3;
    /**
     * Arguments are stored as given, null included, and the sorutext argument becomes soru.
     */
    public YasList(int id, Drawable sorutext, Drawable ipucu, String gcevap, String siklar0, String siklar1, String siklar2, String siklar3) {

        this.id=id;
        this.soru = sorutext;
        this.ipucu= ipucu;
        this.gcevap=gcevap;
        this.siklar0=siklar0;
        this.siklar1=siklar1;
        this.siklar2=siklar2;
        this.siklar3=siklar3;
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
