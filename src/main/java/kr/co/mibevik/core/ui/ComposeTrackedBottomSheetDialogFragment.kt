package kr.co.mibevik.core.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Compose 기반 TrackedBottomSheetDialogFragment
 * onCreateView에서 ComposeView를 생성하고 setContent로 Composable을 연결합니다.
 *
 * 사용법:
 * ```
 * class MyDialog : ComposeTrackedBottomSheetDialogFragment() {
 *     @Composable
 *     override fun ComposeContent() {
 *         MyComposable()
 *     }
 * }
 * ```
 */
abstract class ComposeTrackedBottomSheetDialogFragment : TrackedBottomSheetDialogFragment() {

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
            // The composition is disposed when the view tree lifecycle owner is destroyed, so it
            // follows the fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Every subclass's content is wrapped in MibevikTheme here, so implementations need
                // not apply it themselves.
                MibevikTheme {
                    ComposeContent()
                }
            }
        }
    }

    /**
     * Compose UI를 정의하는 추상 메서드
     * 이 메서드를 구현하여 Dialog의 Composable UI를 작성합니다.
     */
    @Composable
    abstract fun ComposeContent()

    /**
     * Compose 기반에서는 사용하지 않음
     */
    override fun initView() {
        // Compose 기반에서는 사용하지 않음
    }

    /**
     * Compose 기반에서는 사용하지 않음
     */
    override fun setDataBinding() {
        // Compose 기반에서는 사용하지 않음
    }

    /**
     * This is empty and does not call super, so the inherited dialog setup for this style is never
     * run.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Compose 기반에서는 사용하지 않음
    }
}
