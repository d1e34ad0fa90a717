/*
 * Adding a dependent from the personal information screen: the add-dependent form with the view
 * model of the add-dependent graph. A complete form is submitted at once (no accounts are linked
 * to the new dependent) and the screen goes back to the personal information, which reloads the
 * dependents; a refused dependent shows the server's error and stays on the form.
 */
package dependents

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.profile.AddDependentSubmitCoroutine
import app.profile.DependentEditorViewModel
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.e_2

class ProfileAddDependentFragment : AddDependentFragment() {

    private val dependentViewModel: DependentEditorViewModel by lazy {
        e_2.l(this, DependentEditorViewModel::class, {
            findNavController().getBackStackEntry(R.id.add_dependent_graph)
        }, null)
    }

    override fun getFormViewModel(): DependentEditorViewModel = dependentViewModel

    override fun initForm() {
        val viewModel = dependentViewModel
        viewLifecycleOwner.lifecycleScope.launch {
            requireBaseActivity().showSpinner()
            try {
                viewModel.AddDependentSubmitCoroutine(viewModel.service.getUserInfo(), emptyList(), false)
                viewModel.onComplete?.invoke()
                findNavController().popBackStack(R.id.add_dependent_graph, true)
            } catch (e: ApiException) {
                requireBaseActivity().showApiError(e)
            } finally {
                requireBaseActivity().hideSpinner()
            }
        }
    }
}
