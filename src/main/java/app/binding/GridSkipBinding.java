/*
 * Abstract binding holding a selectable grid and a skip button for a subclass layout; both
 * references are final and are set once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;

abstract public class GridSkipBinding extends ViewDataBinding {
    public static final int IDS;
    public final GridSelectableView grid;
    public final OnboardingSkipButtonView skipButton;

    static {
        IDS = 0;
    }

    public GridSkipBinding(Object obj, View root, GridSelectableView grid, OnboardingSkipButtonView skipButton) {
        super(obj, root, 0);
        this.grid = grid;
        this.skipButton = skipButton;
    }
}
