/*
 * Abstract holder for an ImageView and a label TextView that a concrete binding supplies. Both are
 * stored as given, and this class binds no values into them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageView imageView;

  public final TextView labelView;

  public ImageTextBinding2(Object _bindingComponent, View _root,
      ImageView imageView, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.labelView = labelView;
  }
}
