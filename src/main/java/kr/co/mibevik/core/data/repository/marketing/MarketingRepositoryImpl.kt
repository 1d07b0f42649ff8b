package kr.co.mibevik.core.data.repository.marketing

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.model.marketing.GasVoucher
import kr.co.mibevik.core.model.marketing.GasVoucherBanner
import kr.co.mibevik.core.model.marketing.GasVoucherStats
import kr.co.mibevik.core.network.api.MarketingApi
import kr.co.mibevik.core.network.model.response.marketing.toDomain

@Singleton
class MarketingRepositoryImpl @Inject constructor(
    private val marketingApi: MarketingApi,
    @param:MibevikDispatcher(mibevikDispatcher = MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : MarketingRepository {
    override suspend fun getGasVoucherList(): List<GasVoucher> {
        return withContext(ioDispatcher) {
            // Each response element is mapped in order, so an empty response gives an empty list.
            marketingApi.getGasVoucherList().map { it.toDomain() }
        }
    }

    override suspend fun getGasVoucherStats(): GasVoucherStats {
        return withContext(ioDispatcher) {
            marketingApi.getGasVoucherStats().toDomain()
        }
    }

    override suspend fun getGasVoucherBanner(event: String): GasVoucherBanner {
        return withContext(ioDispatcher) {
            marketingApi.getGasVoucherBanner(event).toDomain()
        }
    }

    override suspend fun createInviteGasVoucherForOnboardingPromotion(code: String) {
        withContext(ioDispatcher) {
            // Only this literal differs from the free gas station method below.
            marketingApi.createInviteGasVoucher(
                "onboardingPromotion",
                code,
            )
        }
    }

    override suspend fun createInviteGasVoucherForFreeGasStation(code: String) {
        withContext(ioDispatcher) {
            marketingApi.createInviteGasVoucher(
                "freeGasStation",
                code,
            )
        }
    }
}
