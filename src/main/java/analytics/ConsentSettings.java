/*
 * Two nullable consent values that convert to and from a bundle of "granted"/"denied" strings and
 * a two-character code. Equality and hashing both go through that code.
 */
package analytics;

import android.os.Bundle;

/**
 * Ad and analytics storage consent; null means not set. As a string: two characters, ad then
 * analytics storage, each g (granted), d (denied) or - (not set).
 */
public class ConsentSettings {
    /**
     * Both values are unset, so this encodes as "--".
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);
    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        return new ConsentSettings(parse(bundle.getString("ad_storage")), parse(bundle.getString("analytics_storage")));
    }

    /**
     * Only the exact lowercase strings match. Null or any other text gives null (unset).
     */
    static Boolean parse(String s) { return "granted".equals(s) ? Boolean.TRUE : "denied".equals(s) ? Boolean.FALSE : null; }

    public static ConsentSettings fromString(String s) {
        // Null or a string shorter than two characters gives DEFAULT, and characters after the
        // second are ignored. For example, "dg" gives ad denied and analytics granted, while "x"
        // gives DEFAULT.
        return s == null || s.length() < 2 ? DEFAULT : new ConsentSettings(value(s.charAt(0)), value(s.charAt(1)));
    }

    static Boolean value(char c) { return c == 'g' ? Boolean.TRUE : c == 'd' ? Boolean.FALSE : null; }

    static char code(Boolean b) { return b == null ? '-' : b ? 'g' : 'd'; }

    @Override
    public String toString() { return "" + code(adStorage) + code(analyticsStorage); }

    @Override
    public boolean equals(Object o) { return o instanceof ConsentSettings && toString().equals(o.toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    /**
     * Only an explicit denial blocks analytics; an unset value (null) allows it.
     */
    public boolean allowsAnalytics() { return !Boolean.FALSE.equals(analyticsStorage); }

    public boolean differsFrom(ConsentSettings other) { return !equals(other); }
}
