/*
 * A single-method receiver of text strings.
 */
package app.dispatch;

public interface TextListener {
    void onText(String text);
}
