/*
 * Runs one deferred owner event for an item, with mode choosing which. Mode 0 removes the owner
 * from the registry's active and closing lists while holding the registry lock, then runs the
 * owner's release handling and notifies its listener. Any other mode only reports the item as
 * ready.
 */
package app.callbacks;

public final class ReleaseTask implements Runnable
{
    public final ReleaseOwner owner;
    public final ReleaseItem item;
    public final int mode;
    
    public ReleaseTask(final ReleaseOwner owner, final ReleaseItem item, final int mode) {
        this.owner = owner;
        this.item = item;
        this.mode = mode;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final ReleaseOwner owner = this.owner;
                final ReleaseItem item = this.item;
                final ReleaseRegistry registry = owner.registry;
                // the owner is dropped from both registry lists before anyone is told
                synchronized (registry.lock) {
                    registry.activeOwners.remove(owner);
                    registry.closingOwners.remove(owner);
                }
                // Both release callbacks run after the lock is released and after both list
                // removals, so they see the owner already gone from the registry.
                owner.onReleased(item);
                owner.listener.released(item);
                return;
            }
            default:
                this.owner.listener.ready(this.item);
                return;
        }
    }
}
