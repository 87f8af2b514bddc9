/*
 * Shows a paged list of folder courses and walks a chosen course through an optional Aadhaar
 * check, a pricing-plan picker, an up-sell or study-material sheet and a payment sheet, then hands
 * off to the host activity's startPayment. The fragment is the listener for its adapters, the view
 * model and its sheets, so every step calls back into it: the view model feeds showCourses,
 * adapter clicks reach onCourseSelected and onPricingPlanSelected, and the sheets end in
 * onPaymentStarted. A feature flag picks one of two adapters at setup, and later calls branch on
 * that same flag. Paging appends a null loader row, sets isPaginating and requests the next
 * offset; showCourses removes the row and clears the flag. State shared between sheets lives in
 * fields such as studyMaterialSelected, upSellSelectedItems and the current dialogs and bindings.
 */
package app.course.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.appx.core.activity.AadharActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.FolderCoursesActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.GeneralModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.FolderCourseViewModel
import com.assam.edu.R
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.CardBinding
import app.binding.CourseEBookBinding
import app.binding.PaymentBinding
import app.binding.PricingPlansDialogBinding
import app.binding.UpSellDialogBinding
import app.clicklisteners.BaseActivity
import app.listener.ClickDispatcher
import app.listener.CourseAdapter
import app.listener.CourseUpsellAdapter
import app.listener.DispatchClickListener
import app.listener.NewCourseAdapter
import app.listener.UpSellAdapter
import app.interfaces.DiscountListener
import app.interfaces.PaymentListener
import app.interfaces.UpSellListener
import app.util.AppUtils
import common.EmptyStateBinding
import common.NoNetworkBinding
import config.FeatureFlags
import json.JsonParser

class FolderCourseFragment : BaseFragment(), CourseAdapter.CourseAdapterListener,
    NewCourseAdapter.NewCourseAdapterListener, PaymentListener,
    UpSellAdapter.UpSellAdapterListener, CourseUpsellAdapter.PricingPlanListener,
    UpSellListener, DiscountListener {

    private val cache = mutableMapOf<String, Any>()
    lateinit var binding: CardBinding
    lateinit var hostActivity: BaseActivity
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseAdapter: CourseAdapter
    lateinit var newUICourseAdapter: NewCourseAdapter
    lateinit var paymentsBinding: PaymentBinding
    lateinit var paymentDialog: BottomSheetDialog
    /**
     * True from the moment the scroll listener appends the loader row until showCourses removes
     * it. It blocks a second page request while one is pending.
     */
    var isPaginating = false
    /**
     * Holds 1 when the buyer takes, or must take, the study material, and 0 otherwise.
     * purchaseCourse resets it to 0 for each purchase. showPaymentSheet and the up-sell confirm
     * button read it.
     */
    var studyMaterialSelected = 0
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: UpSellDialogBinding
    /**
     * Maps an up-sell item id to its discount price string, and the totals are summed from these
     * values. It is only initialized when a course with up-sells opens the up-sell sheet, and
     * onUpSellItemToggled depends on that.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>

    companion object {
        // Offset of the first page, passed to getFolderCourses on resume.
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root is inflated without a parent. It must be a LinearLayout because of the cast
        // when the binding is built.
        val view = inflater.inflate(R.layout.fragment_folder_all_courses, null, false)
        // missingId tracks the view currently being looked up, so the exception below names the first
        // missing ID.
        var missingId = R.id.course_recycler
        val recyclerView = view.findViewById<RecyclerView?>(R.id.course_recycler)
        if (recyclerView != null) {
            missingId = R.id.no_data
            val noData = view.findViewById<View?>(R.id.no_data)
            if (noData != null) {
                val emptyState = EmptyStateBinding.bind(noData)
                missingId = R.id.no_network
                val noNetwork = view.findViewById<View?>(R.id.no_network)
                if (noNetwork != null) {
                    val noNetworkBinding = NoNetworkBinding.bind(noNetwork)
                    missingId = R.id.refresh
                    val refresh = view.findViewById<SwipeRefreshLayout?>(R.id.refresh)
                    if (refresh != null) {
                        // binding is assigned only when all four views were found. Any null falls
                        // through to the exception that names missingId.
                        binding = CardBinding(view as LinearLayout, recyclerView, emptyState, noNetworkBinding, refresh, 4)
                        return binding.root
                    }
                }
            }
        }
        // getResourceName turns the integer id into its readable resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and hostActivity must be set before initFolderAdapter, because the new-UI
        // adapter is built with hostActivity. binding from onCreateView must already exist.
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        hostActivity = requireActivity() as BaseActivity
        initFolderAdapter()
        initSwipeRefresh()
        initScrollListener()
    }

    override fun onResume() {
        super.onResume()
        if (FeatureFlags.isNewUiEnabled()) {
            // Each resume empties the list and reloads from offset 0, so the screen is fresh after
            // returning from detail or payment screens. The clear has to come before the request,
            // so that getItemCount() is 0 and showCourses treats the response as a first page.
            newUICourseAdapter.items.clear()
            newUICourseAdapter.notifyDataSetChanged()
        } else {
            courseAdapter.items.clear()
            courseAdapter.notifyDataSetChanged()
        }
        folderCourseViewModel.getFolderCourses(this, INITIAL_STATE)
    }

    override fun showCourses(courses: List<CourseModel>?) {
        // The swipe spinner is stopped for every response, including an empty one.
        binding.refresh.isRefreshing = false

        if (FeatureFlags.isNewUiEnabled()) {
            // The empty state is shown only when nothing is loaded at all. For example, a first
            // load that returns an empty list with 0 items shows "No Data". A later page that
            // returns an empty list while 10 items and the loader are on screen only drops the
            // loader.
            if (AppUtils.isNullOrEmpty(courses) && newUICourseAdapter.getItemCount() == 0) {
                showEmptyState()
                return
            }

            (binding.content as RecyclerView).visibility = View.VISIBLE
            binding.no_data.emptyLayout.visibility = View.GONE

            // A non-zero count means this response answers a page request, so the last item is
            // taken to be the null loader row.
            if (newUICourseAdapter.getItemCount() != 0) {
                // Drop the loading placeholder appended while paginating
                newUICourseAdapter.items.removeAt(newUICourseAdapter.getItemCount() - 1)
                // After removeAt, getItemCount() equals the removed index. With 10 courses plus
                // the loader (11 items), removeAt(10) leaves 10 items and notifyItemRemoved(10)
                // targets the old last position.
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.getItemCount())
                isPaginating = false
            }
            newUICourseAdapter.addItems(courses!!)
        } else {
            // Old UI logic
            if (AppUtils.isNullOrEmpty(courses) && courseAdapter.getItemCount() == 0) {
                showEmptyState()
                return
            }

            (binding.content as RecyclerView).visibility = View.VISIBLE
            binding.no_data.emptyLayout.visibility = View.GONE

            if (courseAdapter.getItemCount() != 0) {
                // The old adapter removes its loader row itself through removeLoader.
                courseAdapter.removeLoader()
                isPaginating = false
            }
            courseAdapter.addItems(courses!!)
        }
    }

    override fun onListChanged() {
        // Reloads the list the same way a swipe-to-refresh does.
        refreshData()
    }

    override fun onCourseItemClicked(selectedCourse: CourseModel) {
        // The chosen course reaches the next screen only through the view model's selectedCourse,
        // since the intent carries no extras. The same holds for the tab and content handlers
        // below.
        folderCourseViewModel.selectedCourse = selectedCourse
        if (FeatureFlags.isNewUiEnabled()) {
            startActivity(Intent(hostActivity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(hostActivity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun onCourseTabsClicked(selectedCourse: CourseModel) {
        folderCourseViewModel.selectedCourse = selectedCourse

        startActivity(Intent(hostActivity, FolderCourseTabContentsActivity::class.java))
    }

    override fun onCourseContentClicked(selectedCourse: CourseModel) {
        folderCourseViewModel.selectedCourse = selectedCourse

        startActivity(Intent(hostActivity, FolderCourseTabContentsActivity::class.java))
    }

    override fun onFolderCourseClicked(folderCourse: CourseModel) {
        TODO("Not yet implemented")
    }

    /**
     * Casts the host to FolderCoursesActivity, so this fragment only works inside that activity.
     * The price loses its "EMI - " prefix and is parsed as a Double: "EMI - 499" becomes 499.0 and
     * "1200" becomes 1200.0.
     */
    override fun onPaymentStarted(updatedOrderModel: CustomOrderModel) {
        (hostActivity as FolderCoursesActivity).startPayment(
            requireActivity(),
            updatedOrderModel.itemId,
            updatedOrderModel.itemType,
            updatedOrderModel.itemName,
            updatedOrderModel.price.removePrefix("EMI - ").toDouble(),
            updatedOrderModel.isStudyMaterialSelected().toInt(),
            updatedOrderModel.isBookSelected().toInt()
        )
    }

    override fun onDiscountApplied(discount: DiscountModel) {
        // Closes the payment sheet, then applies the discount to paymentsBinding from the most
        // recent showPaymentSheet call. That lateinit binding must already have been set.
        dismissPaymentDialog()
        applyDiscount(paymentsBinding, discount)
    }

    override fun onCourseSelected(course: CourseModel) {
        // The Aadhaar gate applies only when the flag is exactly "1". Details are read as JSON
        // from the USER_DETAILS preference. If they are missing, a toast ends the flow. With an
        // image and status 1, the purchase starts. With no image, a toast is shown and
        // AadharActivity opens. With an image and status 0, an in-progress toast is shown. An
        // image with any other status does nothing.
        if (!AppUtils.isNullOrEmpty(course.isAadharMandatory) && course.isAadharMandatory == "1") {
            val userDetails = JsonParser().fromJson<GeneralModel?>(
                sharedPreferences.getString("USER_DETAILS", ""),
                GeneralModel::class.java
            )

            if (userDetails == null) {
                Toast.makeText(hostActivity, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT)
                    .show()
                return
            }

            if (!AppUtils.isNullOrEmpty(userDetails.aadharImage) && userDetails.aadharStatus == 1) {
                startPurchase(course)
                return
            }

            if (AppUtils.isNullOrEmpty(userDetails.aadharImage)) {
                Toast.makeText(
                    hostActivity,
                    "Aadhaar Verification is mandatory to view the course",
                    Toast.LENGTH_LONG
                ).show()
                requireActivity().startActivity(Intent(hostActivity, AadharActivity::class.java))
            } else if (!AppUtils.isNullOrEmpty(userDetails.aadharImage) && userDetails.aadharStatus == 0) {
                Toast.makeText(hostActivity, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            startPurchase(course)
        }
    }

    /**
     * Starts the purchase for the [course].
     *
     * @param course the course to be purchased
     */
    fun startPurchase(course: CourseModel) {
        val purchaseNotificationModel = PurchaseNotificationModel(
            course.courseName, course.id, course.courseThumbnail,
            course.test_series_id, PurchaseType.FolderCourse
        )

        // This runs before the price check below, so the purchase notification is sent on every
        // call, including rejected ones.
        AppUtils.notifyPurchase(hostActivity, purchaseNotificationModel)

        // The price is parsed as an Int after the EMI prefix is stripped, so a decimal price
        // throws NumberFormatException here. The course is rejected only when its price is
        // negative and isPaid reads "0".
        if (course.price.removePrefix("EMI - ").toInt() < 0 && "0" == course.isPaid.toString()) {
            Toast.makeText(hostActivity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT)
                .show()
            return
        }

        // When the course has no pricing plans, "-1" stands in as the plan id and the flow goes
        // straight on. Otherwise the plan sheet opens, and onPricingPlanSelected continues with
        // the chosen plan's id.
        if (AppUtils.isNullOrEmpty(course.pricingPlans)) {
            purchaseCourse(course, "-1")
            return
        }

        val pricingPlanAdapter = CourseUpsellAdapter(course, this)
        // Kept in a field so that onPricingPlanSelected can dismiss it. That callback assumes this
        // line has already run.
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val pricingPlansDialogBinding = PricingPlansDialogBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(pricingPlansDialogBinding.root)
        pricingPlansDialogBinding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        pricingPlansDialogBinding.recyclerView.adapter = pricingPlanAdapter
        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }

    /**
     * Purchase a course with the given [courseModel] and [pricingId].
     *
     * @param courseModel the course to be purchased
     * @param pricingId the pricing plan id
     */
    fun purchaseCourse(courseModel: CourseModel, pricingId: String) {
        // Saves the chosen plan id for later payment steps to read. It is "-1" when the course has
        // no plans.
        sharedPreferences.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingId)
            .apply()
        // Reset so that a study-material choice from an earlier course does not carry over.
        studyMaterialSelected = 0

        // There are three branches. Courses with up-sells pay straight from the up-sell sheet and
        // skip the payment sheet. Courses with study material go to a compulsory step or a choice
        // dialog. All others open the payment sheet directly.
        if (!AppUtils.isNullOrEmpty(courseModel.upSellModelList)) {
            upSellBinding = UpSellDialogBinding.inflate(layoutInflater)
            // The adapter gets its own map, upSellSelected. The totals here use
            // upSellSelectedItems, which only onUpSellItemToggled fills.
            val upSellSelected = ArrayMap<String, String>()
            val upSellAdapter =
                UpSellAdapter(this, courseModel, upSellSelected)
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            // A fresh map is made for each sheet, so selections from an earlier sheet are dropped.
            upSellSelectedItems = ArrayMap()
            upSellBinding.upSellRecycler.layoutManager = LinearLayoutManager(context)
            upSellBinding.upSellRecycler.adapter = upSellAdapter
            upSellAdapter.items.setItems(courseModel.upSellModelList)
            upSellBinding.totalPrice.setText("Total Price : ₹ " + courseModel.price)
            upSellBinding.totalPrice.setOnClickListener(ClickDispatcher(upSellBinding, 2))
            upSellBinding.confirmButton.setOnClickListener {
                upSellDialog.dismiss()
                // The total is the course price plus every selected discount price, all parsed as
                // Int. For example, "500" with {a: "100", b: "50"} gives 650, sent as 650.0.
                // studyMaterialSelected is still 0 here, because nothing in this branch sets it
                // after the reset.
                var total = courseModel.price.toInt()
                for (price in upSellSelectedItems.values) total += price.toInt()
                (hostActivity as FolderCoursesActivity).startPayment(
                    requireActivity(),
                    courseModel.id.toInt(),
                    PurchaseType.FolderCourse.getKey(),
                    courseModel.courseName,
                    total.toDouble(),
                    studyMaterialSelected,
                    0
                )
            }

            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // When study material is compulsory, it is selected without asking and the payment
            // sheet opens directly.
            if (courseModel.studyMaterialCompulsory != null && courseModel.studyMaterialCompulsory == "1") {
                studyMaterialSelected = 1
                showPaymentSheet(courseModel)
            } else {
                // The choice dialog shows studyMaterial.price struck through as the old price and
                // discountPrice as the price to pay. Tapping priceImage2 adds the material; the
                // skip button pays without it.
                val studyMaterialDialogBinding: CourseEBookBinding =
                    CourseEBookBinding.inflate(layoutInflater)
                val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                dialog.setContentView(studyMaterialDialogBinding.getRoot())
                dialog.setCanceledOnTouchOutside(true)
                (studyMaterialDialogBinding.title as TextView).text =
                    courseModel.studyMaterial.title
                (studyMaterialDialogBinding.offerPrice as TextView).text =
                    courseModel.studyMaterial.price
                (studyMaterialDialogBinding.offerPrice as TextView).paintFlags =
                    (studyMaterialDialogBinding.offerPrice as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                (studyMaterialDialogBinding.price as TextView).text =
                    courseModel.studyMaterial.discountPrice
                // The same placeholder drawable is used both while loading and when the image
                // fails to load.
                Glide.with(this)
                    .load(courseModel.studyMaterial.image)
                    .placeholder(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .error(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .into(studyMaterialDialogBinding.image as ImageView)
                (studyMaterialDialogBinding.priceImage2 as View).setOnClickListener {
                    dialog.dismiss()
                    // Must be set before showPaymentSheet, which copies the value into the order
                    // model.
                    studyMaterialSelected = 1
                    showPaymentSheet(courseModel)
                }
                // This button continues only when study material is not compulsory ("1"); otherwise
                // the tap does nothing.
                (studyMaterialDialogBinding.skipButton as View).setOnClickListener {
                    if (courseModel.studyMaterialCompulsory != "1") {
                        dialog.dismiss()
                        showPaymentSheet(courseModel)
                    }
                }
                if (!dialog.isShowing) dialog.show()
            }
        } else {
            // No up-sells and no study material, so the payment sheet opens with
            // studyMaterialSelected at 0.
            showPaymentSheet(courseModel)
        }
    }

    /**
     * Shows the [PaymentBinding] dialog to the user.
     *
     * @param model the [CourseModel] object containing the details of the course
     */
    fun showPaymentSheet(model: CourseModel) {
        // studyMaterialSelected is copied as a string at this moment, so later changes do not
        // reach this order. A null id, price or name makes this throw.
        val customOrderModel = CustomOrderModel(
            model.getId().toInt(),
            "0",
            PurchaseType.FolderCourse.getKey(),
            model.getPrice()!!,
            studyMaterialSelected.toString(),
            "0",
            model.getCourseName()!!
        )
        // Published on paymentViewModel before the sheet is shown.
        paymentViewModel.currentOrderModel = customOrderModel

        paymentsBinding = PaymentBinding.inflate(
            layoutInflater
        )
        paymentDialog = BottomSheetDialog(requireContext())
        paymentDialog.setContentView(paymentsBinding.root)
        paymentDialog.setCanceledOnTouchOutside(true)
        // The EMI option appears only when the price starts with "EMI - ", matched
        // case-sensitively.
        paymentsBinding.emiView.setVisibility(
            if (model.getPrice()!!.startsWith("EMI - ", false)) View.VISIBLE else View.GONE
        )
        // emiContainer is always visible. Its click starts payment with the current order but does
        // not dismiss the sheet, unlike the pay button.
        paymentsBinding.emiContainer.visibility = View.VISIBLE
        // The details row gets the price with the EMI prefix stripped, as a Double.
        AppUtils.setPaymentDetails(
            paymentsBinding, PaymentDetailsModel(
                model.getPriceKicker(),
                model.getCourseThumbnail()!!
            ), model.getCourseName(), model.getPrice()!!.removePrefix("EMI - ").toDouble()
        )
        paymentsBinding.emiContainer.setOnClickListener { onPaymentStarted(customOrderModel) }
        paymentsBinding.emiView.setOnClickListener {
            paymentDialog.dismiss()
            // substring(6) drops the six-character "EMI - " prefix, and the rest is divided by
            // 100. "EMI - 50000" gives 500.0, stored as "500.0". This changes the shared
            // customOrderModel, so any later tap on another button pays that changed price.
            customOrderModel.price = (model.getPrice()!!.substring(6).toInt() / 100.0).toString()
            onPaymentStarted(customOrderModel)
        }

        // With discounts on, the coupon fields are cleared and hidden behind discountButton until
        // it is tapped. With discounts off, only the button is hidden.
        if (settings.isDiscountEnabled) {
            paymentsBinding.couponInput.text = Editable.Factory.getInstance().newEditable("")
            paymentsBinding.couponButton.text = Editable.Factory.getInstance().newEditable("")
            paymentsBinding.couponLayout.visibility = View.GONE
            paymentsBinding.discountButton.visibility = View.VISIBLE
        } else {
            paymentsBinding.discountButton.visibility = View.GONE
        }

        paymentsBinding.discountButton.setOnClickListener {
            paymentsBinding.couponLayout.visibility = View.VISIBLE
            paymentsBinding.discountButton.visibility = View.GONE
        }

        paymentsBinding.couponButton.setOnClickListener(DispatchClickListener(this, customOrderModel, 25))

        paymentsBinding.payButton.setOnClickListener {
            paymentDialog.dismiss()
            onPaymentStarted(customOrderModel)
        }

        if (!paymentDialog.isShowing) {
            paymentDialog.show()
        }
    }

    override fun onPaymentClosed() {}

    /**
     * The toast is shown first. The transaction result is then handed to the host before the host
     * activity finishes.
     */
    override fun onPaymentSuccess() {
        Toast.makeText(
            context,
            resources.getString(R.string.transaction_successful), Toast.LENGTH_LONG
        ).show()
        hostActivity.onPaymentSuccess(AppUtils.getTransactionResult(context))
        hostActivity.finish()
    }

    override fun reloadData() {
        // A reload request here only closes the payment sheet.
        dismissPaymentDialog()
    }

    override fun onPricingPlanSelected(course: CourseModel, plan: CoursePricingPlansModel) {
        // pricingPlansDialog is lateinit and set in startPurchase, so this relies on the plan
        // sheet having been built.
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        // The full plan is stored as JSON, beside the plan id that purchaseCourse writes.
        sharedPreferences.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", JsonParser().toJson(plan))
            .apply()

        purchaseCourse(course, plan.id)
    }

    override fun onUpSellItemToggled(
        upSellModel: CourseUpSellModel?,
        toggleValue: Boolean,
        parentCourse: CourseModel
    ) {
        if (toggleValue) {
            // put replaces an existing entry with the same id, so a repeated toggle-on counts an
            // item only once. A null upSellModel throws here.
            upSellSelectedItems.put(upSellModel!!.id, upSellModel.discountPrice)
            // The total is rebuilt from the map on every toggle, not adjusted step by step. Price
            // "500" with {a: "100"} shows 600, and removing a shows 500 again.
            var total = parentCourse.price.toInt()
            for (price in upSellSelectedItems.values) total += price.toInt()
            upSellBinding.totalPrice.text = "Total Price : ₹ $total"
        } else {
            upSellSelectedItems.remove(upSellModel!!.id)
            var total = parentCourse.price.toInt()
            for (price in upSellSelectedItems.values) total += price.toInt()
            upSellBinding.totalPrice.text = "Total Price : ₹ $total"
        }
    }

    private fun initFolderAdapter() {
        // Only the adapter matching FeatureFlags.isNewUiEnabled() is created and the other stays
        // uninitialized, so every use must branch on the same flag.
        if (FeatureFlags.isNewUiEnabled()) {
            newUICourseAdapter = NewCourseAdapter(hostActivity, this, false, this)
            (binding.content as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.content as RecyclerView).adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter(this, true)
            (binding.content as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.content as RecyclerView).adapter = courseAdapter
        }
    }

    private fun initSwipeRefresh() {
        // A swipe reloads through refreshData, the same path as onListChanged.
        binding.refresh.setOnRefreshListener { refreshData() }
    }

    private fun initScrollListener() {
        (binding.content as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires once per bottom reach. isPaginating keeps further scroll events from
                // adding more loaders or requests until showCourses answers.
                if (AppUtils.isAtBottom(binding.content as RecyclerView) && !isPaginating) {
                    // Append a null item that the adapter shows as a loading row
                    if (FeatureFlags.isNewUiEnabled()) {
                        // The null item is appended before the request, so showCourses can rely on
                        // the last item being the loader.
                        newUICourseAdapter.items.add(null)
                        newUICourseAdapter.notifyItemInserted(newUICourseAdapter.getItemCount() - 1)
                    } else {
                        courseAdapter.items.add(null)
                        courseAdapter.notifyItemInserted(courseAdapter.getItemCount() - 1)
                    }

                    isPaginating = true

                    if (FeatureFlags.isNewUiEnabled()) {
                        // The offset is the item count minus the loader row, which is the number
                        // of real courses loaded. With 10 courses plus the loader, the offset is
                        // 10.
                        folderCourseViewModel.getFolderCourses(
                            this@FolderCourseFragment,
                            newUICourseAdapter.getItemCount() - 1
                        )
                    } else {
                        folderCourseViewModel.getFolderCourses(
                            this@FolderCourseFragment,
                            courseAdapter.getItemCount() - 1
                        )
                    }
                }
            }
        })
    }

    fun showEmptyState() {
        (binding.content as RecyclerView).visibility = View.GONE
        binding.no_data.emptyLayout.visibility = View.VISIBLE
        binding.no_data.emptyText.text = "No Data"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is tied to this view and is emptied when the view is destroyed.
        cache.clear()
    }
}
