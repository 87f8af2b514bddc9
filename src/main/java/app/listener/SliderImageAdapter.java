/*
 * Shows slides as cards in a RecyclerView, each card showing only the slide's image. Its
 * image-loading step is shared with SliderAdapter through the package-level showImage.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SliderModel;
import com.assam.edu.R;
import com.bumptech.glide.Glide;

import java.util.List;

/** The card slider: a horizontal list of slide images. */
public class SliderImageAdapter extends RecyclerView.Adapter<SliderImageAdapter.CardHolder> {
    private final List<? extends SliderModel> slides;

    public SliderImageAdapter(List<? extends SliderModel> slides) {
        this.slides = slides;
    }

    /** Loads the slide's image into the view, which its title describes. */
    static void showImage(ImageView view, SliderModel slide) {
        // The content description is set before loading, so the image is described even while
        // Glide is still fetching it.
        view.setContentDescription(slide.getTitle());
        // Glide ties the load to the view, so a recycled card drops its earlier request when a new
        // one starts.
        Glide.with(view).load(slide.getImage()).into(view);
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        showImage(holder.image, slides.get(position));
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    static final class CardHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        CardHolder(View itemView) {
            super(itemView);
            // The slider_title view in item_slider is left untouched here.
            image = itemView.findViewById(R.id.slider_image);
        }
    }
}
