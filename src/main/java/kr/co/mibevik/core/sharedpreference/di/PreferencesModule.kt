/*
 * Supplies the app-wide SharedPreferences file to dependency injection, tagged with the COMMON
 * qualifier so injection points must request it by that qualifier rather than by the plain
 * SharedPreferences type.
 */
package kr.co.mibevik.core.sharedpreference.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kr.co.mibevik.core.sharedpreference.di.annotation.MibevikSharedPreference
import kr.co.mibevik.core.sharedpreference.di.annotation.MibevikSharedPreferences

@Module
class PreferencesModule {
    /**
     * Singleton scope gives every injection point one shared instance, opened in private mode
     * under the file name held by the enum constant.
     */
    @Provides
    @Singleton
    @MibevikSharedPreference(mibevikSharedPreference = MibevikSharedPreferences.COMMON)
    fun providesCommonSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences = context.getSharedPreferences(
        MibevikSharedPreferences.COMMON.prefsName,
        Context.MODE_PRIVATE,
    )
}
