/*
 * Builds an AdmobNativeAdvance through its declared (Context, String) constructor by reflection,
 * even when that constructor is not public, and returns it typed as IAdmobNativeAdvance.
 */
package com.quadevex.mainadsmodule.admob.nativeAd.adLoader

import android.content.Context

internal object AdmobNativeFactory {
    fun createInternalInstance(context: Context, adId: String): IAdmobNativeAdvance? {
        return try {
            // Look up the declared (Context, String) constructor
            val constructor = AdmobNativeAdvance::class.java.getDeclaredConstructor(Context::class.java, String::class.java)
            constructor.isAccessible = true // Suppress Java access checks
            constructor.newInstance(context, adId) as IAdmobNativeAdvance
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
