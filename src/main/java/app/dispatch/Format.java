/*
 * Mutable MIME type and codec strings describing a media format.
 */
package app.dispatch;

public class Format {
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
}
