/*
 * Binds each DAO interface to its implementation in the application-wide Hilt component, so
 * callers inject the interface while Dagger builds the implementation through its @Inject
 * constructor. Implementations marked @Singleton, such as PointCardUserDaoImpl and UserDaoImpl,
 * are then shared by every injection point. A new DAO needs its own @Binds method here, and
 * binding the same interface twice is a compile-time error.
 */
package kr.co.mibevik.core.database.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kr.co.mibevik.core.database.dao.diary.DiaryDao
import kr.co.mibevik.core.database.dao.diary.DiaryDaoImpl
import kr.co.mibevik.core.database.dao.history.HistoryDao
import kr.co.mibevik.core.database.dao.history.HistoryDaoImpl
import kr.co.mibevik.core.database.dao.linkedcard.user.LinkedCardUserDao
import kr.co.mibevik.core.database.dao.linkedcard.user.LinkedCardUserDaoImpl
import kr.co.mibevik.core.database.dao.macar.MacarDao
import kr.co.mibevik.core.database.dao.macar.MacarDaoImpl
import kr.co.mibevik.core.database.dao.pointcard.PointCardDao
import kr.co.mibevik.core.database.dao.pointcard.PointCardDaoImpl
import kr.co.mibevik.core.database.dao.pointcard.user.PointCardUserDao
import kr.co.mibevik.core.database.dao.pointcard.user.PointCardUserDaoImpl
import kr.co.mibevik.core.database.dao.user.UserDao
import kr.co.mibevik.core.database.dao.user.UserDaoImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class DaoModule {

    @Binds
    abstract fun bindsDiaryDao(diaryDaoImpl: DiaryDaoImpl): DiaryDao

    @Binds
    abstract fun bindsLinkedCardUserDao(linkedCardUserDaoImpl: LinkedCardUserDaoImpl): LinkedCardUserDao

    @Binds
    abstract fun bindsMacarDao(macarDaoImpl: MacarDaoImpl): MacarDao

    @Binds
    abstract fun bindsPointCardUserDao(pointCardUserDaoImpl: PointCardUserDaoImpl): PointCardUserDao

    @Binds
    abstract fun bindsHistoryDao(historyDaoImpl: HistoryDaoImpl): HistoryDao

    @Binds
    abstract fun bindsUserDao(userDaoImpl: UserDaoImpl): UserDao

    @Binds
    abstract fun bindsPointCardDao(pointCardDaoImpl: PointCardDaoImpl): PointCardDao
}
