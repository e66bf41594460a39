/*
 * Wraps the Bundle of extras that startup is given.
 */
package config;

import android.os.Bundle;

public class InitParams {
    public final Bundle extras;

    public InitParams(Bundle extras) { this.extras = extras; }
}
