package app.dispatch;

import android.os.Build;

public class Platform {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
