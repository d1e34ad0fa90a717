/*
 * The profile hub, opened from the header's profile icon: one row per section (personal
 * information, cards, communication settings, login settings, app settings). A tapped row goes
 * through DispatchClickListener2 case 8, which opens the section's graph or screen when the
 * network is available.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import accounts.DispatchClickListener2
import app.util.UiHelpers
import binding.ViewProfileAdapterItemBinding
import com.igoe.fismobile.R

class Profile2Fragment : Fragment() {

    enum class Section(val title: String) {
        PERSONAL_INFORMATION("personal_information"),
        CARDS("profile_section_cards"),
        COMMUNICATION_SETTINGS("profile_section_communication_settings"),
        LOGIN_SETTINGS("profile_section_login_settings"),
        APP_SETTINGS("profile_section_app_settings")
    }

    class ItemViewHolder(val binding: ViewProfileAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class SectionAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount(): Int = Section.values().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(ViewProfileAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val section = Section.values()[position]
            holder.binding.itemTitle.text = UiHelpers.getLanguageStringValue(section.title)
            holder.binding.root.setOnClickListener(DispatchClickListener2(8, holder, this@Profile2Fragment, section))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.profile2_fragment, container, false) as LinearLayout
        // The section list fills the screen's container.
        root.addView(RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = SectionAdapter()
        })
        return root
    }
}
