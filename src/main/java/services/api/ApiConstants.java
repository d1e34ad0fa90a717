/*
 * Deprecated holder for two callback interfaces. Its static block builds a weak-keyed set and
 * discards it.
 */
package services.api;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class ApiConstants {
  static {
    Collections.newSetFromMap(new WeakHashMap<>());
  }

  @Deprecated
  public interface FailedCallbacks extends connection.ConnectionCallbacks {
  }

  @Deprecated
  public interface ConnectedCallbacks extends connection.ConnectionFailedListener {
  }
}
