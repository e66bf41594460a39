// Stand-in for the store's in-app service: its task produces an Intent to this app's store page.
package com.google.android.play.core.review;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import playtasks.ResultTask;

public class ReviewManager {
    public final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }

    public ResultTask f() {
        ResultTask task = new ResultTask();
        task.complete(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())), null);
        return task;
    }
}
