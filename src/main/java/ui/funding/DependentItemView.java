/*
 * Row view for one dependent. It inflates its layout, looks up the header, the name checkbox, the
 * edit button, the expand indicator and the content container, and lets the indicator open or
 * close the content. Toggling the indicator shows or hides the content, raises the header when
 * open and tells the ExpandListener, while setExpanded changes the same indicator state from code
 * without telling anyone. The name checkbox and the edit button forward to listeners that the
 * owner supplies.
 */
package ui.funding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import layout.DefaultContainerSetup;
import layout.ContainerSetup;

import com.igoe.fismobile.R;

import app.listeners.FragmentClickListener;

import runtime.Checks;

public final class DependentItemView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    public final TextView editButton;
    public final LinearLayout conditionsContainer;
    public final LinearLayout contentContainer;
    public final CheckBox indicator;
    public final ViewGroup indicatorContainer;
    public final CheckBox dependentCheckbox;
    public final ViewGroup header;
    /**
     * Optional; while it is null, expand changes are not reported.
     */
    public ExpandListener expandListener;

    public interface ExpandListener {
        void onExpandChanged(boolean isExpanded);
    }

    public DependentItemView(Context context) {
        super(context, null, 0);
        ContainerSetup helper = new DefaultContainerSetup();
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_funding_calculator_dependent_item, this);
        View findViewById = findViewById(R.id.edit_button);
        // Each found view goes through Checks.checkValue before the cast, and a view of a
        // different class makes the cast throw ClassCastException.
        Checks.checkValue(findViewById, "findViewById(R.id.edit_button)");
        editButton = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.conditions_container);
        Checks.checkValue(findViewById2, "findViewById(R.id.conditions_container)");
        conditionsContainer = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.content_container);
        Checks.checkValue(findViewById3, "findViewById(R.id.content_container)");
        contentContainer = (LinearLayout) findViewById3;
        View findViewById4 = findViewById(R.id.open_closed_indicator);
        Checks.checkValue(findViewById4, "findViewById(R.id.open_closed_indicator)");
        indicator = (CheckBox) findViewById4;
        View findViewById5 = findViewById(R.id.open_closed_indicator_container);
        Checks.checkValue(findViewById5, "findViewById(R.id.open_closed_indicator_container)");
        indicatorContainer = (ViewGroup) findViewById5;
        View findViewById6 = findViewById(R.id.dependent_checkbox);
        Checks.checkValue(findViewById6, "findViewById(R.id.dependent_checkbox)");
        dependentCheckbox = (CheckBox) findViewById6;
        View findViewById7 = findViewById(R.id.header);
        Checks.checkValue(findViewById7, "findViewById(R.id.header)");
        header = (ViewGroup) findViewById7;


        // helper sets up contentContainer once all views are found, and it is not kept afterwards.
        helper.apply(contentContainer);
        indicator.setOnCheckedChangeListener(this);
        // Taps on the container around the indicator go to a FragmentClickListener built with this
        // view.
        indicatorContainer.setOnClickListener(new FragmentClickListener(28, this));
    }

    public final void setOnExpandListener(ExpandListener onExpandListener) {
        expandListener = onExpandListener;
    }

    public final ExpandListener getOnExpandListener() {
        return expandListener;
    }

    /**
     * Checked means open: the content becomes visible and the header takes the elevation from the
     * dimension resource. Unchecked uses GONE, so the content takes no space, and sets the
     * elevation to zero. The listener is told after the view has changed.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            contentContainer.setVisibility(View.VISIBLE);
            header.setElevation(getResources().getDimension(R.dimen.funding_calculator_dependent_elevation));
            if (expandListener != null) {
                expandListener.onExpandChanged(true);
            }
        } else {
            contentContainer.setVisibility(View.GONE);
            header.setElevation(0f);
            if (expandListener != null) {
                expandListener.onExpandChanged(false);
            }
        }
    }

    public final void setButtonClickListener(View.OnClickListener onClickListener) {
        Checks.checkParameter(onClickListener, "listener");
        editButton.setOnClickListener(onClickListener);
    }



    /**
     * Sets the dependent's name checkbox, not the expand indicator, and its listener fires if the
     * state changes.
     */
    public final void setChecked(boolean isChecked) {
        dependentCheckbox.setChecked(isChecked);
    }

    public final void setCheckedChangedListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        Checks.checkParameter(onCheckedChangeListener, "listener");
        dependentCheckbox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Removing the listener while setting the indicator keeps onCheckedChanged from running. As a
     * result the ExpandListener is not told and the header elevation stays as it was.
     */
    public final void setExpanded(boolean isExpanded) {
        contentContainer.setVisibility(isExpanded ? VISIBLE : GONE);
        indicator.setOnCheckedChangeListener(null);
        indicator.setChecked(isExpanded);
        indicator.setOnCheckedChangeListener(this);
    }

    public final void setText(String dependentName) {
        Checks.checkParameter(dependentName, "text");
        dependentCheckbox.setText(dependentName);
    }

    /**
     * True hides the indicator container and with it the tap target for expanding, while false
     * shows it. The rest of the row keeps its visibility.
     */
    public final void setVisibility(boolean isHidden) {
        indicatorContainer.setVisibility(isHidden ? GONE : VISIBLE);
    }
}
