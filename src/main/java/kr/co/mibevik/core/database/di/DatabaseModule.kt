/*
 * Supplies the database helpers as application-wide singletons, each created once on first
 * injection. provideRealm yields one Realm object. Hilt passes that object to the type, diary,
 * linked-card-user, card and card-user helpers, so they all work through the same instance. The
 * history helper opens a Realm of its own instead.
 */
package kr.co.mibevik.core.database.di

import android.content.Context

import com.bellemex.milavo.db.DbUserHelper
import com.bellemex.milavo.realm.MilavoRealmInMemoryHelper
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.realm.helper.RealmCardHelper
import com.bellemex.milavo.realm.helper.RealmCardUserHelper
import com.bellemex.milavo.realm.helper.RealmDiaryHelper
import com.bellemex.milavo.realm.helper.RealmHistoryHelper
import com.bellemex.milavo.realm.helper.RealmLinkedCardUserHelper
import com.bellemex.milavo.realm.helper.RealmMacarHelper
import com.bellemex.milavo.realm.helper.RealmTypeHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.realm.Realm

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun providesUserDatabaseHelper(
        @ApplicationContext context: Context,
    ): DbUserHelper {
        // Built from the application context rather than an activity's, so the singleton can
        // outlive any one screen.
        return DbUserHelper(context, null, null, 1)
    }

    @Provides
    @Singleton
    fun providesMacarDatabaseHelper(
        @ApplicationContext context: Context,
    ): RealmMacarHelper {
        return RealmMacarHelper(null)
    }

    @Provides
    @Singleton
    fun provideRealm(): Realm {
        return RealmAs.instance()
    }

    @Provides
    @Singleton
    fun provideRealmTypeHelper(
        realm: Realm
    ): RealmTypeHelper {
        return RealmTypeHelper(realm)
    }

    @Provides
    @Singleton
    fun provideRealmDiaryHelper(
        realm: Realm
    ): RealmDiaryHelper {
        return RealmDiaryHelper(realm)
    }

    /**
     * This helper gets its own Realm from MilavoRealmInMemoryHelper.configuringRealm() rather
     * than the shared one. Its data is therefore not seen through the shared Realm.
     */
    @Provides
    @Singleton
    fun provideRealmHistoryHelper() : RealmHistoryHelper {
        // Realm.getInstance opens, or reuses, a Realm for the configuration that configuringRealm
        // returns.
        val realm =
            Realm.getInstance(MilavoRealmInMemoryHelper.configuringRealm())
        return RealmHistoryHelper(realm, true)
    }

    @Provides
    @Singleton
    fun provideRealmLinkedCardUserHelper(
        realm: Realm
    ): RealmLinkedCardUserHelper {
        return RealmLinkedCardUserHelper(realm)
    }

    @Provides
    @Singleton
    fun provideRealmCardHelper(
        realm: Realm
    ): RealmCardHelper {
        return RealmCardHelper(realm)
    }

    @Provides
    @Singleton
    fun provideRealmCardUserHelper(
        realm: Realm
    ): RealmCardUserHelper {
        return RealmCardUserHelper(realm)
    }
}
