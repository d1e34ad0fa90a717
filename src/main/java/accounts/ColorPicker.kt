/*
 * Gives the chart colour for an item index, going round the given colours again when there are
 * more items than colours.
 */
package accounts

class ColorPicker(private val colors: IntArray) {

    operator fun invoke(index: Int): Int = colors[index % colors.size]
}
