// Stand-in for the ad SDK's text output: holds the listener its text goes to.
package com.google.android.gms.internal.ads;

import app.dispatch.TextListener;

public class m7_2 {
    public TextListener c;
}
