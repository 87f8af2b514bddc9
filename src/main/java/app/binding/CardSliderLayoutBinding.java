package app.binding;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestimonialActivity;
import com.assam.edu.R;
import com.paytm.pgsdk.ViewBinder;

import app.clicklisteners.SwitchClickListener;

/** A block holding one horizontal list: the card slider or the testimonials of the course home. */
public final class CardSliderLayoutBinding {
    private final View root;
    public final RecyclerView recyclerView;

    private CardSliderLayoutBinding(View root, int listId) {
        this.root = root;
        this.recyclerView = (RecyclerView) ViewBinder.findChildViewById(root, listId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(listId));
        }
    }

    /** Binds a card_slider_layout block. */
    public static CardSliderLayoutBinding bindCardSlider(View root) {
        return new CardSliderLayoutBinding(root, R.id.slider_recycler);
    }

    /**
     * Binds a testimonials_layout block: a tap on it opens the testimonials page, and its write
     * button is a tap on the block (SwitchClickListener 16).
     */
    public static CardSliderLayoutBinding bindTestimonials(View root) {
        root.setOnClickListener(view -> view.getContext().startActivity(new Intent(view.getContext(), TestimonialActivity.class)));
        root.findViewById(R.id.write_testimonial).setOnClickListener(new SwitchClickListener(new ActionBinding(root), 16));
        return new CardSliderLayoutBinding(root, R.id.testimonials_recycler);
    }

    public View getRoot() {
        return root;
    }
}
