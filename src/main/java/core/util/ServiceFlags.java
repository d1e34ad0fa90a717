/*
 * Two separate ServiceFlags instances that hold no state and differ only by identity.
 */
package core.util;

public final class ServiceFlags {

  public static final ServiceFlags DEFAULT_INSTANCE = new ServiceFlags();

  public static final ServiceFlags LEGACY_INSTANCE = new ServiceFlags();
}
