// Stand-in for the ad SDK's item source: n holds its items by id.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class x1_2 {
    public final SparseArray<Item> n = new SparseArray<>();

    public interface Item {
        void f();
    }
}
