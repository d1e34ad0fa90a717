/*
 * Builds an ordered list of intents for a synthetic back stack and launches them together.
 * addParentStack walks parent-activity metadata and inserts ancestors into the shared intents
 * list. startActivities then sends the whole list at once, so any addParentStack calls must come
 * before it.
 */
package app.navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents;
    public final Context context;

    public TaskStackBuilder(Context context) {
        intents = new ArrayList();
        this.context = context;
    }

    /**
     * Follows the parent chain from componentName until no parent intent is found. A
     * NameNotFoundException at any step is logged and rethrown as IllegalArgumentException.
     */
    public final void addParentStack(ComponentName componentName) {
        Context context = this.context;
        ArrayList<Intent> arrayList = intents;
        int size = arrayList.size();
        ComponentName currentName = componentName;
        while (true) {
            try {
                Intent parentIntent = androidx.core.app.NavUtils.getParentActivityIntent(context, currentName);
                if (parentIntent == null) {
                    return;
                }
                // The insertion index is fixed at the list size taken before the loop, so each
                // older ancestor lands before the one added earlier. For example, [A] with parents
                // P1 then P2 becomes [A, P1] and then [A, P2, P1].
                intents.add(size, parentIntent);
                currentName = parentIntent.getComponent();
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                throw new IllegalArgumentException(e);
            }
        }
    }

    public final void startActivities() {
        if (!intents.isEmpty()) {
            // Only the first intent is copied and given the task flags. The rest go out unchanged,
            // and the list itself is not modified.
            Intent[] intentArray = intents.toArray(new Intent[0]);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_TASK_ON_HOME
            intentArray[0] = new Intent(intentArray[0]).addFlags(268484608);
            // Passes the flagged array with null options.
            androidx.core.content.ContextCompat.startActivities(context, intentArray, null);
            return;
        }
        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
    }


    /**
     * Returns the backing list's own iterator, so removals through it change intents.
     */
    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        return intents.iterator();
    }
}
