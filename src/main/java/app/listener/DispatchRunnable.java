/*
 * Packs many small deferred actions into one Runnable. The constructor stores a target, a second
 * object and an integer kind. run switches on kind, casts both objects to the types that case
 * expects and makes one call, usually handing an event from a dispatcher or owner to its
 * listeners: decoder counters, DRM keys loaded, a Firebase event, a token, a YouTube player state
 * or a playback rate. Because the arguments are fixed at construction, the instance can be handed
 * to anything that accepts a Runnable and run later. A mismatched kind and object fails with
 * ClassCastException only when run executes.
 */
package app.listener;

import android.webkit.WebView;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import kotlin.NoWhenBranchMatchedException;

import audio.AudioEventListener;
import crash.CrashReport;
import intrinsics.KotlinChecks;
import reports.ReportQueue;
import runtime.SendContext;
import runtime.SendRuntime;
import runtime.SenderImpl;
import source.StreamMediaPeriod;
import source.StreamMediaSource;
import tokens.TokenFetcher;
import transport.SendPriority;
import transport.Sender;
import video.VideoEventListener;
import youtube.PlayerBridge;

/**
 * Runnable shared by several components; {@link #kind} selects the action run on {@link #target} and {@link #other}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses which pair of types run casts target and other to, and so which call is made.
     */
    public final int kind;
    public final Object target;
    /**
     * The second argument of the action, whose type depends on kind. Examples: DecoderCounters for
     * kinds 1 and 4, a CountDownLatch for 6, a String for 7 and a PlaybackRate for the default
     * branch.
     */
    public final Object other;

    public DispatchRunnable(Object target, Object other, int kind) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 passes the course of the given child item to the view holder's listener.
            case 0: {
                ChildCourseViewHolder viewHolder = (ChildCourseViewHolder) this.target;
                ChildCourseViewHolder.ChildCourseItem entry = (ChildCourseViewHolder.ChildCourseItem) this.other;
                viewHolder.listener.onItemSelected(entry.course);
                return;
            }
            // Kinds 1 and 4 hand the decoder counters to the dispatcher's audio or video listener.
            // Kind 1 calls onAudioEnabled and kind 4 calls onDecoderStats.
            case 1: {
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) this.target;
                DecoderCounters counters = (DecoderCounters) this.other;
                AudioEventListener listener = dispatcher.listener;
                listener.onAudioEnabled(counters);
                return;
            }
            // Here other is the listener, and target only supplies the window index and media
            // period id reported with the keys-loaded event.
            case 2: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                ((DrmSessionEventListener) this.other).onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId);
                return;
            }
            // Kind 3 applies a new seek map to the media period. It stores the map, records the
            // duration, decides whether the stream is live, reports this to the media source and
            // finishes preparing if that has not happened yet.
            case 3: {
                StreamMediaPeriod mediaPeriod = (StreamMediaPeriod) this.target;
                SeekMap seekMap = (SeekMap) this.other;
                // Non-null metadataHeaders makes the stored seek map unseekable, using
                // C.TIME_UNSET (Long.MIN_VALUE + 1). The same sentinel is tested below.
                mediaPeriod.seekMap = mediaPeriod.metadataHeaders == null ? seekMap : new SeekMap.Unseekable(C.TIME_UNSET);
                mediaPeriod.durationUs = seekMap.getDurationUs();
                boolean isLive;
                // Live means the length is unknown and the map has no duration. Example: a map
                // with duration C.TIME_UNSET on a stream of unknown length gives isLive true and
                // DATA_TYPE_MEDIA_PROGRESSIVE_LIVE. Any other duration, or a known length, gives
                // false and DATA_TYPE_MEDIA.
                if (!mediaPeriod.isLengthKnown && seekMap.getDurationUs() == C.TIME_UNSET) {
                    isLive = true;
                } else {
                    isLive = false;
                }
                mediaPeriod.isLive = isLive;
                mediaPeriod.dataType = isLive ? C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE : C.DATA_TYPE_MEDIA;
                StreamMediaPeriod.Listener listener = mediaPeriod.listener;
                long durationUs = mediaPeriod.durationUs;
                // Duration and seekability come from the given seekMap, not the stored one. So
                // even when metadata headers made the stored map unseekable, the source is told
                // the given map's seekability.
                boolean isSeekable = seekMap.isSeekable();
                boolean live = mediaPeriod.isLive;
                ((StreamMediaSource) listener).onSourceInfoChanged(durationUs, isSeekable, live);
                // maybeFinishPrepare is called only while not yet prepared, so a later seek map
                // only updates the stored map, the duration and the live state.
                if (!mediaPeriod.prepared) {
                    mediaPeriod.maybeFinishPrepare();
                }
                return;
            }
            case 4: {
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.target;
                DecoderCounters counters = (DecoderCounters) this.other;
                VideoEventListener listener = dispatcher.listener;
                listener.onDecoderStats(counters);
                return;
            }
            case 5: {
                // The entry's key is the handler that receives the event; the entry's value is not
                // read here.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.other;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            }
            // Kind 6 asks the send runtime's uploader to upload at HIGHEST priority and then
            // counts down the latch. countDown runs only after upload returns; if the sender is
            // not a SenderImpl or upload throws, the latch is not counted down.
            case 6: {
                ReportQueue reportQueue = (ReportQueue) this.target;
                CountDownLatch latch = (CountDownLatch) this.other;
                Sender<CrashReport> sender = reportQueue.sender;
                SendPriority priority = SendPriority.HIGHEST;
                // The cast below needs a SenderImpl. Any other Sender is rejected with
                // IllegalArgumentException before anything is uploaded.
                if (!(sender instanceof SenderImpl)) {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                SendContext sendContext = ((SenderImpl) sender).context.withPriority(priority);
                SendRuntime.getInstance().uploader.upload(sendContext, 1);
                latch.countDown();
                return;
            }
            case 7: {
                ((TokenFetcher.Callback) this.target).onSuccess((String) this.other);
                return;
            }
            case 8: {
                // Kind 8 gives the new player state to each listener registered on the owner,
                // together with the owner's player instance.
                PlayerBridge bridge = (PlayerBridge) this.target;
                PlayerConstants.PlayerState playerState = (PlayerConstants.PlayerState) this.other;
                KotlinChecks.checkParameterNotNull(bridge, "this$0");
                KotlinChecks.checkParameterNotNull(playerState, "$playerState");
                for (YouTubePlayerListener listener : bridge.owner.getListeners()) {
                    listener.onStateChange(bridge.owner.getInstance(), playerState);
                }
                return;
            }
            // Any kind other than 0 to 8 lands here and needs a WebViewYouTubePlayer target.
            default: {
                // Builds a javascript: URL that calls setPlaybackRate in the page. For example,
                // RATE_1_5 yields javascript:setPlaybackRate(1.5), and UNKNOWN falls back to 1.0.
                WebView webView = (WebViewYouTubePlayer) this.target;
                PlayerConstants.PlaybackRate playbackRate = (PlayerConstants.PlaybackRate) this.other;
                KotlinChecks.checkParameterNotNull(webView, "this$0");
                KotlinChecks.checkParameterNotNull(playbackRate, "$playbackRate");
                StringBuilder builder = new StringBuilder().append("javascript:setPlaybackRate(");
                float rate = 1.0F;
                switch (playbackRate) {
                    case UNKNOWN:
                    case RATE_1:
                        break;
                    case RATE_0_25:
                        rate = 0.25F;
                        break;
                    case RATE_0_5:
                        rate = 0.5F;
                        break;
                    case RATE_1_5:
                        rate = 1.5F;
                        break;
                    case RATE_2:
                        rate = 2.0F;
                        break;
                    // Any PlaybackRate constant not listed above throws
                    // NoWhenBranchMatchedException instead of picking a rate.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // append(float) uses Float.toString, so the default rate gives
                // setPlaybackRate(1.0) and 0.25 stays 0.25.
                webView.loadUrl(builder.append(rate).append(')').toString());
                return;
            }
        }
    }
}
