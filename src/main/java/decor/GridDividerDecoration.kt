package decor

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

/**
 * Grid dividers. Orientation 1 draws a line under each child except those in the last row.
 * Orientation 0 draws one right of each child except the last in each row.
 */
class GridDividerDecoration(context: Context, orientation: Int) : RecyclerView.ItemDecoration() {
    private val divider: Drawable?
    private val orientation: Int
    private val tempRect: Rect = Rect()

    /**
     * Creates a divider [RecyclerView.ItemDecoration] that can be used with a
     * [GridLayoutManager].
     *
     * @param context     Current context, it will be used to access resources.
     * @param orientation Divider orientation. Should be 0 (horizontal) or 1 (vertical).
     */
    init {
        val a: TypedArray = context.obtainStyledAttributes(ATTRS)
        this.divider = a.getDrawable(0)

        if (this.divider == null) {
            Log.w(
                "DividerItem",
                "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()"
            )
        }

        // Only the drawable is needed, so the TypedArray is recycled before validation, which can
        // throw.
        a.recycle()
        if (orientation != 0 && orientation != 1) {
            throw IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL")
        }
        this.orientation = orientation
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            // No drawable means no space is reserved, and onDraw draws nothing either.
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == 1) { // VERTICAL
            // Reserves the divider's height below every item. onDraw paints into that space.
            outRect.set(0, 0, 0, divider!!.getIntrinsicHeight())
        } else { // HORIZONTAL
            outRect.set(0, 0, divider!!.getIntrinsicWidth(), 0)
        }
    }


    /*
     * This method draws a divider between each item of a RecyclerView.  It will handle
     * drawing dividers along a vertically or horizontally scrolling RecyclerView.
     *
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getLayoutManager() == null) {
            return
        }
        if (divider == null) {
            return
        }
        if (orientation == 1) {
            val offset: Int
            val right: Int
            // save canvas, clip, draw, restore
            canvas.save()

            // With clipToPadding, dividers span only the padded content area and are clipped to
            // it.
            if (parent.clipToPadding) {
                offset = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(
                    offset, parent.paddingTop, right,
                    parent.height - parent.paddingBottom
                )
            } else {
                offset = 0
                right = parent.width
            }

            // Throws ClassCastException with any other layout manager.
            val layoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = layoutManager.getSpanCount()

            // the last row of the data, not of the visible children, gets no divider
            val lastRow = layoutManager.spanSizeLookup.getSpanGroupIndex(state.itemCount - 1, spanCount)

            for (i in 0..<parent.childCount) {
                val child: View = parent.getChildAt(i)
                if (layoutManager.spanSizeLookup.getSpanGroupIndex(parent.getChildLayoutPosition(child), spanCount) == lastRow) continue
                parent.getDecoratedBoundsWithMargins(child, tempRect)
                // account for translation
                val bottom = tempRect.bottom + child.translationY.roundToInt()
                // Drawn inside the bottom edge of the decorated bounds, which is the offset added
                // in getItemOffsets.
                val top = bottom - divider!!.getIntrinsicHeight()
                divider!!.setBounds(offset, top, right, bottom)
                divider!!.draw(canvas)
            }

            canvas.restore()
            return
        }

        // save canvas, clip, draw, restore
        canvas.save()

        val offset: Int
        val bottom: Int
        if (parent.clipToPadding) {
            offset = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, offset,
                parent.width - parent.paddingRight,
                bottom
            )
        } else {
            offset = 0
            bottom = parent.height
        }

        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.getSpanCount()

        val childCount = parent.childCount

        for (i in 0..<childCount) {
            // the last column gets no divider
            if ((i + 1) % spanCount == 0) continue

            val child: View = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, tempRect)
            // account for translation
            val right = tempRect.right + child.translationX.roundToInt()
            // Drawn inside the right edge of the decorated bounds, which is the width reserved in
            // getItemOffsets.
            val left = right - divider!!.getIntrinsicWidth()
            divider!!.setBounds(left, offset, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }

    companion object {
        private val ATTRS: IntArray = intArrayOf(android.R.attr.listDivider)
    }
}
