// Stand-in for the ad SDK's configuration type (SharedState.adConfig).
package x4;

public class l_2 {
}
