// Stand-in for the ad SDK's media renderer event dispatcher: holds the listener its events go to.
package com.google.android.gms.internal.ads;

import app.dispatch.MediaEventListener;

public class tp {
    public MediaEventListener c;
}
