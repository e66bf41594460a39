// Stand-in for the ad SDK's client to its ad service.
package app.dispatch;

public class kb0 {
}
