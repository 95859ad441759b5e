/*
 * Builds a NewFanNativeLoader through its declared (Context, String) constructor by reflection,
 * even when that constructor is not public, and returns it typed as IFanNative.
 */
package com.quadevex.mainadsmodule.fan.nativeads.adLoader

import android.content.Context

internal object NewFanNativeFactory {
    fun createInternalInstance(context: Context, adId: String): IFanNative? {
        return try {
            // Look up the declared (Context, String) constructor
            val constructor = NewFanNativeLoader::class.java.getDeclaredConstructor(Context::class.java, String::class.java)
            constructor.isAccessible = true // Suppress Java access checks
            constructor.newInstance(context, adId) as IFanNative
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
