package kr.co.mibevik.designsystem.component

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Mibevik 공통 Lottie 컴포넌트
 *
 * 다양한 소스(@RawRes, URL 등)의 Lottie 애니메이션을 Compose에서 쉽게 사용할 수 있습니다.
 *
 * 사용 예시:
 * ```kotlin
 * MibevikLottie(
 *     resId = R.raw.loading_animation,
 *     isPlaying = true,
 *     speed = 1.0f,
 *     iterations = LottieConstants.IterateForever,
 *     modifier = Modifier.size(200.dp)
 * )
 * ```
 *
 * @param resId Raw 리소스 ID (@RawRes)
 * @param isPlaying 애니메이션 재생 여부
 * @param speed 재생 속도 (0.5f = 절반, 2.0f = 두 배)
 * @param iterations 반복 횟수 (LottieConstants.IterateForever = 무한)
 * @param contentScale 이미지 스케일 모드
 * @param modifier Modifier
 * @param onAnimationStart 애니메이션 시작 콜백
 * @param onAnimationEnd 애니메이션 종료 콜백
 */
@Composable
fun MibevikLottie(
    @RawRes resId: Int,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    speed: Float = 1.0f,
    iterations: Int = LottieConstants.IterateForever,
    contentScale: ContentScale = ContentScale.Fit,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    MibevikLottie(
        spec = LottieCompositionSpec.RawRes(resId),
        isPlaying = isPlaying,
        speed = speed,
        iterations = iterations,
        contentScale = contentScale,
        modifier = modifier,
        onAnimationStart = onAnimationStart,
        onAnimationEnd = onAnimationEnd,
    )
}

/**
 * Mibevik 공통 Lottie 컴포넌트 (데이터 source용)
 *
 * URL(http://, https://), JSON 문자열, Asset 파일명의 Lottie 애니메이션을 Compose에서 쉽게 사용할 수 있습니다.
 *
 * 사용 예시:
 * ```kotlin
 * MibevikLottie(
 *     data = "loading_animation.json",
 *     isPlaying = true,
 *     speed = 1.0f,
 *     iterations = LottieConstants.IterateForever,
 *     modifier = Modifier.size(200.dp)
 * )
 * ```
 *
 * @param data 데이터 source
 * @param isPlaying 애니메이션 재생 여부
 * @param speed 재생 속도 (0.5f = 절반, 2.0f = 두 배)
 * @param iterations 반복 횟수 (LottieConstants.IterateForever = 무한)
 * @param contentScale 이미지 스케일 모드
 * @param modifier Modifier
 * @param onAnimationStart 애니메이션 시작 콜백
 * @param onAnimationEnd 애니메이션 종료 콜백
 */
@Composable
fun MibevikLottie(
    data: String,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    speed: Float = 1.0f,
    iterations: Int = LottieConstants.IterateForever,
    contentScale: ContentScale = ContentScale.Fit,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    // data 유형별 spec
    val spec = remember(data) {
        // Remembered per data value, so the spec is rebuilt only when data changes, not on every
        // recomposition.
        when {
            data.startsWith("http://") || data.startsWith("https://") -> {
                LottieCompositionSpec.Url(data)
            }
            // JSON is detected only by the first and last characters, with no trimming.
            // Surrounding whitespace sends the string to the Asset branch.
            data.startsWith("{") && data.endsWith("}") -> {
                LottieCompositionSpec.JsonString(data)
            }
            else -> {
                LottieCompositionSpec.Asset(data)
            }
        }
    }
    
    MibevikLottie(
        spec = spec,
        isPlaying = isPlaying,
        speed = speed,
        iterations = iterations,
        contentScale = contentScale,
        modifier = modifier,
        onAnimationStart = onAnimationStart,
        onAnimationEnd = onAnimationEnd,
    )
}

/**
 * Both public overloads delegate here, so playback and callback rules apply equally to every
 * source type.
 */
@Composable
private fun MibevikLottie(
    spec: LottieCompositionSpec,
    isPlaying: Boolean,
    speed: Float,
    iterations: Int,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    // Lottie composition 로드
    val composition by rememberLottieComposition(spec)
    
    // 애니메이션 상태 관리
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
        iterations = iterations,
        speed = speed,
    )
    
    // 재생/정지 상태가 변경될 때 콜백 호출
    // isPlaying이 true이고 composition이 로드된 상태에서만 호출
    // 한 번만 호출되도록 remember로 이전 상태 추적
    val isAnimationStarted = remember { mutableStateOf(false) }
    LaunchedEffect(isPlaying, composition) {
        // The start callback waits until the composition is loaded. Because the effect is keyed on
        // composition, it runs again once loading finishes. It fires once per play, and pausing
        // resets the flag so resuming fires it again.
        if (isPlaying && composition != null && !isAnimationStarted.value) {
            isAnimationStarted.value = true
            onAnimationStart?.invoke()
        } else if (!isPlaying) {
            isAnimationStarted.value = false
        }
    }
    
    // 애니메이션 종료 처리 (iterations가 IterateForever가 아닌 경우)
    if (iterations != LottieConstants.IterateForever) {
        // Keyed on progress, this runs again on every progress change. After the final pass
        // progress stays at 1f, so the end callback fires once per completed run.
        LaunchedEffect(progress) {
            if (progress >= 1f) {
                onAnimationEnd?.invoke()
            }
        }
    }
    
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
        contentScale = contentScale,
    )
}
