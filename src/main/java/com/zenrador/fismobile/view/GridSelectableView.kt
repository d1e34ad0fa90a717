/*
 * A grid of checkable tiles to choose from, such as Yes/No, delivery methods or care types. Each
 * GridElement gives a tile its label and the value the screen gets back; tiles of the single
 * selection kind uncheck the others when one is chosen, the others toggle on their own. Every
 * tile view carries its element as tag. A choice is reported to the item listener with its
 * element and to the select-item listener with the tile's view.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckedValueBindingBase
import com.igoe.fismobile.R

class GridSelectableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * How a tile looks; the single selection kind also makes the grid single-choice.
     */
    enum class ViewType {
        TEXT_VIEW,
        TEXT_ICONED_VIEW,
        CHECKED_TEXT_SINGLE_SELECTION_VIEW
    }

    /**
     * How many tiles may be checked at once.
     */
    enum class Type {
        ANY,
        ONLY_ONE
    }

    class GridElement @JvmOverloads constructor(
        val label: String,
        val value: Any?,
        val selectionType: ViewType = ViewType.TEXT_VIEW,
        val isDefault: Boolean = false
    ) {
        var isChecked: Boolean = isDefault
    }

    class GridViewHolder(val binding: ViewDataBinding, val selectionType: Type) : RecyclerView.ViewHolder(binding.root)

    inner class GridAdapter : RecyclerView.Adapter<GridViewHolder>() {

        var items: List<GridElement> = emptyList()

        var onClickListener: View.OnClickListener? = null

        fun refreshItems() {
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = items[position].selectionType.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            val binding: CheckedValueBindingBase =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.selectable_checked_item, parent, false)
            val type = if (viewType == ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW.ordinal) Type.ONLY_ONE else Type.ANY
            return GridViewHolder(binding, type)
        }

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            val element = items[position]
            val binding = holder.binding as CheckedValueBindingBase
            binding.root.tag = element
            binding.checkedValue.tag = element
            binding.checkedValue.text = element.label
            binding.checkedValue.isChecked = element.isChecked
            binding.checkedValue.setOnClickListener { onTileClicked(holder, element) }
        }

        private fun onTileClicked(holder: GridViewHolder, element: GridElement) {
            when (holder.selectionType) {
                Type.ANY -> element.isChecked = !element.isChecked
                // A chosen tile stays chosen when it is tapped again.
                Type.ONLY_ONE -> {
                    items.forEach { it.isChecked = false }
                    element.isChecked = true
                }
            }
            refreshItems()
            onItemSelected?.invoke(element)
            onClickListener?.onClick(holder.binding.root)
        }
    }

    private val gridAdapter = GridAdapter()
    private val gridLayoutManager = GridLayoutManager(context, 2)
    private var onItemSelected: ((GridElement) -> Unit)? = null

    var spanCount: Int
        get() = gridLayoutManager.spanCount
        set(value) {
            gridLayoutManager.spanCount = value
        }

    var elements: List<GridElement>
        get() = gridAdapter.items
        set(value) {
            gridAdapter.items = value
            gridAdapter.refreshItems()
        }

    init {
        layoutManager = gridLayoutManager
        adapter = gridAdapter
    }

    fun setOnItemSelectedListener(listener: (GridElement) -> Unit) {
        onItemSelected = listener
    }

    fun setOnSelectItemListener(listener: View.OnClickListener) {
        gridAdapter.onClickListener = listener
    }

    /**
     * Checks the given element's tile without reporting it, as a preselection; in a single-choice
     * grid every other tile is unchecked.
     */
    fun setChecked(element: GridElement) {
        if (element.selectionType == ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW) {
            elements.forEach { it.isChecked = false }
        }
        element.isChecked = true
        gridAdapter.refreshItems()
    }

    /**
     * The value of the first checked tile, or null when none is checked.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> selectValue(): T? = elements.firstOrNull { it.isChecked }?.value as T?
}
