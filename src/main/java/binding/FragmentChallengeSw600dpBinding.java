/*
 * Binds the fragment_challenge layout (its sw600dp copy), which holds the same views as the
 * default one: FragmentChallengeBinding finds and binds them.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentChallengeSw600dpBinding extends FragmentChallengeBinding {

    public FragmentChallengeSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
}
