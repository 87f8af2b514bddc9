/*
 * Shows a study pass screen with a list of study pass entries loaded page by page from the
 * dashboard view model, above an image slider whose style depends on a feature flag. onViewCreated
 * sets up the recycler and adapter, asks for slider data, shows any cached list at once and then
 * requests the current page. The view model answers through showStackList and the slider
 * callbacks. page, isLoading and listEnded hold the paging state, and each arriving page drops the
 * adapter's trailing row before new items are set.
 */
package app.course.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.SliderAdapter
import app.listener.SliderImageAdapter
import app.listener.StudyPassTeachersAdapter
import app.binding.FragmentStudyPassBinding
import config.FeatureFlags
import app.callback.HomeDataListener
import app.listener.SliderCallback
import app.listener.StudyPassView
import app.text.StringUtils
import app.util.AppUtils
import com.appx.core.activity.MainActivity
import com.appx.core.model.CourseCategoryItem
import com.appx.core.model.SliderModel
import com.appx.core.model.StudyPassDataModel
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

class StudyPassFragment : BaseFragment(), StudyPassView, SliderCallback, HomeDataListener {
    lateinit var binding: FragmentStudyPassBinding

    lateinit var studyPassTeachersAdapter: StudyPassTeachersAdapter
    private val cachedItems = LinkedHashMap<Any, Any?>()
    var isLoading = false
    var listEnded = false
    var page = INITIAL_PAGE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentStudyPassBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stackedRecycler.layoutManager = LinearLayoutManager(context)

        // The adapter must be assigned before the fetch calls below, because showStackList reads
        // its itemCount and the lateinit property would throw if unset.
        studyPassTeachersAdapter = StudyPassTeachersAdapter(requireActivity() as MainActivity, false)
        binding.stackedRecycler.adapter = studyPassTeachersAdapter


        dashboardViewModel.fetchStudyPassSlider(this, false)
        // The cached list is shown first so the screen has content while the page request runs.
        // The cast assumes the cache holds an ArrayList of StudyPassDataModel.
        if (!AppUtils.isNullOrEmpty(dashboardViewModel.cachedStackList)) {
            showStackList(dashboardViewModel.cachedStackList as ArrayList<StudyPassDataModel>)
        }
        dashboardViewModel.getStackList(this, page)

        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(ScrollLoadListener(this, 2))
    }

    override fun showStackList(stackList: ArrayList<StudyPassDataModel>) {
        // The recycler is hidden only when the page is empty and nothing is shown yet. With rows
        // already shown, an empty page falls through so the trailing row is dropped and the list
        // is marked ended.
        if (AppUtils.isNullOrEmpty(stackList) && studyPassTeachersAdapter.itemCount == 0) {
            binding.stackedRecycler.visibility = View.GONE
            return
        }

        // Drop the trailing loading row
        if (studyPassTeachersAdapter.itemCount != 0) {
            isLoading = false
            // After removeAt, itemCount equals the removed index. For example, with 5 rows, index
            // 4 is removed, itemCount becomes 4 and position 4 is notified.
            studyPassTeachersAdapter.items.removeAt(studyPassTeachersAdapter.itemCount - 1)
            studyPassTeachersAdapter.notifyItemRemoved(studyPassTeachersAdapter.itemCount)
        }

        if (AppUtils.isNullOrEmpty(stackList)) {
            // This is set once an empty page arrives after rows exist.
            listEnded = true
            return
        }
        binding.stackedRecycler.visibility = View.VISIBLE
        // The first page replaces everything, including the cached list shown in onViewCreated, so
        // rows are not duplicated. size is captured before clear for the range notification.
        if (page == INITIAL_PAGE) {
            val size: Int = studyPassTeachersAdapter.itemCount
            studyPassTeachersAdapter.items.clear()
            studyPassTeachersAdapter.notifyItemRangeRemoved(0, size)
        }
        // Hide the entry that points at this app's own API
        val apiUrl = StringUtils.cleanUrl("https://backend.example/", "/")
        // Only the first match with a non-empty picture is removed. The break is required because
        // continuing to iterate after remove would throw ConcurrentModificationException.
        for (item in stackList) {
            if (item.apiUrl == apiUrl && item.picture.length > 0) {
                stackList.remove(item)
                break
            }
        }
        studyPassTeachersAdapter.setItems(stackList)
    }
    companion object {
        /**
         * Only this page number clears the adapter in showStackList.
         */
        private const val INITIAL_PAGE = 0
    }
    /**
     * Visibility is set before the empty check, so the container for the active UI shows even with
     * no data. The flag picks the card recycler or the auto-cycling slider, whose scroll time
     * comes from FeatureFlags.
     */
    override fun bindSliderData() {
        val sliderList = dashboardViewModel.getSliderData()

        binding.slider.visibility = if (FeatureFlags.isNewUiEnabled()) View.GONE else View.VISIBLE
        binding.cardSliderLayout.root.visibility = if (FeatureFlags.isNewUiEnabled()) View.VISIBLE else View.GONE

        if (AppUtils.isNullOrEmpty(sliderList)) {
            return
        }

        if (FeatureFlags.isNewUiEnabled()) {
            val sliderAdapter = SliderImageAdapter(sliderList)
            binding.cardSliderLayout.recyclerView.adapter = sliderAdapter

        } else {
            val sliderAdapter = SliderAdapter(activity, sliderList, false)

            binding.slider.setSliderAdapter(sliderAdapter)

            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)

            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)

            binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)

            binding.slider.setIndicatorSelectedColor(Color.WHITE)

            binding.slider.setIndicatorUnselectedColor(Color.GRAY)

            binding.slider.setScrollTimeInSec(FeatureFlags.scrollTimeInSec())

            binding.slider.startAutoCycle()
        }
    }
    /**
     * This takes the same flag-based path as bindSliderData, but it takes the list as a parameter,
     * toggles normalSlider, passes true to SliderAdapter and uses a fixed 10-second cycle. The !!
     * below is reached only after the null-or-empty check returns early.
     */
    override fun showSliderData(sliderModels: List<SliderModel>?) {
        binding.normalSlider.visibility = if (FeatureFlags.isNewUiEnabled()) View.GONE else View.VISIBLE
        binding.cardSliderLayout.root.visibility = if (FeatureFlags.isNewUiEnabled()) View.VISIBLE else View.GONE

        if (AppUtils.isNullOrEmpty(sliderModels)) {
            return
        }

        if (FeatureFlags.isNewUiEnabled()) {
            val sliderAdapter = SliderImageAdapter(sliderModels!!)
            binding.cardSliderLayout.recyclerView.adapter = sliderAdapter
        } else {
            val sliderAdapter = SliderAdapter(activity, sliderModels, true)

            binding.slider.setSliderAdapter(sliderAdapter)

            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)

            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)

            binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)

            binding.slider.setIndicatorSelectedColor(Color.WHITE)

            binding.slider.setIndicatorUnselectedColor(Color.GRAY)

            binding.slider.setScrollTimeInSec(10)

            binding.slider.startAutoCycle()
        }
    }

    /**
     * Loaded categories are ignored on this screen.
     */
    override fun onCategoriesLoaded(stackCategories: List<CourseCategoryItem>) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is emptied with the view, while the fragment and its paging fields remain.
        cachedItems.clear()
    }
}
