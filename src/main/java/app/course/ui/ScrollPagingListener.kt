/*
 * Loads more rows when a fragment's scroll view reaches its exact bottom, casting owner to the
 * fragment type picked by mode. Mode 0 sets isLoading and asks the view model for instructors,
 * passing the adapter's current count. The other modes copy the fragment's held list into the
 * adapter 15 items at a time, with no loading flag.
 */
package app.course.ui

import android.view.ViewTreeObserver

// Scroll pager for the subjective test / result / instructors lists.
// mode 0 InstructorsFragment, 1 SubjectiveTestFragment, else
// SubjectiveResultFragment.
internal class ScrollPagingListener(private val owner: BaseFragment, private val mode: Int) :
	ViewTreeObserver.OnScrollChangedListener {
	override fun onScrollChanged() {
		when (mode) {
			0 -> {
				val f = owner as InstructorsFragment
				// gap is zero only when the last child's bottom lines up with the visible bottom
				// edge.
				val gap = f.binding.scrollView.getChildAt(f.binding.scrollView.childCount - 1)
					.bottom - (f.binding.scrollView.height + f.binding.scrollView.scrollY)
				if (gap == 0 && !f.isLoading) {
					f.isLoading = true
					// The fragment and the adapter's current count are passed along; isLoading
					// blocks further calls while it is set.
					f.dashboardViewModel.getInstructors(f, f.recyclerAdapter.itemCount)
				}
			}
			1-> {
				val f=owner as SubjectiveTestFragment
				if (f.binding.scrollView.getChildAt(f.binding.scrollView.childCount - 1).bottom - (f.binding.scrollView.height + f.binding.scrollView.scrollY
					) == 0
				) {
					try {
						if (f.recyclerAdapter.itemCount != f.recyclerList.size) {
							// With 15 shown and 40 held this appends indices 15 to 29; a tail
							// shorter than 15 is taken whole.
							if (f.recyclerList.size > f.recyclerAdapter.itemCount + 15) {
								f.recyclerAdapter.appendItems(
									f.recyclerList.subList(
										f.recyclerAdapter.itemCount, f.recyclerAdapter.itemCount + 15
									)
								)
							} else {
								f.recyclerAdapter.appendItems(
									f.recyclerList.subList(
										f.recyclerAdapter.itemCount, f.recyclerList.size
									)
								)
							}
						}
					} catch (e: Exception) {
					}
				}
			}
			else->{
				val f=owner as SubjectiveResultFragment
				if (f.binding.scrollView.getChildAt(f.binding.scrollView.childCount - 1).bottom - (f.binding.scrollView.height + f.binding.scrollView.scrollY
					) == 0
				) {
					try {
						if (f.recyclerAdapter.itemCount != f.recyclerList.size) {
							if (f.recyclerList.size > f.recyclerAdapter.itemCount + 15) {
								f.recyclerAdapter.appendItems(
									f.recyclerList.subList(
										f.recyclerAdapter.itemCount, f.recyclerAdapter.itemCount + 15
									)
								)
							} else {
								f.recyclerAdapter.appendItems(
									f.recyclerList.subList(
										f.recyclerAdapter.itemCount, f.recyclerList.size
									)
								)
							}
						}
					} catch (e: Exception) {
					}
				}
			}
		}
	}
}
