package source;

/**
 * Stand-in for ExoPlayer's ProgressiveMediaSource as its period's listener: it keeps the source info
 * that the period reports (the library builds its timeline from it).
 */
public final class StreamMediaSource implements StreamMediaPeriod.Listener {
    public long durationUs;
    public boolean isSeekable;
    public boolean isLive;

    public void onSourceInfoChanged(long durationUs, boolean isSeekable, boolean isLive) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
        this.isLive = isLive;
    }
}
