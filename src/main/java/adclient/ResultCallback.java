/*
 * A single-method callback that receives one typed result. AnalyticsFrontend uses it with Integer
 * for its error callback.
 */
package adclient;

public interface ResultCallback<T> {
    void onResult(T result);
}
