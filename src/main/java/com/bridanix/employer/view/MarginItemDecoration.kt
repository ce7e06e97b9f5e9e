/*
 * Item decoration adding a fixed pixel gap around list items, using left and right for a
 * horizontal LinearLayoutManager and top and bottom otherwise.
 */
package com.bridanix.employer.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space before the first item and after every item, along the list's scroll direction.
 */
class MarginItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With space 16, the first item gets 16 before and after it and later items get 16 after,
        // so every gap between items is 16.
        val first = parent.getChildAdapterPosition(view) == 0
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            if (first) outRect.left = space
            outRect.right = space
        } else {
            if (first) outRect.top = space
            outRect.bottom = space
        }
    }
}
