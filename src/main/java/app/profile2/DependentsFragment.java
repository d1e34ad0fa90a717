/*
 * Adapts a list of Dependent records to RecyclerView rows. It inflates view_dependent_item for
 * each row and binds the row's Dependent into it. The owner replaces the public dependents list as
 * a whole. Each row click goes to a DispatchClickListener that holds the row position and this
 * adapter, and through the adapter the ProfileViewModel kept here can be reached.
 */
package app.profile2;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.igoe.fismobile.R;

import java.util.List;

import accounts.DispatchClickListener;
import app.binding.ViewDependentItemBinding;
import app.profile.ProfileViewModel;

public final class DependentsFragment extends RecyclerView.Adapter {
   public final ProfileViewModel profileModel;
   public List<Dependent> dependents;

   public DependentsFragment(ProfileViewModel profileModel) {
      super();
      this.profileModel = profileModel;
      this.dependents = (List)jf.w_2.j;
   }

   @Override
   public int getItemCount() {
      return this.dependents.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DependentViewHolder dependentHolder = (DependentViewHolder)holder;
      // The position indexes the current dependents list, so the list must not shrink between a
      // count query and binding.
      Dependent dependent = this.dependents.get(position);
      ViewDependentItemBinding binding = dependentHolder.binding;
      binding.setDependent(dependent);
      binding.executePendingBindings();
      // The listener keeps the position from bind time; rows bound again after a change get a new
      // listener.
      DispatchClickListener listener = new DispatchClickListener(position, 3, this);
      dependentHolder.itemView.setOnClickListener(listener);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ViewDependentItemBinding binding = (ViewDependentItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_dependent_item, parent, false, null);
      return new DependentViewHolder(binding);
   }
}
