/*
 * Observable true/false state of a form field, such as whether its error shows. It can be built
 * on other observables, and then notifies whenever one of them changes.
 */
package app.util2;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public class BooleanState extends ObservableBoolean {
    public BooleanState(Observable... dependencies) {
        super(dependencies);
    }
}
