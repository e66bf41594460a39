// Stand-in for the ad SDK's item owner: z(...) hands it an item, which it keeps.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class no {
    public final List<xm> a = new ArrayList<>();

    public static void z(no owner, xm item) {
        owner.a.add(item);
    }
}
