/*
 * Shows the app settings list, with one row for each SettingsAction constant, rendered by an
 * adapter nested in the fragment. The layout is given to the Fragment constructor, so
 * onViewCreated only binds the view and attaches the adapter. Each row shows the action's
 * localized name and shows or hides its secondary text according to the action and a build flag.
 * Clicks go to a ClickDispatcher along with the holder, this fragment and the action.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentAppSettingsBinding
import binding.ViewProfileAdapterItemBinding
import app.ui.list.ClickDispatcher
import com.igoe.fismobile.R
import app.util.UiHelpers.getLanguageStringValue
import com.igoe.fismobile.BuildConfig

class AppSettingsFragment : Fragment(R.layout.fragment_app_settings) {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentAppSettingsBinding.bind(view)

        val settingsAdapter = AppSettingsAdapter(this)
        binding.settingsList.adapter = settingsAdapter
    }

    class AppSettingsAdapter(
        private val parentFragment: AppSettingsFragment
    ) : RecyclerView.Adapter<AppSettingsViewHolder>() {

        /**
         * Holds every enum constant in declaration order, so a row's position indexes straight
         * into this list and each new constant adds a row.
         */
        private val actions: List<SettingsAction> = SettingsAction.values().toList()

        override fun getItemCount(): Int = actions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppSettingsViewHolder {
            // requireContext requires the fragment to be attached. Passing false lets the
            // RecyclerView add the inflated row itself.
            val inflater = LayoutInflater.from(parentFragment.requireContext())
            val binding = ViewProfileAdapterItemBinding.inflate(inflater, parent, false)
            return AppSettingsViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AppSettingsViewHolder, position: Int) {
            val action = actions[position]
            val fragment = parentFragment
            holder.binding.apply {
                titleText.text = action.visibleName
                singleText.apply {
                    // Only SOFT_UPDATE can show its secondary text, and only when
                    // IS_GOOGLE_PLAY_SVC_AVAILABLE is true. Every branch sets visibility
                    // explicitly because holders are recycled between positions and would
                    // otherwise keep a previous row's state.
                    when (action) {
                        SettingsAction.SOFT_UPDATE -> {
                            when (BuildConfig.IS_GOOGLE_PLAY_SVC_AVAILABLE) {
                                false -> textView?.visibility = View.GONE
                                true -> textView?.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            textView?.visibility = View.GONE
                        }
                    }
                }
                root.setOnClickListener(ClickDispatcher(3, holder, fragment, action))
            }
        }
    }

    class AppSettingsViewHolder(
        val binding: ViewProfileAdapterItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    enum class SettingsAction {
        SOFT_UPDATE;

        /**
         * The when must cover every constant, so a new action does not compile until it is given a
         * name key.
         */
        val visibleName: String
            get() = when (this) {
                SOFT_UPDATE -> getLanguageStringValue("update_app")
            }
    }
}
