/*
 * Qualifier whose enum argument is part of the binding key, so each enum value names a separate
 * SharedPreferences binding.
 */
package kr.co.mibevik.core.sharedpreference.di.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MibevikSharedPreference(val mibevikSharedPreference: MibevikSharedPreferences)
