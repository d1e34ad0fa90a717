package core.util;

import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;

import java.util.List;

import flags.FlagLists;
import flags.FlagSource;

public final class ServiceFlags implements FlagSource {

  /**
   * DEFAULT_INSTANCE and LEGACY_INSTANCE are separate objects that behave the same way.
   */
  public static final ServiceFlags DEFAULT_INSTANCE = new ServiceFlags();

  public static final ServiceFlags LEGACY_INSTANCE = new ServiceFlags();

  @Override
  public Object zza() {
    List list = FlagLists.entries;
    return ((m9_2) n9_2.k.zza()).w();
  }
}
