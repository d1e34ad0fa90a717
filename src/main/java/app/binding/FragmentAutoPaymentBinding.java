/*
 * Abstract binding that keeps two buttons, a radio group and its two radio buttons for a
 * two-option choice screen; a subclass passes the views in, and they stay fixed for the life of
 * the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

abstract public class FragmentAutoPaymentBinding extends ViewDataBinding {

    public static final int IDS;
    public final Button firstButton;
    public final Button secondButton;
    public final RadioGroup radioGroup;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;

    static {
        // IDS is assigned in a static block rather than inline, so it is not a compile-time
        // constant and is read from the class at run time.
        IDS = 0;
    }

    public FragmentAutoPaymentBinding(Object obj, View view, Button firstButton, Button secondButton,
                                      RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio) {
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }
}
