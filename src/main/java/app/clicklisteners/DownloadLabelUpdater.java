/*
 * Writes a downloadable video's size into one of two download button labels on a video player
 * screen. run formats the size, does nothing when the result is empty or "0K", and otherwise
 * chooses the high-quality button for HIGH_QUALITY and the normal-quality button for any other
 * quality value.
 */
package app.clicklisteners;

import app.format.SizeFormatter;
import app.util.AppUtils;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.model.VideoDownloadQuality;

public final class DownloadLabelUpdater implements Runnable {
    public final CoreYoutubePlayer2Activity activity;
    /**
     * Raw size handed to SizeFormatter.formatSize; its unit is whatever that formatter expects.
     */
    public final int fileSize;
    public final VideoDownloadQuality quality;

    public DownloadLabelUpdater(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, int fileSize, VideoDownloadQuality videoDownloadQuality) {
        this.activity = coreYoutubePlayer2Activity;
        this.fileSize = fileSize;
        this.quality = videoDownloadQuality;
    }

    @Override
    public final void run() {
        CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
        int size = this.fileSize;
        VideoDownloadQuality videoDownloadQuality = this.quality;
        String sizeLabel = SizeFormatter.formatSize(size);
        // A size that formats to "0K" leaves the button text as it was instead of showing
        // "Download Video (0K)".
        if (AppUtils.isNullOrEmpty(sizeLabel) || sizeLabel.equals("0K")) {
            return;
        }
        // Every quality other than HIGH_QUALITY, including null, updates the normal-quality
        // button.
        if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
            coreYoutubePlayer2Activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", sizeLabel));
        } else {
            coreYoutubePlayer2Activity.binding.normalQualityDownload.setText(String.format("Download Video (%s)", sizeLabel));
        }
    }
}
