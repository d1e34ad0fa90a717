/*
 * The two ways BaseFragment.showDialog puts a dialog fragment on screen: DialogPresenter shows it
 * with DialogFragment.show, CancellableDialogPresenter (the spinner) adds it allowing state loss,
 * at once where it can (so a spinner hidden right after its show never stays up), once while its
 * add is pending.
 * Neither changes the dialog's own isCancelable.
 */
package app.clicklistener

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Collections
import java.util.WeakHashMap

open class DialogPresenter {
    open fun show(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String) {
        dialog.show(fragmentManager, tag)
    }

    companion object Default : DialogPresenter()
}

object CancellableDialogPresenter : DialogPresenter() {
    // Dialogs whose add is committed but has not run yet; showing one again before then (two
    // loads starting the spinner in one pass) would add it twice.
    private val pending: MutableSet<DialogFragment> = Collections.newSetFromMap(WeakHashMap())

    override fun show(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String) {
        if (!pending.add(dialog)) return
        val add = fragmentManager.beginTransaction().add(dialog, tag)
            .runOnCommit { pending.remove(dialog) }
        // Added at once, so that a hide right after finds it added and dismisses it; while the
        // manager is busy moving its fragments, the add waits for its turn.
        try {
            add.commitNowAllowingStateLoss()
        } catch (e: IllegalStateException) {
            add.commitAllowingStateLoss()
        }
    }
}
