package source;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;

/**
 * Stand-in for ExoPlayer's ProgressiveMediaPeriod (package-private in the library): the state that
 * its seek-map step (DispatchRunnable case 3) sets and reads.
 */
public final class StreamMediaPeriod {
    public final Listener listener;
    public SeekMap seekMap;
    /** The stream's ICY (internet radio) headers, when it sent any. */
    public IcyHeaders metadataHeaders;
    public long durationUs;
    public boolean isLengthKnown;
    public boolean isLive;
    public int dataType;
    public boolean prepared;

    public StreamMediaPeriod(Listener listener) {
        this.listener = listener;
    }

    /** Finishes preparing: the period now has what it needs to play. */
    public void maybeFinishPrepare() {
        prepared = true;
    }

    /** The source that the period reports its source info to. */
    public interface Listener {
    }
}
