/*
 * Static holders for an instance, an Activity and an l_2 value, none initialised here.
 */
package app.ads;

import android.app.Activity;

import x4.l_2;

public class SharedState {

    public static SharedState instance;
    public  static Activity activity;
    public static l_2 adConfig;
}
