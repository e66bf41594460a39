package app.dispatch;

/** Receives a media renderer's events. */
public interface MediaEventListener {
}
