package com.quadevex.mainadsmodule.utills;

import android.content.Context;

public class ConversionUtils {
    /**
     * Divides pixels by screen density: 300 px at density 2.0 is 150 dp.
     */
    public static float pxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
