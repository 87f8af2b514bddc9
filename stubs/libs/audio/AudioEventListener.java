package audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Stand-in for ExoPlayer's AudioRendererEventListener: onAudioEnabled is the call that hands a
 * renderer's decoder counters to the listener. The library's own EventDispatcher keeps its
 * listener private, so its dispatcher is {@link Dispatcher} here.
 */
public interface AudioEventListener {
    void onAudioEnabled(DecoderCounters counters);

    /** The audio event dispatcher: the listener that its posted events reach. */
    final class Dispatcher {
        public final AudioEventListener listener;

        public Dispatcher(AudioEventListener listener) {
            this.listener = listener;
        }
    }
}
