package kr.co.mibevik.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bellemex.milavo.TrackedFragment
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Compose 기반 TrackedFragment
 * onCreateView에서 ComposeView를 생성하고 setContent로 Composable을 연결합니다.
 * 
 * 사용법:
 * ```
 * class MyFragment : ComposeTrackedFragment() {
 *     @Composable
 *     override fun ComposeContent() {
 *         MyComposable()
 *     }
 * }
 * ```
 */
abstract class ComposeTrackedFragment : TrackedFragment() {

    override fun getLayoutId(): Int {
        return 0 // ComposeView를 직접 생성하므로 XML 레이아웃 불필요
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code instead of inflated from getLayoutId, so the zero layout id is
        // never used.
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, so it is rebuilt
            // each time a new view is created.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MibevikTheme {
                    // MibevikTheme wraps every subclass's content here.
                    ComposeContent()
                }
            }
        }
    }

    /**
     * Compose UI를 정의하는 추상 메서드
     * 이 메서드를 구현하여 Fragment의 Composable UI를 작성합니다.
     */
    @Composable
    abstract fun ComposeContent()

    /**
     * Compose 기반에서는 사용하지 않음
     */
    override fun initView(view: View) {
        // Compose 기반에서는 사용하지 않음
    }
}
