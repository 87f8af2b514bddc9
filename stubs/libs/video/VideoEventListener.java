package video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Stand-in for ExoPlayer's VideoRendererEventListener: the listener that a video renderer's decoder
 * counters reach. The library's own EventDispatcher keeps its listener private, so its dispatcher
 * is {@link Dispatcher} here.
 */
public interface VideoEventListener {
    void onDecoderStats(DecoderCounters counters);

    /** The video event dispatcher: the listener that its posted events reach. */
    final class Dispatcher {
        public final VideoEventListener listener;

        public Dispatcher(VideoEventListener listener) {
            this.listener = listener;
        }
    }
}
