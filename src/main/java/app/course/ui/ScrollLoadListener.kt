/*
 * Appends the next slice of rows when the owner fragment's scroll container reaches its exact
 * bottom, with mode picking which fragment type owner is cast to. Mode 0 shows a null placeholder
 * row, waits one second, then appends from the held list. Mode 1 appends at once. Other modes
 * advance the page and ask the view model for more.
 */
package app.course.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver

// End-of-list paging.
// mode 0 StudyPassTeachersFragment, 1 TeacherListFragment, else StudyPassFragment.
internal class ScrollLoadListener(private val owner: BaseFragment, private val mode: Int) :
	ViewTreeObserver.OnScrollChangedListener {
	override fun onScrollChanged() {
		when (mode) {
			0 -> {
				val f = owner as StudyPassTeachersFragment
				// Zero means the view is scrolled fully to the end; isLoading stops repeat events
				// from stacking delayed loads.
				if (f.binding.scrollView
						.getChildAt(f.binding.scrollView.childCount - 1)
						.bottom - f.binding.scrollView.height - f.binding.scrollView.scrollY == 0 &&
					!f.isLoading
				) {
					try {
						// Equal counts mean every held item is already shown.
						if (f.recyclerAdapter.itemCount != f.recyclerList.size) {
							f.recyclerAdapter.items.add(null)
							f.recyclerAdapter.notifyItemInserted(
								f.recyclerAdapter.itemCount - 1
							)
							f.isLoading = true
							Handler(Looper.getMainLooper()).postDelayed(
								{
									f.recyclerAdapter.items.removeAt(
										f.recyclerAdapter.itemCount - 1
									)
									// itemCount is read after removeAt, so it is the placeholder's
									// former index.
									f.recyclerAdapter.notifyItemRemoved(
										f.recyclerAdapter.itemCount
									)
									f.recyclerAdapter.appendItems(
										f.recyclerList.subList(
											f.recyclerAdapter.itemCount,
											minOf(f.recyclerAdapter.itemCount + StudyPassTeachersFragment.INDEX, f.recyclerList.size)
										)
									)
									f.isLoading = false
								}, 1000
							)
						}
					} catch (e: Exception) {
					}
				}
			}
			1 -> {
				val f = owner as TeacherListFragment
				if (f.binding.scrollView
						.getChildAt(f.binding.scrollView.childCount - 1).bottom -
					(f.binding.scrollView.height + f.binding.scrollView.scrollY) == 0
				) {
					try {
						if (f.recyclerAdapter.itemCount != f.recyclerList.size) {
							// With 15 shown and 40 held this takes indices 15 to 29; with 20 held
							// it takes 15 to 19.
							if (f.recyclerList.size > f.recyclerAdapter.itemCount + 15) {
								f.recyclerAdapter.appendItems(
									f.recyclerList.subList(
										f.recyclerAdapter.itemCount,
										f.recyclerAdapter.itemCount + 15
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
			else -> {
				val f = owner as StudyPassFragment
				if (f.binding.nestedScroll.getChildAt(f.binding.nestedScroll.childCount - 1).bottom - (f.binding.nestedScroll.height + f.binding.nestedScroll.scrollY
					) == 0 && !f.isLoading && !f.listEnded
				) {
					// The page advances before the request, so getStackList gets the next page
					// number; listEnded blocks any further requests.
					f.page++
					f.studyPassTeachersAdapter.items.add(null)
					f.studyPassTeachersAdapter.notifyItemInserted(f.studyPassTeachersAdapter.itemCount - 1)
					f.isLoading = true
					f.dashboardViewModel.getStackList(f, f.page)
				}
			}
		}
	}
}
