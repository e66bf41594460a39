// Stand-in for the Google services' argument checks.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class h_2 {
    public static String e(String s) {
        if (TextUtils.isEmpty(s)) throw new IllegalArgumentException("String is empty");
        return s;
    }
}
