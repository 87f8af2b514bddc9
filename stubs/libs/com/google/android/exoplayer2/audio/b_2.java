package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Stand-in for ExoPlayer's AudioRendererEventListener under its shrunk name: L is the call that
 * hands a renderer's decoder counters to the listener. The library's own EventDispatcher keeps its
 * listener private, so its dispatcher is {@link a_2} here.
 */
public interface b_2 {
    void L(DecoderCounters counters);

    /** The audio event dispatcher: the listener {@link #b} that its posted events reach. */
    final class a_2 {
        public final b_2 b;

        public a_2(b_2 listener) {
            this.b = listener;
        }
    }
}
