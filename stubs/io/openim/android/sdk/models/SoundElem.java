// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.models;

/**
 * The voice of a voice message; duration in seconds.
 */
public class SoundElem {
    private String sourceUrl;
    private String soundPath;
    private long dataSize;
    private long duration;

    public String getSourceUrl() { return sourceUrl; }
    public void setSourceUrl(String sourceUrl) { this.sourceUrl = sourceUrl; }
    public void setSoundPath(String soundPath) { this.soundPath = soundPath; }
    public void setDataSize(long dataSize) { this.dataSize = dataSize; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
}
