/*
 * Feeds the home screen's image slider. Each slide's image is loaded through
 * SliderImageAdapter.showImage, and its title is set but shown only when isStudyPass is true. Each
 * page gets a DispatchClickListener built from this adapter, the slide and 5. The adapter reads
 * straight from the list it was given, so getCount and binding follow that list.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.SliderModel;
import com.assam.edu.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * The pages of the image slider of the home (MainActivity): one image per slide, with its title on
 * the study pass's slides. A tap opens what the slide names (DispatchClickListener 5).
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SlideHolder> {
    public final MainActivity activity;
    public final boolean isStudyPass;
    private final List<SliderModel> slides;

    public SliderAdapter(FragmentActivity activity, List<SliderModel> slides, boolean isStudyPass) {
        // The cast throws ClassCastException unless the activity is a MainActivity.
        this.activity = (MainActivity) activity;
        this.slides = slides;
        this.isStudyPass = isStudyPass;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        return new SlideHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        SliderModel slide = slides.get(position);
        SliderImageAdapter.showImage(holder.image, slide);
        holder.title.setText(slide.getTitle());
        // The text is set even when it is hidden, so a recycled page never keeps another slide's
        // title.
        holder.title.setVisibility(isStudyPass ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new DispatchClickListener(this, slide, 5));
    }

    static final class SlideHolder extends SliderViewAdapter.ViewHolder {
        final ImageView image;
        final TextView title;

        SlideHolder(View itemView) {
            super(itemView);
            // This uses the same item_slider layout as the card slider; this holder also uses its
            // slider_title view.
            image = itemView.findViewById(R.id.slider_image);
            title = itemView.findViewById(R.id.slider_title);
        }
    }
}
