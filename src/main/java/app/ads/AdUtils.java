/*
 * Collects helpers for a native ad request, two storage-folder paths, a connectivity check and a
 * runtime permission request. loadNativeAd adds a native-ad listener and an error listener to a
 * loader builder, then builds the loader, falling back to a substitute loader if building throws
 * RemoteException, and sends one request. The folder helpers build paths from the foder_name
 * string resource. requestStoragePermission asks Dexter for one permission chosen by API level and
 * opens a settings prompt only on permanent denial.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.oa_2;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.List;
import java.util.Objects;

import config.AdConfig;

import like.likee.R;

import app.dispatch.if_;
import app.dispatch.jf;
import app.dispatch.kb0;
import app.dispatch.re;
import app.dispatch.rf;
import app.dispatch.sf;
import app.dispatch.ye;
import app.dispatch.ym;

import y5.i0_2;

public class AdUtils {

    /**
     * None of the methods in this class reads or writes these fields.
     */
    public static boolean adsReady;
    public static boolean storageReady;
    public static d6.b_2 adCallback;

    /**
     * Takes the unit id from AdConfig and requires a non-null context. Each RemoteException during
     * setup is caught and logged, so the request at the end is still sent.
     */
    public static void loadNativeAd(
            Context context, FrameLayout adContainer,
            NativeAdView mNativeAdView) {

        String adUnit = AdConfig.getNativeAdUnitId();
        Preconditions.checkNotNull(context, "context cannot be null");
        kb0 adClient = jf.f.b;
        oa_2 nativeOptions = new oa_2();
        // Throws NullPointerException here, before the builder is created, if jf.f.b is null.
        Objects.requireNonNull(adClient);
        l5_2 loaderBuilder = (l5_2) new if_(adClient, context, adUnit, nativeOptions).d(context, false);
        d6.b_2.c_2 googleAdListener = new d6.b_2.c_2() {};
        try {
            loaderBuilder.B0(new ym(googleAdListener));
        } catch (RemoteException e) {
            i0_2.j("Failed to add google native ad listener", e);
        }

        r5.a_2 adListener = new r5.a_2() {
            @Override
            public void f(com.google.android.gms.ads.e_2 adError) {
                Log.e("loadAdError....",""+adError.b);
            }
        };

        try {
            loaderBuilder.j3(new re(adListener));
        } catch (RemoteException e) {
            i0_2.j("Failed to set AdListener.", e);
        }

        r5.c_2 adLoader;
        // If building throws RemoteException, a loader over c7_2 wrapping a new d7_2 is used
        // instead, so adLoader is always assigned before the request below.
        try {
            adLoader = new r5.c_2(context, loaderBuilder.l(), ye.a);
        } catch (RemoteException e) {
            i0_2.g("Failed to build AdLoader.", e);
            d7_2 fallbackLoader = new d7_2();
            adLoader = new r5.c_2(context, new c7_2(fallbackLoader), ye.a);
        }

        rf builder = new rf();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        adLoader.a(new sf(builder));
    }

    /**
     * Builds <app-specific Pictures dir>/<foder_name>/ and creates it and any missing parents if
     * it does not exist. Only Resources.NotFoundException is caught, printed and swallowed.
     */
    public static void createAppFolder(Context mContext) {
        try {
            String fPath =
                    mContext
                            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            .toString()
                            + File.separator
                            + mContext.getResources().getString(R.string.foder_name)
                            + File.separator;
            File fLoc = new File(fPath);
            if (!fLoc.exists()) {
                fLoc.mkdirs();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 30 and above this returns <public Movies dir>/<foder_name> without creating it. Below
     * API 30 it returns <external storage root>/<foder_name> and creates that folder first.
     */
    public static String getMoviesFolderPath(Context context) {
        String moviesFolderPath;

        // For Android 11 and above, use the public Movies folder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            moviesFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                    + File.separator + context.getString(R.string.foder_name);
        } else {
            // For versions below Android 11, use the external storage root and create the folder
            moviesFolderPath = Environment.getExternalStorageDirectory() + File.separator + context.getString(R.string.foder_name);
            File moviesFolder = new File(moviesFolderPath);
            if (!moviesFolder.exists()) {
                moviesFolder.mkdirs();
            }
        }

        return moviesFolderPath;
    }

    /**
     * Checks Wi-Fi, then mobile, then the active network, and returns true at the first one
     * reporting connected. A null NetworkInfo at any step counts as not connected, so a device
     * with no network at all gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Check for wifi connectivity
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            // Check for mobile connectivity
            networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            } else {
                // Fall back to the active network
                networkInfo = cm.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected();
            }
        }
    }

    /**
     * Requests ACCESS_MEDIA_LOCATION on API 30 and above and WRITE_EXTERNAL_STORAGE below. A grant
     * or a temporary denial does nothing further; only a permanent denial builds the dialog.
     */
    public static void requestStoragePermission(final Activity activity) {
        // Check Android version and request permission accordingly
        String permissionToRequest = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? android.Manifest.permission.ACCESS_MEDIA_LOCATION
                : android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

        Dexter.withActivity(activity).withPermissions(permissionToRequest)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                            if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                // Offer to open the app settings
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                AlertController.AlertParams params = builder.a;
                                params.e = "Permissions required!";
                                params.g = "If you reject permission,you can not use this service. Grant them in settings.";
                                params.h = "GOTO SETTINGS";
                                params.i = new OpenSettingsClickListener(activity);
                                params.j = "CANCEL";
                                params.k = new NoOpClickListener();
                                builder.a().show();
                            }
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continuing at once skips any rationale UI, so the system permission
                        // prompt is shown again directly.
                        permissionToken.continuePermissionRequest();
                    }
                })
                .check();
    }
}
