/*
 * The gallery picker for a receipt image (kind 1 of PickContentContract).
 */
package base

class PickImageContract(kind: Int) : PickContentContract(kind)
