package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gap around each cell of a grid: half of space (in pixels) on every side, so two
 * neighbouring cells are space apart.
 */
class GridSpacingDecoration(context: Context, private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = space / 2
        outRect.set(half, half, half, half)
    }

    companion object {
        /**
         * Gap between the cells of the module grids, in pixels.
         */
        val spacing = 16
    }
}
