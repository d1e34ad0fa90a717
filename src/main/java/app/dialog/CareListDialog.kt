/*
 * Shows a full-screen list of key/label pairs, lets the user pick one, and hands the pick back
 * through a MutableLiveData the caller owns. onViewCreated finds where the caller's current pair
 * sits in values and builds a CareAdapter starting at that selectedIndex. While the dialog is open
 * the adapter alone tracks the selection. OK reads the adapter's selectedIndex back out.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.igoe.fismobile.R
import app.binding.DialogListItemBinding
import com.igoe.fismobile.databinding.FragmentQuanoTixListItemsDialogBinding

class CareListDialog : BaseFullScreenDialog() {
    /**
     * Both fields are set by the caller. A dialog that the framework recreates has lost them, so
     * it closes.
     */
    lateinit var values:List<Pair<String, String>>
    lateinit var selectedValue: MutableLiveData<Pair<String, String>>

    /**
     * Held only between onCreateView and onDestroyView, so every use goes through ?. and the
     * dialog keeps no destroyed views.
     */
    private var binding: FragmentQuanoTixListItemsDialogBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentQuanoTixListItemsDialogBinding.inflate(inflater,container,false)
        this.binding = binding
        return binding.root
    }



    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::values.isInitialized || !::selectedValue.isInitialized) {
            dismiss()
            return
        }

        // All wiring sits inside this block, so with null arguments the list stays empty and OK
        // gets no listener.
        arguments?.let { args ->
            binding?.title?.run {
                text = args.getString("title")
            }
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            val currentValue = values
            // Only first elements are compared: values [(a,A),(b,B)] with selected (b,X) gives 1.
            // indexOfFirst gives -1 when nothing matches or selectedValue holds null, so no row
            // opens black.
            val careAdapter = CareAdapter(currentValue.indexOfFirst { it.first == selectedValue.value?.first  },values)
            binding?.recyclerView?.adapter = careAdapter
            binding?.btnOk?.setOnClickListener {
                careAdapter.selectedIndex.takeIf { it >= 0 }?.let {
                    // OK publishes the pair at the adapter's current selectedIndex to
                    // selectedValue, when a row is selected.
                    selectedValue.value = values[it]
                }
            }



    }

}

    class CareViewHolder(val binding: DialogListItemBinding) :
      RecyclerView.ViewHolder(binding.root)


    class CareAdapter(
        var selectedIndex: Int,
        val values: List<Pair<String, String>>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {



        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return CareViewHolder(DialogListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun getItemCount() = values.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as CareViewHolder
            viewHolder.binding.textView.let {
                it.text = values[position].second
                val context = viewHolder.binding.root.context
                // Color is derived from selectedIndex on every bind, so rebinding a row after the
                // selection moves restores dark gray.
                it.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (selectedIndex == position) {
                            R.color.black
                        } else {
                            R.color.dark_gray
                        }
                    )
                )
                // Highlight the tapped item and redraw the previously selected one
                it.setOnClickListener { _ ->
                    val previousIndex = selectedIndex
                    // position is the one captured when this row was bound. The tapped row is
                    // recolored directly and is not rebound.
                    selectedIndex = position
                    it.setTextColor(ContextCompat.getColor(context, R.color.black))
                    notifyItemChanged(previousIndex)
                }
            }
        }
    }
}
