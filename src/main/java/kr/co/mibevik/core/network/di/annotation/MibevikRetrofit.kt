/*
 * Qualifier keyed by MibevikRetrofits; bindings and injection points match only on equal values.
 */
package kr.co.mibevik.core.network.di.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MibevikRetrofit(val mibevikRetrofit: MibevikRetrofits)
