package com.zaltalin.temelmatematikdersleri.temelmatematikdersleri;

import android.graphics.drawable.Drawable;

/**
 * One Üslü Sayılar question. It holds the same fields as every other topic's question.
 */
public class usluList extends SorularList {

    public usluList(int id, Drawable soru, Drawable ipucu, String gcevap, String siklar0, String siklar1, String siklar2, String siklar3) {
        super(id, soru, ipucu, gcevap, siklar0, siklar1, siklar2, siklar3);
    }
}
