/*
 * Holds fixed int arrays grouped under lettered constants, and none of them is read or changed in
 * this file. Several groups have identical contents: D and E, H and I, G and U, and B and Y. They
 * are still separate array objects, so changing an element of one leaves its twin as it was.
 * Values also recur across groups. For example, 2130969135 appears in A, F, H, I, L, N, Q and W,
 * and 2130969698 appears in B, M, O, Q, S, X and Y.
 */
package app.config;

public final class AttributeIds {
    /**
     * The final modifier fixes only the array reference, so any caller can still assign to the
     * elements.
     */
    public static final int[] attrGroupA = {2130969009, 2130969135};
    public static final int[] attrGroupB = {2130969698};
    public static final int[] attrGroupC = {2130968642, 2130968645};
    /**
     * Same three values in the same order as attrGroupE, in a distinct array.
     */
    public static final int[] attrGroupD = {16844086, 16844088, 16844102};
    public static final int[] attrGroupE = {16844086, 16844088, 16844102};
    public static final int[] attrGroupF = {2130968618, 2130968973, 2130968981, 2130969102, 2130969135, 2130969138, 2130969139,
            2130969141, 2130969448};
    public static final int[] attrGroupG = {2130969301};
    public static final int[] attrGroupH = {2130969135, 2130969758};
    public static final int[] attrGroupI = {2130969135, 2130969758};
    public static final int[] attrGroupJ = {2130969701};
    public static final int[] attrGroupK = {2130968625, 2130969754};
    public static final int[] attrGroupL = {2130968618, 2130969063, 2130969135, 2130969758};
    public static final int[] attrGroupM = {2130968947, 2130968948, 2130968949, 2130969698};
    public static final int[] attrGroupN = {2130969135, 2130969448};
    public static final int[] attrGroupO = {2130968822, 2130969698};
    public static final int[] attrGroupP = {2130969775, 2130969776, 2130969777, 2130969789};
    public static final int[] attrGroupQ = {2130969135, 2130969136, 2130969138, 2130969356, 2130969448, 2130969698};
    public static final int[] attrGroupR = {16843062, 16843063, 2130969368, 2130969425};
    public static final int[] attrGroupS = {2130969398, 2130969399, 2130969400, 2130969698};
    public static final int[] attrGroupT = {2130969447, 2130969449, 2130969450};
    public static final int[] attrGroupU = {2130969301};
    public static final int[] attrGroupV = {2130968635, 2130969432};
    public static final int[] attrGroupW = {2130969135};
    public static final int[] attrGroupX = {16842964, 2130969056, 2130969057, 2130969581, 2130969583, 2130969698};
    public static final int[] attrGroupY = {2130969698};
}
