/*
 * Ties an acknowledgement check box to a ToggleViewModel that enables a screen's next button:
 * ticking the box first shows an acknowledgement dialog, and only agreeing there ticks it and
 * enables the button (AcknowledgeCheckedListener and ActionCallback); unticking disables it.
 */
package util

import android.widget.CheckBox
import android.widget.CompoundButton
import app.clicklistener.BaseFragment
import app.util2.AcknowledgeCheckedListener
import app.util2.ActionCallback
import app.viewmodel.user.ToggleViewModel

fun bindNextButton(
    checkBox: CheckBox?,
    activity: BaseFragment<*>,
    acknowledgeDialogShower: (String, String, String, String, ActionCallback) -> Unit,
    buttonCheckSetter: (Boolean, CompoundButton) -> Unit,
    viewModel: ToggleViewModel,
    message: String,
    neutralButtonText: String,
    negativeButtonText: String,
    positiveButtonText: String
) {
    if (checkBox == null || activity.isFinishing) return
    val showDialog = object : tf.s_2<String, String, String, String, ActionCallback, Unit> {
        override fun invoke(p1: String, p2: String, p3: String, p4: String, p5: ActionCallback) =
            acknowledgeDialogShower(p1, p2, p3, p4, p5)
    }
    val updateState = object : tf.p_2<Boolean, CompoundButton, Unit> {
        override fun invoke(p1: Boolean, p2: CompoundButton) = buttonCheckSetter(p1, p2)
    }
    checkBox.setOnCheckedChangeListener(
        AcknowledgeCheckedListener(
            viewModel, showDialog, message, neutralButtonText, negativeButtonText, positiveButtonText, updateState
        )
    )
}
