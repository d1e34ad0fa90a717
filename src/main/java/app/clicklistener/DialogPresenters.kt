/*
 * The two ways BaseFragment.showDialog puts a dialog fragment on screen: DialogPresenter shows it
 * with DialogFragment.show, CancellableDialogPresenter (the spinner) adds it allowing state loss.
 * Neither changes the dialog's own isCancelable.
 */
package app.clicklistener

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class DialogPresenter {
    open fun show(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String) {
        dialog.show(fragmentManager, tag)
    }

    companion object Default : DialogPresenter()
}

object CancellableDialogPresenter : DialogPresenter() {
    override fun show(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String) {
        fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
    }
}
