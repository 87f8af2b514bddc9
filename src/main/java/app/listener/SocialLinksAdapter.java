/*
 * Lists social links by type. Each row's view binding is kept in its root view's tag rather than
 * in a holder class. Every row gets a MultiActionClickListener with the link, the binding and kind
 * 29.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SocialLinksModel;

import java.util.List;

import app.clicklisteners.MultiActionClickListener;
import viewbinding.SocialLinkBinding;

/** The app's social links; a tap opens the link on its channel (MultiActionClickListener's default). */
public class SocialLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The kind past MultiActionClickListener's numbered cases. */
    private static final int SOCIAL_LINK = 29;
    private final List<SocialLinksModel> links;

    public SocialLinksAdapter(List<SocialLinksModel> links) {
        this.links = links;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SocialLinkBinding binding = SocialLinkBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // The tag is how onBindViewHolder gets the binding back; without it the binding read there
        // would be null.
        binding.rootLayout.setTag(binding);
        // This is an empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(binding.rootLayout) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SocialLinksModel link = links.get(position);
        SocialLinkBinding binding = (SocialLinkBinding) holder.itemView.getTag();
        binding.name.setText(link.getType());
        // A new listener is set on each bind, so a recycled row acts on its current link.
        binding.rootLayout.setOnClickListener(new MultiActionClickListener(link, binding, SOCIAL_LINK));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }
}
