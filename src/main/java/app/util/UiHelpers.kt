/*
 * Static helpers for Android screens: FrameLayout gravity, bitmap decoding, downscaling and Base64
 * encoding, a card background, phone formatting, localized strings stored as JSON in preferences,
 * a Koin scope per activity, ApiException classification by code and description text, and WebView
 * loading. Every bitmap helper passes through scaleBitmapDown, which caps each side at 4192 px and
 * recycles a source it replaces. The WebView loaders try a named asset first and fall back to HTML
 * text.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.util.Base64
import android.view.Gravity
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util2.LanguageStringsListType
import app.util2.ScopeHolderViewModel
import app.util2.ViewModelFactory
import app.util2.RequestIdGenerator as SharedPreferenceManager
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.login.LanguageStringsList
import com.google.gson.Gson
import com.igoe.fismobile.R
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import kotlin.math.roundToInt
import org.koin.ext.getFullName

object UiHelpers {
    /**
     * The non-null cast assumes the params are FrameLayout.LayoutParams, and throws for other or
     * missing params. Reassigning layoutParams is what makes the view apply the new gravity.
     */
    @JvmStatic
    fun setTopStartGravity(layout: FrameLayout?) {
        if (layout != null) {
            val params = layout.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP or Gravity.START
            layout.layoutParams = params
        }
    }

    @JvmStatic
    fun setViewGravities(vararg items: Pair<FrameLayout?, Int>) {
        for (item in items) {
            val view = item.first
            val gravity = item.second
            if (view != null) {
                // Views without FrameLayout params get null params
                view.layoutParams = (view.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    this.gravity = gravity
                }
            }
        }
    }

    @JvmStatic
    fun bitmapToBase64Jpeg(bitmap: Bitmap): String? {
        if (bitmap.isRecycled) return null
        val scaled = scaleBitmapDown(bitmap)
        return ByteArrayOutputStream().use { baos ->
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, baos)
            Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
    }

    @JvmStatic
    fun createRoundedCardBackground(@ColorRes color: Int): LayerDrawable {
        val context = com.zenrador.fismobile.SmartHsaApplication.getInstance()
        val corner = context.resources.getDimensionPixelSize(R.dimen.card_corner_radius).toFloat()
        val base = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = corner
            setColor(
                ContextCompat.getColor(context, color),
            )
        }
        val fill = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, R.color.white))
        }
        val layer = LayerDrawable(arrayOf(base, fill))
        val lineWidth = context.resources.getDimensionPixelSize(
            R.dimen.account_activity_item_bg_line_width,
        )
        layer.setLayerInset(1, lineWidth, 0, 0, 0)
        return layer
    }

    // Ten-digit numbers are shown as (XXX) XXX-XXXX
    @JvmStatic
    fun formatPhoneNumber(formatted: String?, raw: String): String {
        if (formatted.isNullOrBlank()) {
            return raw
        }
        return if (formatted.length == 10) {
            val area = formatted.substring(0, 3)
            val prefix = formatted.substring(3, 6)
            val line = formatted.substring(6)
            "($area) $prefix-$line"
        } else {
            formatted
        }
    }

    @JvmStatic
    fun getLanguageStringValue(key: String): String {
        val languageStringsValue = SharedPreferenceManager.getLanguageStringsValueFromPreference()
        val type = LanguageStringsListType().type
        val languageStringsList: List<LanguageStringsList?>? = Gson().fromJson(languageStringsValue, type)

        val strLabelDetail: String = if (languageStringsList.isNullOrEmpty()) {
            SharedPreferenceManager.setLanguageBlobStorageInfo(true)
            ""
        } else {
            SharedPreferenceManager.setLanguageBlobStorageInfo(false)
            val fStrKey = languageStringsList.indices
                .filter { languageStringsList[it]?.stringKey == key }

            // The last matching entry wins; a missing value resets it to empty
            var value = ""
            fStrKey.forEach { idx ->
                value = languageStringsList[idx]?.stringValue ?: ""
            }
            value
        }
        return strLabelDetail
    }

    // Creates the activity class scope if needed and keeps it in a ViewModel
    @JvmStatic
    fun getActivityScope(activity: ComponentActivity): org.koin.core.scope.Scope {
        val koin = kotlinx.coroutines.sync.e_2.k(activity)
        // The id names the activity class and its view-model store, so each instance has its own
        // registry entry (a new login activity started while the old one lives shares nothing with
        // it), kept across configuration changes.
        val scopeId = "ViewModelScope:" + activity::class.getFullName()
        val scopeQualifier = org.koin.core.qualifier.TypeQualifier(activity::class)
        val instance = koin.getOrCreateScope(scopeId + "@" + System.identityHashCode(activity.viewModelStore), scopeQualifier)
        // ViewModelProvider returns a ScopeHolderViewModel already in the activity's store, so
        // later calls get the scope kept there; the factory and its scope matter only when the
        // ViewModel is first created.
        return ViewModelProvider(activity, ViewModelFactory(instance)).get(ScopeHolderViewModel::class.java).scope
    }

    @JvmStatic
    fun getFragmentScope(fragment: Fragment): org.koin.core.scope.Scope {
        // Fragments share their host activity's scope; requireActivity throws
        // IllegalStateException when the fragment isn't attached.
        val activity = fragment.requireActivity()
        return getActivityScope(activity)
    }

    @JvmStatic
    fun isOtpMismatch(e: ApiException): Boolean {
        if (e.errorResponse.code == 500 || e.errorResponse.code == 403) {
            val desc = e.errorResponse.description
            return if (desc != null) {
                desc.contains("OTP doesn't match", ignoreCase = true) ||
                    desc.contains("OTPEmail doesn't match", ignoreCase = true)
            } else {
                false
            }
        }
        return false
    }

    @JvmStatic
    fun isExceedNumberError(e: ApiException): Boolean {
        return e.errorResponse.description?.contains(
            "Exceed number",
            ignoreCase = true,
        ) == true
    }

    @JvmStatic
    fun isError1204(e: ApiException): Boolean {
        // Case-sensitive substring test, so any 500 description containing "1204" anywhere
        // matches.
        if (e.errorResponse.code == 500) {
            val desc = e.errorResponse.description
            return desc != null && desc.contains("1204")
        }
        return false
    }

    @JvmStatic
    fun isSessionTimeoutError(e: ApiException): Boolean {
        val desc = e.errorResponse.description
        return desc?.let { d ->
            !d.contains(
                "Reason Code: 1203",
                ignoreCase = true,
            ) &&
                !d.contains(
                    "Reason Code: 1304",
                    ignoreCase = true,
                ) &&
                !d.contains(
                    "Authentication time out",
                    ignoreCase = true,
                )
        } == false
    }

    @JvmStatic
    fun isTooManyAttempts(e: ApiException): Boolean {
        if (e.errorResponse.code == 403) {
            val desc = e.errorResponse.description
            if (desc != null && desc.contains("Too many attempts", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isUnauthorized401(e: ApiException): Boolean {
        if (e.errorResponse.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            val desc = e.errorResponse.description
            return desc != null && desc.startsWith("Unauthorized", ignoreCase = true)
        }
        return false
    }

    @JvmStatic
    fun isUnauthorized500(e: ApiException): Boolean {
        if (e.errorResponse.code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            val desc = e.errorResponse.description
            return desc != null && desc.startsWith("Unauthorized", ignoreCase = true)
        }
        return false
    }

    @JvmStatic
    fun isAccountLockedOut(e: ApiException): Boolean {
        if (e.errorResponse.code == HttpURLConnection.HTTP_INTERNAL_ERROR ||
            e.errorResponse.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
            e.errorResponse.code == HttpURLConnection.HTTP_FORBIDDEN
        ) {
            val desc = e.errorResponse.description
            if (desc != null) {
                val contains = desc.contains("User account is locked out.", ignoreCase = true)
                val contains2 = desc.contains("User is locked out", ignoreCase = true)
                val contains3 = desc.contains("Account is no longer active", ignoreCase = true)
                if (contains || contains2 || contains3) return true
            }
        }
        return false
    }

    @JvmStatic
    fun loadAssetOrResource(view: WebView, resourceId: Int, asset: String) {
        if (if_.x_2.a(asset)) {
            try {
                view.loadUrl("file:///android_asset/$asset")
                return
            } catch (unused: Throwable) {
            }
        }
        view.loadResource(resourceId)
    }

    @JvmStatic
    fun loadAssetOrHtml(view: WebView, html: String, asset: String) {
        if (if_.x_2.a(asset)) {
            try {
                view.loadUrl("file:///android_asset/$asset")
                return
            } catch (unused: Throwable) {
            }
        }
        loadHtmlData(view, html)
    }

    @JvmStatic
    fun loadHtmlData(view: WebView, html: String) {
        // The HTML string is shown as UTF-8 text with no base URL or history URL.
        view.loadDataWithBaseURL(
            null,
            html,
            "text/html",
            Charsets.UTF_8.displayName(),
            null,
        )
    }

    @JvmStatic
    fun loadAssetOrThrow(view: WebView, asset: String) {
        // Unlike the other loaders this has no fallback: a rejected asset name throws
        // FileNotFoundException.
        if (!if_.x_2.a(asset)) {
            throw FileNotFoundException("Unable to find asset $asset")
        }
        view.loadUrl("file:///android_asset/$asset")
    }

    @JvmStatic
    fun WebView.loadResource(resId: Int) {
        loadDataWithBaseURL(
            null,
            resources.getString(resId),
            "text/html",
            Charsets.UTF_8.displayName(),
            null,
        )
    }

    @JvmStatic
    fun decodeScaledBitmap(context: Context, imageUri: Uri): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(context.contentResolver.openInputStream(imageUri), null, options)
        var h = options.outHeight
        var w = options.outWidth
        var ratio = 1
        if (h > 4192 || w > 4192) {
            val rh = (h / 4192.0f).roundToInt()
            val rw = (w / 4192.0f).roundToInt()
            // The larger ratio wins. Rounding can leave it at 1, e.g. 5000 px gives round(1.19) =
            // 1, and then scaleBitmapDown does all the shrinking.
            ratio = if (rh > rw) rh else rw
        }
        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = ratio
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        var bitmap: Bitmap? = context.contentResolver.openInputStream(imageUri).use { stream ->
            BitmapFactory.decodeStream(stream, null, decodeOptions)
        }
        if (bitmap != null) {
            bitmap = scaleBitmapDown(bitmap)
        }
        return bitmap
    }

    // Downscales so that neither side exceeds 4192 px; the source is recycled when replaced
    @JvmStatic
    fun scaleBitmapDown(bitmap: Bitmap): Bitmap {
        val maxPx = 4192
        if (bitmap.width <= maxPx && bitmap.height <= maxPx) return bitmap
        val max = if (bitmap.width >= bitmap.height) bitmap.width else bitmap.height
        val scale = maxPx.toDouble() / max.toDouble()
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt(),
            (scale * bitmap.height).toInt(),
            true,
        )
        if (bitmap != scaledBitmap) bitmap.recycle()
        return scaledBitmap
    }
}
