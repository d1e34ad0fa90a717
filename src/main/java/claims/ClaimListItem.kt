/*
 * One row of the claims list; a tap hands the claim it shows to the adapter's click callback.
 */
package claims

class ClaimListItem(@JvmField val claim: Any)
