/*
 * Abstract binding for a dependent's details: two linear layouts, an action button and an avatar
 * image. It also holds three nullable variables, the view model, the dependent record and
 * Resources, which subclasses fill through the abstract setters. It passes zero observed-field
 * slots to ViewDataBinding, so none of these variables is watched for field changes.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dependent.DependentsViewModel;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;

/**
 * Declares references to the views of a dependent's details.
 */
public abstract class DependentDetailsBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    /**
     * All three variables start null. They are filled only by the setters below or by direct
     * assignment to the public fields.
     */
    @Nullable
    public DependentsViewModel viewModel;

    @Nullable
    public DependentDetails dependent;

    @Nullable
    public Resources resources;

    // widgets
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView avatarView;

    /*
     * Constructor.
     */
    public DependentDetailsBinding(
            Object component,
            View root,
            LinearLayout firstLayout,
            LinearLayout secondLayout,
            Button actionButton,
            ImageView avatarView)
    {
        // Zero observed-field slots, so onFieldChange has no local field ids to report.
        super(component, root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.actionButton = actionButton;
        this.avatarView = avatarView;
    }

    /**
     * Each setter is left to a subclass, and nothing here ties the three calls to an order.
     */
    public abstract void setDependent(@Nullable DependentDetails dependent);
    public abstract void setViewModel(@Nullable DependentsViewModel viewModel);
    public abstract void setResources(@Nullable Resources resources);
}
