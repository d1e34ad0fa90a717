/*
 * The document picker for a receipt file (kind 0 of PickContentContract).
 */
package base

class PickDocumentContract(kind: Int) : PickContentContract(kind)
