/*
 * Abstract binding that holds a title TextView, a RecyclerView list, a SearchEditText and a
 * TitledLinearLayout, all supplied by a concrete subclass, plus a QuanoTixViewModel field.
 * Subclasses must implement setViewModel. This class only stores the views and never reads
 * mViewModel itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quanotix.QuanoTixViewModel;

import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.TitledLinearLayout;

public abstract class SearchListBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView titleView;

  public final RecyclerView listView;

  public final SearchEditText searchView;

  public final TitledLinearLayout containerView;

  public QuanoTixViewModel mViewModel;

  public SearchListBinding2(Object _bindingComponent, View _root,
      TextView titleView, RecyclerView listView, SearchEditText searchView,
      TitledLinearLayout containerView) {
    super(_bindingComponent, _root, 2);
    this.titleView = titleView;
    this.listView = listView;
    this.searchView = searchView;
    this.containerView = containerView;
  }
  public abstract void setViewModel(QuanoTixViewModel viewModel);
}
