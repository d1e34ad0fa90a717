/*
 * Holds the views of the fragment_find_location layout: chooseOptionDefault, chooseOptionIos,
 * chooseOptionTracking, onboardingSkipButton, submitButton, titleText, onBoardingHeader and
 * trackingEnableProgress. The concrete binding that the mapper
 * builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Abstract: the layout's concrete binding supplies the flag handling, while this class stores the
 * eight views and inflates the layout.
 */
public abstract class FragmentFindLocationBinding extends ViewDataBinding {
    /**
     * The three choice options are CompoundButtons, so callers can read or set the checked state
     * of each without a cast.
     */
    public final CompoundButton chooseOptionDefault;
    public final CompoundButton chooseOptionIos;
    public final CompoundButton chooseOptionTracking;
    /**
     * onboardingSkipButton, titleText and trackingEnableProgress are typed as plain View, so only
     * View methods are available on them without casting.
     */
    public final View onboardingSkipButton;
    public final TextView submitButton;
    public final View titleText;
    public final TitledLinearLayout onBoardingHeader;
    public final View trackingEnableProgress;

    /**
     * The parameter order must match the order in which the concrete binding passes its looked-up
     * views. Swapping two of the three CompoundButtons would still compile but would bind the
     * wrong options.
     */
    protected FragmentFindLocationBinding(Object bindingComponent, View root, int localFieldCount, CompoundButton chooseOptionDefault, CompoundButton chooseOptionIos, CompoundButton chooseOptionTracking, View onboardingSkipButton, TextView submitButton, View titleText, TitledLinearLayout onBoardingHeader, View trackingEnableProgress) {
        // The concrete binding in this package passes 0 here, because it watches no observable
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.chooseOptionDefault = chooseOptionDefault;
        this.chooseOptionIos = chooseOptionIos;
        this.chooseOptionTracking = chooseOptionTracking;
        this.onboardingSkipButton = onboardingSkipButton;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.onBoardingHeader = onBoardingHeader;
        this.trackingEnableProgress = trackingEnableProgress;
    }

    /**
     * Goes through DataBindingUtil, which returns the layout's concrete binding. With attachToRoot
     * true, the inflated view is added to root; the generic return type is inferred, so no cast is
     * needed.
     */
    public static FragmentFindLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_find_location, root, attachToRoot);
    }
}
