/*
 * Shows a full-screen list of key and label pairs and lets the user mark one. The choice is
 * written to selectedValue when the action button is pressed. Factory puts the pairs and the
 * current choice into fields and the title into the arguments bundle. onViewCreated reads both,
 * finds the row of the current choice by key and hands it to ItemAdapter. ItemAdapter colours the
 * selected row black and every other row dark gray.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogListItemBinding
import app.binding.ListItemsDialogBinding
import com.igoe.fismobile.R

class ListDialogFragment : BaseFullScreenDialog() {

    /**
     * Each pair is a key (first) and a shown label (second). Factory sets this; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var values: List<Pair<String, String>>

    lateinit var selectedValue: MutableLiveData<Pair<String, String>?>
    private var binding: ListItemsDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ListItemsDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Drops the binding so no views are held after the view is destroyed.
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, the list is left unbound.
        val arguments = arguments ?: return

        binding?.emptyText?.text = arguments.getString(TITLE)
        binding?.itemList?.layoutManager = LinearLayoutManager(context)

        // Matches by key only. With no current choice, or a key that is not in values, this is -1
        // and no row starts black.
        val index = values.indexOfFirst { it.first == selectedValue.value?.first }
        val adapter = ItemAdapter(index, values)
        binding?.itemList?.adapter = adapter

        binding?.actionButton?.setOnClickListener {
            // getOrNull turns a selectedIndex of -1 into null, so confirming without a pick stores
            // null.
            selectedValue.value = values.getOrNull(adapter.selectedIndex)
            dismiss()
        }
    }

    class ItemViewHolder(internal val binding: DialogListItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemAdapter(
        var selectedIndex: Int,
        private val items: List<Pair<String, String>>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vh = holder as ItemViewHolder
            val binding = vh.binding

            binding.textView.text = items[position].second
            val context = binding.root.context

            val colorId = if (selectedIndex == position) R.color.black else R.color.dark_gray
            val color = ContextCompat.getColor(context, colorId)
            binding.textView.setTextColor(color)

            // Uses the position this row was bound at. Rebinding the old index repaints it dark
            // gray, since only one index can equal selectedIndex.
            binding.textView.setOnClickListener {
                val index = selectedIndex
                selectedIndex = position

                binding.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                notifyItemChanged(index)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DialogListItemBinding.inflate(inflater, parent, false)

            return ItemViewHolder(binding)
        }
    }

    object Factory {
        fun newInstance(
            title: String?,
            values: List<Pair<String, String>>,
            selected: Pair<String, String>?
        ): ListDialogFragment {
            val fragment = ListDialogFragment()

            fragment.values = values
            fragment.selectedValue = MutableLiveData(selected)

            fragment.arguments = bundleOf(
                TITLE to title
            )

            return fragment
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        private const val TITLE = "title"
    }
}
