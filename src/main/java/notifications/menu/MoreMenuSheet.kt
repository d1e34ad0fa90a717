package notifications.menu

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.DialogMoreMenuBinding
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.igoe.fismobile.R

// With every value defaulted, the framework can recreate the sheet through a no-argument
// constructor; a sheet recreated so has lost its screen and opportunity, and closes.
class MoreMenuSheet(private val fragment: NotificationCenterFragment? = null, private val opportunity: Opportunity? = null, @JvmField val showActions: Boolean = false, @JvmField val source: String = "") : BottomSheetDialogFragment() {

    // Read by the menu's binding: the screen that updates the read status, and the opportunity it is for.
    @JvmField
    val viewModel = fragment

    @JvmField
    val opportunityId = opportunity

    private var behavior: BottomSheetBehavior<*>? = null

    private lateinit var binding: DialogMoreMenuBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated with no parent because the dialog hosts the root as its content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_more_menu, null, false)
        dialog.setContentView(binding.root)
        // The root only has the bottom sheet container as parent after setContentView, so this
        // must follow it.
        behavior = BottomSheetBehavior.from(binding.root.parent as View)
        binding.lifecycleOwner = this
        binding.setMoreMenuSheet(this)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fragment == null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Opens fully expanded instead of at peek height. behavior stays null if onCreateDialog
        // has not run.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
