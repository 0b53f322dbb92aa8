/*
 * Shows a short toast through the application held by Utils, so Utils.init must have run first.
 */
package com.prilania.commonlibrary.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    public static void showShort(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
