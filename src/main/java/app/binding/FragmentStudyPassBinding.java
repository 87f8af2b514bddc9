/*
 * Inflates fragment_study_pass and finds its views in the constructor. The card slider block is
 * bound through CardSliderLayoutBinding, which throws if the block lacks its list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.assam.edu.R;
import com.smarteist.autoimageslider.SliderView;

/** The views of fragment_study_pass; the scroll view is the root. */
public final class FragmentStudyPassBinding {
    public final NestedScrollView root;
    /**
     * nestedScroll is the root itself, so both fields name one view.
     */
    public final NestedScrollView nestedScroll;
    public final View normalSlider;
    public final SliderView slider;
    public final CardSliderLayoutBinding cardSliderLayout;
    public final RecyclerView stackedRecycler;

    private FragmentStudyPassBinding(NestedScrollView root) {
        this.root = root;
        this.nestedScroll = root;
        // These findViewById lookups leave a field null when its id is missing from the layout,
        // and nothing here checks them.
        this.normalSlider = root.findViewById(R.id.normal_slider);
        this.slider = root.findViewById(R.id.slider);
        this.cardSliderLayout = CardSliderLayoutBinding.bindCardSlider(root.findViewById(R.id.card_slider_layout));
        this.stackedRecycler = root.findViewById(R.id.stacked_recycler);
    }

    public static FragmentStudyPassBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached. The cast requires the
        // layout's root to be a NestedScrollView.
        return new FragmentStudyPassBinding((NestedScrollView) inflater.inflate(R.layout.fragment_study_pass, null, false));
    }
}
