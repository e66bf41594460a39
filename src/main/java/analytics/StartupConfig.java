/*
 * An immutable pair of the client version number and the InitParams bundle it starts with.
 */
package analytics;

import config.InitParams;

public class StartupConfig {
    public final long clientVersion;
    public final InitParams initParams;

    public StartupConfig(long clientVersion, InitParams initParams) {
        this.clientVersion = clientVersion;
        this.initParams = initParams;
    }
}
