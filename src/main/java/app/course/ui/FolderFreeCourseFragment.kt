/*
 * Shows a paged list of folder free courses, drawing it with one of two adapters chosen by the
 * new-UI feature flag. onCreateView builds the binding, and onViewCreated sets the title, creates
 * the adapter and requests the first page from offset 0. Each page comes back through showCourses.
 * A scroll listener appends a null loading row when the list reaches the bottom, then requests the
 * next page. Course clicks store the chosen course on the view model before starting a detail,
 * explore or contents activity.
 */
package app.course.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.CourseAdapter
import app.listener.NewCourseAdapter
import app.binding.ToolbarBinding
import config.FeatureFlags
import app.listener.FolderCourseListener
import app.util.AppUtils
import common.EmptyStateBinding
import app.clicklisteners.BaseActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.model.CourseModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.assam.edu.R

class FolderFreeCourseFragment: BaseFragment(),FolderCourseListener,CourseAdapter.CourseAdapterListener,NewCourseAdapter.NewCourseAdapterListener {
    /**
     * True from the moment a placeholder row is appended until the next page arrives in
     * showCourses, so repeated scroll events at the bottom add no second placeholder or request.
     */
    private var isLoadingMore: Boolean = false
    private lateinit var binding: ToolbarBinding

    private lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Only one of the two adapters is initialised, depending on the flag. The flag must give the
     * same answer for the fragment's whole life, or a lateinit adapter is read before it is set.
     */
    private lateinit var courseAdapter: CourseAdapter
    private lateinit var newUICourseAdapter: NewCourseAdapter

    // Kept in the arguments, so that the fragment made again by the system has it too.
    var title: String?
        get() = arguments?.getString("title")
        set(value) { arguments = Bundle().apply { putString("title", value) } }

    private lateinit var baseActivity: BaseActivity


    /**
     * An empty page with an empty adapter shows the empty state. An empty page after earlier pages
     * still falls through, so the placeholder is removed and the loading flag is cleared.
     */
    override fun showCourses(courseModels: List<CourseModel>) {
        if (FeatureFlags.isNewUiEnabled()) {
            if (AppUtils.isNullOrEmpty(courseModels)) {
                if (this.newUICourseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }
            (binding.recyclerView as RecyclerView).visibility = View.VISIBLE
            (binding.emptyState as EmptyStateBinding).emptyLayout.visibility = View.GONE
            // A non-empty adapter here means a later page, whose last item is the null row added
            // by the scroll listener.
            if (this.newUICourseAdapter.itemCount != 0) {
                // Drop the loading placeholder added while paging
                newUICourseAdapter.items.removeAt(this.newUICourseAdapter.itemCount - 1)
                // After the removal the count has dropped by one, so it equals the removed index.
                // For example, 11 rows including the placeholder lose index 10, leaving a count of
                // 10, and position 10 is notified.
                this.newUICourseAdapter.notifyItemRemoved(this.newUICourseAdapter.itemCount)
                this.isLoadingMore = false
            }
            this.newUICourseAdapter.addCourses(courseModels)
        } else {
            if (AppUtils.isNullOrEmpty(courseModels)) {
                if (this.courseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }
            (binding.recyclerView as RecyclerView).visibility = View.VISIBLE
            (binding.emptyState as EmptyStateBinding).emptyLayout.visibility = View.GONE
            if (this.courseAdapter.itemCount != 0) {
                this.courseAdapter.removeLoader()
                this.isLoadingMore = false
            }
            this.courseAdapter.addCourses(courseModels)
        }
    }

    /**
     * Shows a toast and hands the transaction result to the host activity, then finishes that
     * activity.
     */
    override fun onTransactionSuccessful() {
        Toast.makeText(context, resources.getString(R.string.transaction_successful), Toast.LENGTH_LONG).show()
        baseActivity.onPaymentSuccess(AppUtils.getTransactionResult(context))
        baseActivity.finish()
    }

    override fun openCourseTabs(courseModel: CourseModel) {
        folderCourseViewModel.selectedCourse = courseModel
        startActivity(Intent(baseActivity, FolderCourseTabContentsActivity::class.java))
    }


    /**
     * Also used when the very first page is empty, hiding the list entirely.
     */
    fun showEmptyState() {
        (binding.recyclerView as RecyclerView).visibility = View.GONE
        (binding.emptyState as EmptyStateBinding).emptyLayout.visibility = View.VISIBLE
        (binding.emptyState as EmptyStateBinding).emptyText.text="No Courses"
    }

    override fun onCourseLongClicked(course: CourseModel) {}

    /**
     * The screen opened depends on the same feature flag that chose the adapter.
     */
    override fun onCourseSelected(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course
        if(FeatureFlags.isNewUiEnabled()){
            startActivity(Intent(requireContext(), FolderCourseExploreActivity::class.java))
        }else{
            startActivity(Intent(requireContext(), FolderCourseDetailActivity::class.java))
        }
    }

    override fun openCourseContents(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Inflates without a parent, so the root is returned as-is and is cast to LinearLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false)
        // Tracks which required child is missing, for the error message
        var missingId = R.id.courses_recycler
        val recyclerView = com.paytm.pgsdk.e.K(view, R.id.courses_recycler) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.no_data
            val noDataView = com.paytm.pgsdk.e.K(view, R.id.no_data) as View?
            if (noDataView != null) {
                val emptyState = EmptyStateBinding.bind(noDataView)
                missingId = com.razorpay.R.id.title
                val titleView = com.paytm.pgsdk.e.K(view, com.razorpay.R.id.title) as TextView?
                if (titleView != null) {
                    binding = ToolbarBinding(view as LinearLayout, recyclerView, emptyState, titleView, 4)
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, and the host must be a BaseActivity or the
        // cast throws.
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        this.baseActivity = requireActivity() as BaseActivity
        // Without a title the default one is shown.
        if(!AppUtils.isNullOrEmpty(title)) {
            (binding.title as TextView).text = title
        }else {
            (binding.title as TextView).text = "Folder Free Courses"
        }
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())


        // Adapters are created here rather than in onCreateView, so showCourses must not run
        // before this point.
        if(FeatureFlags.isNewUiEnabled()){
            newUICourseAdapter = NewCourseAdapter(baseActivity,this,false,this)
            (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.recyclerView as RecyclerView).adapter = newUICourseAdapter
        }else{
            courseAdapter = CourseAdapter(this,true)
            (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.recyclerView as RecyclerView).adapter = courseAdapter
        }

        // The first request starts at offset 0, and its result arrives through the showCourses
        // callback on this fragment.
        folderCourseViewModel.getFolderFreeCourse(0, this)

        (binding.recyclerView as RecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // The scroll listener is the only place where pages after the first are requested.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // At the bottom: append a loading placeholder and fetch the next page
                if(AppUtils.isAtBottom(binding.recyclerView as RecyclerView)) {
                    if(!isLoadingMore) {
                        if(FeatureFlags.isNewUiEnabled()){
                            newUICourseAdapter.items.add(null)
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        }else{
                            courseAdapter.items.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }
                        // Set before the request goes out, so the flag already guards against
                        // repeats even if the reply is quick.
                        isLoadingMore=true
                        if(FeatureFlags.isNewUiEnabled()){
                            // With the placeholder already appended, itemCount - 1 is the number
                            // of real courses loaded. For example, 20 courses plus the placeholder
                            // give 21, and the offset sent is 20.
                            folderCourseViewModel.getFolderFreeCourse(newUICourseAdapter.itemCount - 1, this@FolderFreeCourseFragment)
                        }else{
                            folderCourseViewModel.getFolderFreeCourse(courseAdapter.itemCount - 1, this@FolderFreeCourseFragment)
                        }
                    }
                }
            }
        })

    }

    /**
     * Only defers to the base class; the binding and adapter fields keep their references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
