/*
 * Holds the device's latest position and its province and city for the whole app, in a lazily
 * created singleton. startLocation either replays the last known fix through onLocationChanged or
 * registers for updates from each enabled provider. The first fix removes the registrations,
 * stores the coordinates as strings, tries a reverse geocode, then sets mIsLocationSuccess and
 * posts LocationSuccessEvent. Readers should wait for that event, because until then the fields
 * hold empty strings and false.
 */
package com.rennonor.common.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Looper

import com.rennonor.common.base.BaseApplication
import com.rennonor.common.model.event.LocationSuccessEvent

import org.greenrobot.eventbus.EventBus

import java.util.Locale

/**
 *<pre>
 *    desc   : 定位：系统定位取一次坐标，Geocoder 取省市，成功后发送 LocationSuccessEvent
 *</pre>
 */
class LocationManager private constructor() : LocationListener {

    companion object {
        /**
         * The lazy delegate builds the single instance on first access and synchronizes that first
         * creation.
         */
        val mInstance: LocationManager by lazy { LocationManager() }
    }

    /**
     * Coordinates as sent to the server; "" until the first fix.
     */
    var mLatitude = ""
    var mLongitude = ""
    /**
     * Set only when the geocoder returns an address; otherwise they keep their earlier values,
     * which start as "".
     */
    var mProvince = ""
    var mCity = ""
    var mIsLocationSuccess = false

    /**
     * One geocoder for the app's lifetime (the device's address lookup).
     */
    val mGeocoder: Geocoder by lazy { Geocoder(BaseApplication.APPLICATION, Locale.CHINA) }

    /**
     * Fetched from the application context on every access rather than stored.
     */
    private val locationManager: android.location.LocationManager
        get() = BaseApplication.APPLICATION.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager

    /**
     * The caller has asked for ACCESS_FINE_LOCATION first. Uses the last known fix when there is
     * one, otherwise waits for the first fix from the GPS or network provider.
     */
    @SuppressLint("MissingPermission")
    fun startLocation() {
        try {
            // Only enabled providers are used, and the passive provider is left out because it
            // only relays fixes that others request.
            val providers = locationManager.getProviders(true)
                .filter { it != android.location.LocationManager.PASSIVE_PROVIDER }
            // Takes the cached fix of the first provider, in getProviders order, that has one,
            // however old that fix is.
            val last = providers.mapNotNull { locationManager.getLastKnownLocation(it) }.firstOrNull()
            if (last != null) {
                onLocationChanged(last)
                return
            }
            providers.forEach {
                // Zero interval and zero distance ask for every update. Callbacks run on the main
                // looper, and the first one removes all of these registrations.
                locationManager.requestLocationUpdates(it, 0L, 0f, this, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            // Reached when location permission is missing: the fields stay as they were and no
            // event is posted.
            e.printStackTrace()
        }
    }

    override fun onLocationChanged(location: Location) {
        // Unregisters from every provider, so each startLocation call ends with a single fix.
        locationManager.removeUpdates(this)
        mLatitude = location.latitude.toString()
        mLongitude = location.longitude.toString()
        try {
            // Requests at most one address; a null or empty result leaves province and city
            // unchanged.
            mGeocoder.getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.let {
                    mProvince = it.adminArea ?: ""
                    mCity = it.locality ?: ""
                }
        } catch (e: Exception) {
            // Without an address the coordinates still count as a fix.
            e.printStackTrace()
        }
        mIsLocationSuccess = true
        // Posted only after every field is written, so a subscriber reading them sees this fix.
        EventBus.getDefault().post(LocationSuccessEvent())
    }
}
