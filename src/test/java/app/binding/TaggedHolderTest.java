/*
 * Exercises three uses of TaggedHolder, each built by a different constructor. The first chooses a
 * media extractor by sniffing a stream's first bytes with a factory's extractors. The second opens
 * a database helper with a name and version from providers, and the third copies a live Firebase
 * app's API key into a Bundle.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.DummyExtractorOutput;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import functions.FunctionsClient;
import persistence.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static DataReader reader(byte[] data) {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        // Adapts a byte array to ExoPlayer's DataReader and turns the stream's -1 at the end into
        // RESULT_END_OF_INPUT, so extractors see end of input instead of a negative count.
        return (buffer, offset, length) -> {
            int read = in.read(buffer, offset, length);
            return read < 0 ? C.RESULT_END_OF_INPUT : read;
        };
    }

    private static void sniff(TaggedHolder holder, byte[] data, Uri uri) throws IOException {
        // Sniffs from position 0 with unknown length and no response headers, sending any
        // extractor output to a dummy sink.
        holder.sniffExtractor(reader(data), uri, Collections.emptyMap(), 0, C.LENGTH_UNSET, new DummyExtractorOutput());
    }

    @Test
    public void extractorIsChosenBySniffingAndAnUnreadableStreamIsRejected() throws IOException {
        TaggedHolder holder = new TaggedHolder(new DefaultExtractorsFactory());
        assertEquals(-1, holder.getDuration());
        // Twelve bytes are enough for the WAV extractor to claim the stream: the RIFF tag, a
        // four-byte zero size and the WAVE form. The chosen extractor is kept in secondary.
        sniff(holder, "RIFF\0\0\0\0WAVE".getBytes(StandardCharsets.US_ASCII), Uri.parse("file:///a.wav"));
        assertTrue(holder.secondary instanceof WavExtractor);
        assertEquals(0, holder.getDuration());

        Uri uri = Uri.parse("file:///b");
        UnrecognizedInputFormatException rejected = assertThrows(UnrecognizedInputFormatException.class,
                () -> sniff(new TaggedHolder(new DefaultExtractorsFactory()), new byte[0], uri));
        assertSame(uri, rejected.uri);
        assertTrue(rejected.getMessage(), rejected.getMessage().contains(", WavExtractor, "));
    }

    @Test
    public void databaseHelperIsBuiltFromItsProviders() {
        TaggedHolder factory = new TaggedHolder((Provider<Context>) () -> context, (Provider<String>) () -> "events.db",
                (Provider<Integer>) () -> 3, 0);
        DatabaseHelper helper = (DatabaseHelper) factory.get();
        assertEquals("events.db", helper.getDatabaseName());
        // Version 3 is read back from the opened database, so the helper must create it with the
        // provider's value.
        assertEquals(3, helper.getReadableDatabase().getVersion());
    }

    @Test
    public void linkBuilderCarriesTheApiKeyOfALiveApp() {
        FirebaseApp app = FirebaseApp.initializeApp(context,
                new FirebaseOptions.Builder().setApiKey("key-1").setApplicationId("1:1:android:1").build(), "links");
        TaggedHolder builder = new TaggedHolder(new FunctionsClient(app));
        assertEquals("key-1", ((Bundle) builder.secondary).getString("apiKey"));
        assertSame(builder.tertiary, ((Bundle) builder.secondary).getBundle("parameters"));
        // Once the app is deleted its options can no longer be read, so building from it throws
        // IllegalStateException.
        app.delete();
        assertThrows(IllegalStateException.class, () -> new TaggedHolder(new FunctionsClient(app)));
    }
}
