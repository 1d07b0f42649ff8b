/*
 * Qualifier whose MibevikInterceptors argument tells apart injected bindings of one type, per
 * value.
 */
package kr.co.mibevik.core.network.di.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MibevikInterceptor(val mibevikInterceptor: MibevikInterceptors)
