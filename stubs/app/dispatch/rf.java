// Stand-in for the ad SDK's ad request builder.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class rf {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
