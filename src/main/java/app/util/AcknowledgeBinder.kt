/*
 * Wires an acknowledgement checkbox: checking it opens the confirmation dialog through showDialog,
 * and the dialog's choice sets the toggle view model and, through updateState, the box itself
 * (see AcknowledgeCheckedListener and ActionCallback). A null box is left alone.
 */
package app.util

import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import app.util2.AcknowledgeCheckedListener
import app.viewmodel.user.ToggleViewModel

object AcknowledgeBinder {
    fun bind(
        box: CompoundButton?,
        owner: LifecycleOwner,
        showDialog: (String, String, String, String, (Int) -> Any?) -> Unit,
        updateState: (Boolean, CompoundButton) -> Unit,
        viewModel: ToggleViewModel,
        message: String,
        title: String,
        cancelText: String,
        agreeText: String
    ) {
        val dialog = object : tf.s_2<String, String, String, String, (Int) -> Any?, Unit> {
            override fun invoke(p1: String, p2: String, p3: String, p4: String, p5: (Int) -> Any?) =
                showDialog(p1, p2, p3, p4, p5)
        }
        val update = object : tf.p_2<Boolean, CompoundButton, Unit> {
            override fun invoke(p1: Boolean, p2: CompoundButton) = updateState(p1, p2)
        }
        box?.setOnCheckedChangeListener(
            AcknowledgeCheckedListener(viewModel, dialog, message, title, cancelText, agreeText, update)
        )
    }
}
