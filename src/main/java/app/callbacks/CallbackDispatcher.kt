/*
 * Routes Play Services task results and NestedScrollView scroll events to the screen that built
 * it, choosing a branch by _type and casting _instance to that branch's fragment, lambda or update
 * helper. In onSuccess, types 15 and 17 turn a scanned barcode into a product lookup after
 * unbinding the camera, 16 geocodes a location to a postal code, 18 forwards a location, and every
 * other type goes to the app update listener. In onScrollChange, types 11 to 13 dispatch
 * SCROLLED_TO_END once per fragment, and any other type clears focus at the bottom. A _type paired
 * with the wrong _instance or value fails with ClassCastException.
 */
package app.callbacks

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.zenrador.fismobile.fragment.ila.FindStoreFragment
import com.zenrador.fismobile.fragment.ila.ProductsScanBarCodeFragment
import com.igoe.fismobile.R

import actions.Action
import actions.ActionDispatcher
import actions.actionTarget
import app.util.UiHelpers
import screens.SynchTDTScreenFragment
import screens.TDHierarchyParentFragment
import screens.ViewDDDimmFragment
import screens.ViewPOCDeviceFragment
import app.util2.AppUpdateInfoListener
import app.util2.InAppUpdateManager as AppUpdateHelper
import app.util2.requireBaseActivity as baseActivity
import app.util2.hide
import app.util2.isNetworkAvailable as isOnline
import app.eligibility.viewmodel.LookupProductContinuation

import java.util.Locale
import java.util.regex.Pattern

/**
 * _type and _instance are fixed at construction, and each interface method switches on _type;
 * numbers it does not list fall into that method's else branch, which casts _instance to its own
 * type.
 */
class CallbackDispatcher(val _type: Int, val _instance: Any?) :
    NestedScrollView.OnScrollChangeListener, com.google.android.gms.tasks.OnSuccessListener<Any?>  {
    override fun onSuccess(value: Any?) {
        when (_type) {
            15 -> {
                val fragment = _instance as CheckEligibilityFragment
                val barcodes = value as List<*>
                val barCodeResult = jf.u_2.m0(barcodes) as com.google.mlkit.vision.barcode.Barcode?
                if (barCodeResult != null) {
                    val context = fragment.requireContext()
                    // When offline nothing happens at all: the camera stays bound and no message
                    // is shown.
                    if (context.isOnline()) {
                        val barCode = barCodeResult.rawValue

                        // Unbinding every use case stops the camera's bound preview and analysis
                        // before the lookup starts.
                        val _cameraProvider =
                            fragment.viewModel.resultLiveData.value as androidx.camera.lifecycle.ProcessCameraProvider?
                        _cameraProvider?.unbindAll()

                        fragment.binding?.btnScan?.hide()

                        // The OR label gets a double_margin top margin once the scan button is
                        // gone; the cast assumes its parent is a LinearLayout.
                        val orView = fragment.binding?.tvOr
                        if (orView != null) {
                            val params = orView.layoutParams as LinearLayout.LayoutParams
                            params.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.double_margin)
                            orView.layoutParams = params
                        }

                        if (barCode != null) {
                            // Every run of non-digit characters is removed, so a raw value of
                            // "A12-34 5" becomes "12345".
                            val pattern = Pattern.compile("[^0-9]+")
                            val barcode = pattern.matcher(barCode).replaceAll("")

                            // isDigitsOnly is also true for an empty string, so an empty result is
                            // excluded here and falls through to the message below, as a null
                            // barCode does.
                            if (barcode.isNotEmpty() && TextUtils.isDigitsOnly(barcode)) {
                                val viewModel = fragment.viewModel
                                val scope = androidx.biometric.y_2.g(viewModel)
                                val task = LookupProductContinuation(viewModel, barcode)
                                // loadInScopeWithUser runs the lookup task with the user it
                                // supplies; returning here skips the no-code message below.
                                viewModel.eligibilityFlow.loadInScopeWithUser(scope) { user, _ -> task(user) }
                                return
                            }
                        }
                        fragment.baseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("check_item_eligibility_no_code"))
                    }
                }
            }
            16 -> {
                val fragment = _instance as FindStoreFragment
                val location = value as Location?
                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // At most one address is requested, and a null or empty result leaves
                    // postalCode null.
                    val geoCoder = Geocoder(fragment.requireActivity(), Locale.getDefault())
                    val address =
                        geoCoder.getFromLocation(latitude, longitude, 1)
                    var postalCode: String? = null

                    val firstAddress = address?.firstOrNull()
                    if (firstAddress != null) {
                        postalCode = firstAddress.postalCode
                    }
                    // A null postalCode reaches onZipCode as the text "null", since toString on a
                    // null String? yields that.
                    fragment.onZipCode(postalCode.toString())
                    // The loader is hidden only when a location arrived; a null location leaves it
                    // visible.
                    // The store finder screen has no loader view to hide.
                }
            }
            17 -> {
                val fragment = _instance as ProductsScanBarCodeFragment
                val barCodeResultList = value as List<*>
                val barCodeResult = jf.u_2.m0(barCodeResultList) as com.google.mlkit.vision.barcode.Barcode?
                if (barCodeResult != null) {
                    val context = fragment.requireContext()
                    if (context.isOnline()) {
                        val result = barCodeResult.rawValue

                        val _cameraProvider =
                            fragment.viewModel.cameraProviderLiveData.value as androidx.camera.lifecycle.ProcessCameraProvider?
                        _cameraProvider?.unbindAll()

                        // An empty rawValue is treated like a missing one and leads to the
                        // product_no_bar_code message; unlike type 15, no characters are stripped
                        // here.
                        val code = if (result != null && result.length > 0) result else null
                        if (code != null) {
                            // A purely numeric code such as "0123456" is passed through a_2.A as
                            // the second argument with an empty first argument; anything else,
                            // such as "SKU-12", goes in unchanged as the first argument with
                            // jf.w_2.j as the second.
                            if (TextUtils.isDigitsOnly(code)) {
                                fragment.viewModel.getProductFromIla("", com.google.gson.internal.a_2.A(code))
                            } else {
                                fragment.viewModel.getProductFromIla(code, jf.w_2.j)
                            }
                        } else {
                            val activity = fragment.baseActivity()
                            val message = fragment.getString(R.string.product_no_bar_code)
                            activity.showErrorMessage(message)
                        }
                    }
                }
            }
            18 -> {
                // The stored lambda gets the location as it arrives, including null, so null
                // handling is its job.
                val callback = _instance as (Location?) -> Unit
                val location = value as Location?
                callback(location)
            }
            else -> {
                // Any _type not handled above lands here, so _instance must be the update helper
                // and value an AppUpdateInfo.
                AppUpdateInfoListener(_instance as AppUpdateHelper)
                    .onSuccess(value as com.google.android.play.core.appupdate.AppUpdateInfo)
            }

        }

    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val instance = _instance
        when (_type) {

            11 -> {
                val synchTDTScreenFragment = instance as SynchTDTScreenFragment
                // Bottom means scrollY has reached the child's height minus the viewport's: a 2000
                // px child in an 800 px view reaches it at scrollY 1200. The scrolledToEnd flag
                // lets SCROLLED_TO_END go out once per fragment, and nothing here resets it.
                if(scrollY>= (v.getChildAt(0).getHeight()-v.getHeight())*1.0
                    && !synchTDTScreenFragment.scrolledToEnd){
                    ActionDispatcher.dispatch(synchTDTScreenFragment.baseActivity().actionTarget(), Action.SCROLLED_TO_END)
                    synchTDTScreenFragment.scrolledToEnd  = true

                }
            }
            // Types 12 and 13 repeat type 11's bottom test and one-shot flag on their own
            // fragments.
            12 -> {
                val tDHierarchyParentFragment = instance as TDHierarchyParentFragment
                if(scrollY>= (v.getChildAt(0).getHeight()-v.getHeight())*1.0
                    && !tDHierarchyParentFragment.scrolledToEnd){
                    ActionDispatcher.dispatch(tDHierarchyParentFragment.baseActivity().actionTarget(), Action.SCROLLED_TO_END)
                    tDHierarchyParentFragment.scrolledToEnd = true

                }
            }
            13 -> {
                val viewPOCDeviceFragment = instance as ViewPOCDeviceFragment
                if(scrollY>= (v.getChildAt(0).getHeight()-v.getHeight())*1.0
                    && !viewPOCDeviceFragment.scrolledToEnd){
                    ActionDispatcher.dispatch(viewPOCDeviceFragment.baseActivity().actionTarget(), Action.SCROLLED_TO_END)
                    viewPOCDeviceFragment.scrolledToEnd  = true

                }
            }
            else -> {
                // Every _type other than 11 to 13 is treated as ViewDDDimmFragment; with no flag,
                // the focused view loses focus on each scroll event at or past the bottom, and
                // getCurrentFocus is null when nothing has focus.
                val viewDDDimmFragment = instance as ViewDDDimmFragment
                if (scrollY>= (v.getChildAt(0).getHeight()-v.getHeight())*1.0) {

                    val inputManager = viewDDDimmFragment.requireActivity().getCurrentFocus()
                    inputManager?.clearFocus()
                }


            }
        }
    }
}
