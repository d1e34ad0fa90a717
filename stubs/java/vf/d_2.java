/*
 * Stands for kotlin.jvm.internal.markers.KMappedMarker under the short name that R8 gave it.
 */
package vf;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface d_2 extends KMappedMarker {
}
