/*
 * Shows a full-screen list of language strings and closes on OK. Each row's click goes to a
 * PositionClickListener built from the row position, the number 1 and the adapter. The caller must
 * set values, baseActivity and profileViewModel before the view is created, because onViewCreated
 * reads them. These, selectedFlag and the fragment's Dialog are all passed to LanguagesAdapter.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.BaseFragment as GenericBaseActivity
import app.profile.ProfileViewModel
import app.binding.DialogListItemBinding
import com.igoe.fismobile.databinding.FragmentLanguagesListDialogBinding

class LanguagesListDialog : BaseFullScreenDialog() {

    private var binding: FragmentLanguagesListDialogBinding? = null

    lateinit var values:List<String>

    lateinit var baseActivity: GenericBaseActivity<*>

    lateinit var profileViewModel: ProfileViewModel

    var selectedFlag = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            FragmentLanguagesListDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * values, baseActivity and profileViewModel are lateinit and read here with no isInitialized
     * check. They must be set before this runs, or it throws UninitializedPropertyAccessException.
     * With null arguments nothing is bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { args ->
            binding?.title?.run {
                text = args.getString("title")
            }
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

            val currentValues = values



            // selectedFlag is a Boolean passed by value, so changing it later does not reach the
            // adapter. dialog is this fragment's Dialog as it stands now and may be null.
            val languagesAdapter = LanguagesAdapter(currentValues, baseActivity, profileViewModel, selectedFlag, dialog)

            binding?.recyclerView?.adapter = languagesAdapter

            binding?.btnOk?.setOnClickListener { dismiss() }
        }

    }

    class LanguageViewHolder(val binding: DialogListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LanguagesAdapter(
        val values: List<String>, val baseActivity: GenericBaseActivity<*>,
        val profileViewModel: ProfileViewModel, val selectedFlag: Boolean,
        val dialog: Dialog?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return LanguageViewHolder(DialogListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun getItemCount() = values.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as LanguageViewHolder
            viewHolder.binding.textView.let {

                it.text = values[position]
                // Each bind makes a new listener carrying the current position, so a recycled row
                // reports where it is now shown.
                it.setOnClickListener(PositionClickListener(position, 1, this))
            }
        }
    }

    companion object {
        /** The selection index that means no language is chosen yet. */
        const val NO_SELECTION = -1
    }
}
