/*
 * Wraps a Context; isRestrictedContext delegates to Context.isRestricted.
 */
package wrappers;

import android.content.Context;

public class PackageWrapper {
    public final Context context;

    public PackageWrapper(Context context) { this.context = context; }

    public static PackageWrapper of(Context context) { return new PackageWrapper(context); }

    public boolean isRestrictedContext() { return context.isRestricted(); }
}
