/*
 * Lists feed posts through RowAdapter, and openFeedItem hands a post's URL to whichever installed
 * app handles ACTION_VIEW for it.
 */
package core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.appx.core.model.FeedDataModel;

import java.util.List;

import app.listener.RowAdapter;

/** The feed's posts; a tap opens the post's page (MultiActionClickListener 6). */
public class FeedItemHandler extends RowAdapter<FeedDataModel> {
    public FeedItemHandler(Context context, List<FeedDataModel> feed) {
        super(context, feed, FeedDataModel::getTitle, 6, null);
    }

    public void openFeedItem(FeedDataModel feed) {
        // Uri.parse does not check the URL, and startActivity throws ActivityNotFoundException
        // when no app can view it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feed.getUrl())));
    }
}
