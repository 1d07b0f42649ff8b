/*
 * Qualifier separating same-type bindings by MibevikOkHttpCallFactories value, retained at runtime
 * for reflection.
 */
package kr.co.mibevik.core.network.di.annotation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MibevikOkHttpCallFactory(val okHttpCallFactory: MibevikOkHttpCallFactories)
