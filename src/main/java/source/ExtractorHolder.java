package source;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.IOException;
import java.util.Map;

/** Chooses the media extractor for a stream and reports how far its input has been read. */
public interface ExtractorHolder {
    void sniffExtractor(DataReader reader, Uri uri, Map map, long position, long length, ExtractorOutput output)
            throws IOException;

    long getDuration();
}
