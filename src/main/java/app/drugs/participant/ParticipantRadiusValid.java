/*
 * Derived data-binding boolean that recomputes its value from a radius and its text on every get
 * instead of storing one.
 */
package app.drugs.participant;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

public final class ParticipantRadiusValid extends ObservableBoolean {
    public final ObservableDouble radius;
    public final ObservableField<String> text;

    public ParticipantRadiusValid(ObservableDouble radius, ObservableField<String> text, Observable[] dependencies) {
        // Bound views are told to re-read only when one of these dependencies changes, so radius
        // and text refresh the value only if they are listed.
        super(dependencies);
        this.radius = radius;
        this.text = text;
    }

    // valid when the radius is positive and the text is not empty
    @Override
    public final boolean get() {
        // Example: radius 5.0 with text "" gives false, and a radius of 0.0, a negative radius or
        // NaN gives false without reading text.
        if (this.radius.get() > 0.0d) {
            CharSequence sequence = this.text.get();
            return sequence != null && sequence.length() != 0;
        }
        return false;
    }
}
