/*
 * Edits a dependent. The status row (dependentStatusView) shows only when the dependent may be the
 * spouse, and its check box marks them so; the save button (ActionClickListener) submits them
 * with the dependents already on file, which the opening screen hands over.
 */
package dependents

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import app.profile.DependentEditorViewModel
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.profile.Dependent
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class DependentEditorFragment : Fragment(R.layout.fragment_dependent_editor) {

    private val editorViewModel: DependentEditorViewModel by koinViewModel()

    /** The dependents already on file; null until the opening screen sets them. */
    var dependents: DependentList? = null

    /** The views of the layout; set only while the view exists. */
    var binding: Views? = null

    class DependentList(private val dependents: List<Dependent>) {
        fun getDependents(): List<Dependent> = dependents
    }

    class Views(root: View) {
        val dependentStatusView: View? = root.findViewById(R.id.dependent_status_view)
        val dependentCheckBox: CheckBox? = root.findViewById(R.id.dependent_check_box)
    }

    fun viewModel(): DependentEditorViewModel = editorViewModel

    fun dependent(): DependentList? = dependents

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Views(view)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
