/*
 * Loads the blog list through ApiClient.fetch when the tab asks for it, and gives showRows a
 * factory that wraps the rows in a RowClickAdapter titled by each post's title. Taps come back
 * through onBlogSelected, which opens WebViewActivity with the post's URL under the url extra.
 */
package app.course.ui;

import android.content.Intent;

import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.NewBlogsDataModel;

import adapter.NewBlogsViewHolder;
import adapter.RowClickAdapter;
import api.ApiClient;

/** The blog posts from the web API; a tap opens the post's page (ArgumentClickDispatcher 23). */
public class BlogsFragment extends TabListFragment implements NewBlogsViewHolder.NewBlogsListener {
    @Override
    protected void load() {
        ApiClient.fetch(ApiClient.getInstance().getApi().getBlogs(), blogs -> showRows(blogs,
                found -> new RowClickAdapter<>(requireContext(), found, NewBlogsDataModel::getTitle, 23,
                        row -> new NewBlogsViewHolder(row, this))));
    }

    @Override
    public void onBlogSelected(NewBlogsDataModel blog) {
        startActivity(new Intent(requireContext(), WebViewActivity.class).putExtra("url", blog.getUrl()));
    }
}
