/*
 * Qualifier whose enum argument selects which CoroutineDispatcher binding is injected.
 */
package kr.co.mibevik.core.common.di.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MibevikDispatcher(val mibevikDispatcher: MibevikDispatchers)
