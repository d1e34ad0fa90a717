/*
 * Abstract holder for three DetailsRow views that a concrete binding passes in. They are stored as
 * given, and nothing is bound at this level. DEFAULT_VALUE is fixed at 0.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.common.DetailsRow;

public abstract class DetailsRowsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final DetailsRow thirdRow;

  public final DetailsRow secondRow;

  public final DetailsRow firstRow;

  public DetailsRowsBinding(Object _bindingComponent, View _root,
      DetailsRow thirdRow, DetailsRow secondRow, DetailsRow firstRow) {
    super(_bindingComponent, _root, 0);
    this.thirdRow = thirdRow;
    this.secondRow = secondRow;
    this.firstRow = firstRow;
  }
}
