package app.dispatch;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

/** The ad view's event channel: each event becomes a script call in its WebView. */
public class ViewEventSink implements EventSink {
    public final WebView webView;

    public ViewEventSink(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void sendEvent(String name, Map values) {
        // The name becomes a quoted JS string and values a JSON object: ("click", {x=1}) runs
        // onAdEvent("click", {"x":1}). The result is dropped. WebView calls must come from its own
        // thread.
        webView.evaluateJavascript("onAdEvent(" + JSONObject.quote(name) + ", " + new JSONObject(values) + ");", null);
    }
}
