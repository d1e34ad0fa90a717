/*
 * Handles a pick from the employer popup: it moves the fragment's spinner and the view model's
 * selected tab to one past the clicked row, passes the employer name on, then closes the popup.
 */
package app.impersonation

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import com.zenrador.fismobile.fragment.impersonation.ImpersonationFragment

class ImpersonationPopupItemClickListener(
    private val fragment: ImpersonationFragment,
    private val popupWindow: ListPopupWindow,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        // The cast assumes the adapter holds Strings; any other item type throws
        // ClassCastException here.
        val emprName = parent.getItemAtPosition(position) as String
        fragment.binding?.searchBySpinner?.setSelection(position + 1)
        fragment.viewModel.selectedTab.set(position + 1)
        fragment.onEmployerSelected(emprName)
        popupWindow.dismiss()
    }
}
