/*
 * Stateless Android helpers: finding views by id down or up a view tree, locating a declared
 * mPopup field through superclasses, loading asset fonts with a fallback, reading parcels,
 * formatting dates and converting dp to pixels. As an ObjectConstructor it returns a new
 * ConcurrentHashMap on each call.
 */
package com.google.gson.internal

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object e_2 : ObjectConstructor<Any> {

    fun b(view: View): List<View> =
        if (view is ViewGroup) {
            (0 until view.childCount).map { view.getChildAt(it) }
        } else {
            emptyList()
        }

    // Returns the view itself when it has the id, otherwise the direct child whose subtree holds it
    fun c(view: View, id: Int): View? =
        if (view.id == id) {
            view
        } else {
            (view as? ViewGroup)
                ?.let { b(it).find { child -> c(child, id) != null } }
        }

    fun d(popupWindowClass: Class<*>): Field? {
        var popup: Field? = null
        try {
            popup = popupWindowClass.getDeclaredField("mPopup")
        } catch (e: NoSuchFieldException) {
            // On a miss the search repeats on the superclass, and yields null once the hierarchy
            // runs out without a match.
            popupWindowClass.superclass?.let { parent -> popup = d(parent) }
        }
        return popup
    }

    fun e(context: Context, fontName: String): Typeface =
        try {
            // A missing or unreadable asset yields the system default typeface instead of
            // throwing.
            Typeface.createFromAsset(context.assets, fontName)
        } catch (ex: RuntimeException) {
            Typeface.DEFAULT
        }

    fun f(parcel: Parcel): String = parcel.readString() ?: ""

    fun g(v: ViewGroup, id: Int): View? {
        if (v.id == id) {
            return v
        }
        v.findViewById<View>(id)?.let { return it }
        // With no match in v's own subtree, the search climbs to the parent and tries again,
        // returning null past the root.
        return (v.parent as? ViewGroup)?.let { g(it, id) }
    }

    fun h(date: Long, format: String, locale: Locale): String {
        return SimpleDateFormat(format, locale).format(date)
    }

    /**
     * Truncates toward zero: 10 dp at density 2.75 gives 27 px.
     */
    fun i(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    override fun construct(): Any = ConcurrentHashMap<Any, Any>()
}
