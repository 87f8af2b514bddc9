/*
 * Feeds DispatchRunnable a target, a second object and a kind number, and checks where they end
 * up. Kinds 1 and 4 hand decoder counters to the audio and video dispatchers, 2 tells a DRM
 * listener its window and period, and 3 gives a seek map to a stream period. Kinds 5 to 9 deliver
 * an event to a subscriber, flush a report queue, pass a token, broadcast a player state and set a
 * playback rate. The helper runs each runnable on the test thread, so its effects can be asserted
 * on the next line, and listeners record what they get in the received list. The first test
 * reaches the row choice instead by tapping a real child-course screen.
 */
package app.listener;

import static com.appx.core.activity.StartFixture.shownTexts;
import static com.appx.core.activity.StartFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import audio.AudioEventListener;
import com.appx.core.activity.ChildCoursesActivity;
import com.appx.core.activity.StartFixture;
import com.assam.edu.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import crash.CrashReport;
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

/** DispatchRunnable: the child-course row's choice (case 0) and the library steps (cases 1-8, default). */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test;
     * listeners append in call order and the assertions compare that order.
     */
    private final List<Object> received = new ArrayList<>();

    /**
     * Runs synchronously, without a thread or looper, so anything the dispatch changes is already
     * visible when this returns.
     */
    private static void run(Object target, Object other, int kind) {
        new DispatchRunnable(target, other, kind).run();
    }

    @Test
    public void tappedChildCourseIsReturnedAsTheChosenCourse() throws Exception {
        StartFixture.backend();
        // Parent id "1" makes the screen list two child courses; each row yields five texts: its
        // name followed by its four action labels.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildCoursesActivity.class)
                .putExtra(ChildCoursesActivity.PARENT_ID, "1");
        ChildCoursesActivity activity = Robolectric.buildActivity(ChildCoursesActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.child_course_list);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("Bank Clerk Test Series", "Open folder", "Open course", "View Course", "Linked course",
                "General Awareness", "Open folder", "Open course", "View Course", "Linked course"), shownTexts(list));

        // The second row is the course the backend numbers "3"; idling the main looper lets the
        // work the click posts run before the checks.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The choice comes back as an OK result carrying the course id, and the screen finishes
        // itself.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("3", shadowOf(activity).getResultIntent().getStringExtra(ChildCoursesActivity.COURSE_ID));
    }

    @Test
    public void decoderCountersReachTheAudioAndVideoListeners() {
        DecoderCounters audio = new DecoderCounters();
        DecoderCounters video = new DecoderCounters();
        // Kinds 1 and 4 carry the counters to the audio and video listener respectively; since the
        // two runs are sequential, audio must precede video in received.
        run(new AudioEventListener.Dispatcher(received::add), audio, 1);
        run(new VideoEventListener.Dispatcher(received::add), video, 4);
        assertEquals(Arrays.asList(audio, video), received);
    }

    @Test
    public void drmListenerIsToldItsWindowAndPeriod() {
        MediaSource.MediaPeriodId period = new MediaSource.MediaPeriodId("period");
        // withParameters binds window index 2 and the period id to the dispatcher; kind 2 then
        // calls onDrmKeysLoaded on the listener with exactly those two values.
        run(new DrmSessionEventListener.EventDispatcher().withParameters(2, period), new DrmSessionEventListener() {
            @Override
            public void onDrmKeysLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
                received.addAll(Arrays.asList(windowIndex, mediaPeriodId));
            }
        }, 2);
        assertEquals(Arrays.asList(2, period), received);
    }

    @Test
    public void seekMapSetsDurationLiveStateAndDataTypeAndFinishesPreparing() {
        // A file of known length: five seconds at 1.6 Mbit/s, seekable.
        StreamMediaSource fileSource = new StreamMediaSource();
        StreamMediaPeriod file = new StreamMediaPeriod(fileSource);
        // With the length known the stream counts as a file, so it is not live and gets the plain
        // media data type.
        file.isLengthKnown = true;
        // Input length 1,000,000 bytes from position 0 at 1,600,000 bit/s gives 1,000,000 × 8 /
        // 1,600,000 = 5 s, which is the 5,000,000 µs checked below for both the period and its
        // source.
        SeekMap fileMap = new ConstantBitrateSeekMap(1_000_000, 0, 1_600_000, 1);
        run(file, fileMap, 3);
        assertSame(fileMap, file.seekMap);
        assertEquals(5_000_000, file.durationUs);
        assertFalse(file.isLive);
        assertEquals(C.DATA_TYPE_MEDIA, file.dataType);
        assertTrue(file.prepared);
        assertEquals(Arrays.asList(5_000_000L, true, false),
                Arrays.asList(fileSource.durationUs, fileSource.isSeekable, fileSource.isLive));

        // An internet radio stream with ICY headers, of unknown length and duration: live.
        StreamMediaSource radioSource = new StreamMediaSource();
        StreamMediaPeriod radio = new StreamMediaPeriod(radioSource);
        // ICY headers with bitrate 128,000 and a metadata interval of 16,000, with no length known
        // and an unset duration, are what make this period treat the stream as live radio.
        radio.metadataHeaders = new IcyHeaders(128_000, "news", "radio", null, true, 16_000);
        SeekMap radioMap = new SeekMap.Unseekable(C.TIME_UNSET);
        run(radio, radioMap, 3);
        // The period keeps its own unseekable map in place of the one passed in; the source is
        // told the duration is unset, seeking is off and the stream is live.
        assertNotSame(radioMap, radio.seekMap);
        assertFalse(radio.seekMap.isSeekable());
        assertTrue(radio.isLive);
        assertEquals(C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE, radio.dataType);
        assertEquals(Arrays.asList(C.TIME_UNSET, false, true),
                Arrays.asList(radioSource.durationUs, radioSource.isSeekable, radioSource.isLive));
    }

    @Test
    public void eventReachesItsSubscriber() {
        Event<String> event = new Event<>(String.class, "config changed");
        EventHandler<String> handler = received::add;
        // An inline executor runs the handler on this thread, so received is filled before the
        // assertion; kind 5 takes the handler and executor as one entry.
        Executor direct = Runnable::run;
        run(new AbstractMap.SimpleEntry<>(handler, direct), event, 5);
        assertEquals(Arrays.asList(event), received);
    }

    @Test
    public void reportQueueUploadsAtTheHighestPriorityAndRefusesOtherSenders() {
        // The runtime is a shared singleton whose uploader keeps every upload, so counts are
        // checked relative to the size before this test.
        List<SendContext> uploaded = SendRuntime.getInstance().uploader.uploaded;
        int before = uploaded.size();
        CountDownLatch flushed = new CountDownLatch(1);
        // Kind 6 with a SenderImpl-backed queue uploads once under the queue's backend name at
        // HIGHEST priority and counts the latch down.
        run(new ReportQueue(new SenderImpl<>(new SendContext("crash-reports", null))), flushed, 6);
        assertEquals(before + 1, uploaded.size());
        SendContext sent = uploaded.get(before);
        assertEquals("crash-reports", sent.backendName);
        assertEquals(SendPriority.HIGHEST, sent.priority);
        assertEquals(0, flushed.getCount());

        CountDownLatch waiting = new CountDownLatch(1);
        // Any other Sender implementation is rejected with IllegalArgumentException before
        // anything is uploaded or the latch is released.
        ReportQueue other = new ReportQueue(new Sender<CrashReport>() {
        });
        assertThrows(IllegalArgumentException.class, () -> run(other, waiting, 6));
        assertEquals(1, waiting.getCount());
        assertEquals(before + 1, uploaded.size());
    }

    @Test
    public void tokenReachesItsCallback() {
        TokenFetcher.Callback callback = received::add;
        // Kind 7 passes the string as the token to the callback.
        run(callback, "token-42", 7);
        assertEquals(Arrays.asList("token-42"), received);
    }

    @Test
    public void playerStateReachesEveryListenerOfThePlayer() {
        // Two listeners are registered on one player; kind 8 through the bridge must call each of
        // them, passing the player's own instance, so received holds two identical pairs.
        WebViewYouTubePlayer player = new WebViewYouTubePlayer(RuntimeEnvironment.getApplication(), null, 0);
        for (int i = 0; i < 2; i++) {
            player.addListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                    received.addAll(Arrays.asList(youTubePlayer, state));
                }
            });
        }
        run(new PlayerBridge(player), PlayerConstants.PlayerState.PLAYING, 8);
        YouTubePlayer instance = player.getInstance();
        assertEquals(Arrays.asList(instance, PlayerConstants.PlayerState.PLAYING, instance,
                PlayerConstants.PlayerState.PLAYING), received);
    }

    @Test
    public void playbackRateIsSetInThePlayersPage() {
        WebViewYouTubePlayer player = new WebViewYouTubePlayer(RuntimeEnvironment.getApplication(), null, 0);
        // Kind 9 loads a JavaScript URL into the player's page: RATE_0_25 becomes 0.25, while
        // UNKNOWN falls back to the normal rate of 1.0.
        run(player, PlayerConstants.PlaybackRate.RATE_0_25, 9);
        assertEquals("javascript:setPlaybackRate(0.25)", shadowOf(player).getLastLoadedUrl());
        run(player, PlayerConstants.PlaybackRate.UNKNOWN, 9);
        assertEquals("javascript:setPlaybackRate(1.0)", shadowOf(player).getLastLoadedUrl());
    }
}
