/*
 * RecyclerView adapter that keeps two lists: items, which callers set, and currentItems, the list
 * actually shown, which createItems produces. Every change goes through updateItems. It captures
 * the shown list, runs the change, rebuilds currentItems and sends DiffUtil's computed updates to
 * the adapter. Binding hands each shown item to the view holder when it is a BindableViewHolder.
 */
package app.util2;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.Identifiable;

import java.util.List;

public abstract class BaseListAdapter<K, T extends Identifiable<K>, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<? extends T> items;
    /**
     * Both lists start as the same jf.w_2.j instance.
     */
    public List<? extends T> currentItems = items = jf.w_2.j;

    // applies the change, rebuilds the shown list and dispatches the difference
    public final void updateItems(tf.a_2<kotlin.Unit> action) {
        // The previous list is captured before the action runs and before createItems is called,
        // so the diff sees the state before and after the change.
        List previousItems = jf.u_2.O0((Iterable) currentItems);
        action.invoke();
        // calculateDiff runs on the calling thread, so a long list makes every update cost a full
        // diff on that thread.
        List newItems = currentItems = createItems();
        DiffUtil.calculateDiff(new DiffCallback<>(previousItems, newItems)).dispatchUpdatesTo(this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.currentItems.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(VH viewholder, int i) {
        // Holders that are not BindableViewHolder are left untouched; this method is not final, so
        // subclasses can bind them.
        Identifiable t = this.currentItems.get(i);
        if (viewholder instanceof BindableViewHolder) {
            ((BindableViewHolder) viewholder).bind(t);
        }
    }

    public abstract List<T> createItems();

    public final void setItems(List<? extends T> list) {
        // Assigning items alone would skip createItems and the diff; passing the assignment as the
        // action keeps the shown list and its change notifications in step.
        updateItems(new SetItemsAction(this, list));
    }

    public static final class SetItemsAction extends uf.k_2 implements tf.a_2 {
        public final BaseListAdapter adapter;
        public final List list;

        public SetItemsAction(BaseListAdapter adapter, List list) {
            super(0);
            this.adapter = adapter;
            this.list = list;
        }

        @Override
        public final Object invoke() {
            BaseListAdapter adapter = this.adapter;
            List list = this.list;
            uf.j_2.f(list, "<set-?>");
            adapter.items = list;
            return if_.b0_2.a;
        }
    }
}
