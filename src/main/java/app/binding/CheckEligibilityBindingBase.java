/*
 * Holds the views of the fragment_check_eligibility layout: checkEligibilityCopyrightDisclaimer,
 * checkEligibilityResultContainer, checkEligibilityResultDescription, checkEligibilityResultHeader,
 * checkEligibilityResultIcon, scanAnotherButton and previewView. CheckEligibilityBinding extends
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are final and set once by the constructor from views the subclass looks up; the base adds
 * no variables or binding logic.
 */
public abstract class CheckEligibilityBindingBase extends ViewDataBinding {
    public final TextView checkEligibilityCopyrightDisclaimer;
    public final LinearLayout checkEligibilityResultContainer;
    public final TextView checkEligibilityResultDescription;
    public final TextView checkEligibilityResultHeader;
    public final ImageView checkEligibilityResultIcon;
    /**
     * A plain Button; no click handling is attached in this class.
     */
    public final Button scanAnotherButton;
    /**
     * CameraX view that shows the camera feed.
     */
    public final PreviewView previewView;

    /**
     * Parameters follow the binding component and root in the same order as the fields.
     */
    protected CheckEligibilityBindingBase(Object bindingComponent, View root, TextView checkEligibilityCopyrightDisclaimer, LinearLayout checkEligibilityResultContainer, TextView checkEligibilityResultDescription, TextView checkEligibilityResultHeader, ImageView checkEligibilityResultIcon, Button scanAnotherButton, PreviewView previewView) {
        // 0 local fields: nothing observable is tracked at this level.
        super(bindingComponent, root, 0);
        this.checkEligibilityCopyrightDisclaimer = checkEligibilityCopyrightDisclaimer;
        this.checkEligibilityResultContainer = checkEligibilityResultContainer;
        this.checkEligibilityResultDescription = checkEligibilityResultDescription;
        this.checkEligibilityResultHeader = checkEligibilityResultHeader;
        this.checkEligibilityResultIcon = checkEligibilityResultIcon;
        this.scanAnotherButton = scanAnotherButton;
        this.previewView = previewView;
    }
}
