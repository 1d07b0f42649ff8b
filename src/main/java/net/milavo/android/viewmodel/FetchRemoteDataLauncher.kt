/*
 * Starts thirteen coroutines on the caller's scope, all sharing one exception handler, so the home
 * tab's remote loads run side by side. Two of the jobs are written out here: each fetches on the
 * scope's own context and then switches to mainDispatcher to publish what it loaded.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McStandard
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * HomeTab 원격 데이터 로드 코루틴 빌더 블록.
 */
internal fun MilavoHomeTabViewModel.launchRemoteDataJobs(
    scope: CoroutineScope,
    exceptionHandler: CoroutineExceptionHandler
) {
    // Each launch returns without waiting, so no step waits on another and the order in which they
    // finish is not fixed.
    scope.launch(exceptionHandler) { remoteDataStep1() }
    scope.launch(exceptionHandler) { remoteDataStep2() }
    scope.launch(exceptionHandler) { remoteDataStep3() }
    scope.launch(exceptionHandler) { remoteDataStep4() }
    scope.launch(exceptionHandler) { remoteDataStep5() }
    scope.launch(exceptionHandler) { remoteDataStep6() }
    scope.launch(exceptionHandler) { remoteDataStep7() }
    scope.launch(exceptionHandler) {
        // 필수소모품 목록 가져오기
        val list = fetchEssentialItemList()
        essentialItems.value = list as java.util.ArrayList<McStandard>
        // Publishing starts only after the list has been stored in essentialItems, and it runs on
        // mainDispatcher.
        withContext(mainDispatcher) { publishEssentialItems() }
    }
    scope.launch(exceptionHandler) {
        // 연동 차량 가져오기
        fetchConnectedCar()
        // The status update runs only after fetchConnectedCar has returned.
        withContext(mainDispatcher) { updateConnectedCarStatus() }
    }
    scope.launch(exceptionHandler) { remoteDataStep10() }
    scope.launch(exceptionHandler) { remoteDataStep11() }
    scope.launch(exceptionHandler) { remoteDataStep12() }
    scope.launch(exceptionHandler) { remoteDataStep13() }
}
