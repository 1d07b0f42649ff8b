package kr.co.mibevik.feature.easystartflow.carownernameinput.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * 차량 소유자명 유형 라디오 그룹 컴포저블.
 *
 * 주어진 [CarOwnerNameType] 목록을 라디오 버튼 그룹으로 렌더링한다.
 * 각 옵션은 [CarOwnerNameType.text]를 레이블로 표시하며,
 * 선택 시 [onSelected] 콜백을 호출한다.
 *
 * 개별 항목을 클릭하면 선택이 변경되고 [onSelected]가 호출된다.
 * RadioButton 자체의 클릭 핸들러는 비활성(null)이므로 선택 이벤트는 항목 전체에서 수신한다.
 *
 * @param onSelected 사용자가 항목을 선택했을 때 호출된다.
 */
@Composable
fun CarOwnerNameTypeRadioGroup(
    onSelected: (CarOwnerNameType) -> Unit,
    modifier: Modifier = Modifier,
    list: List<CarOwnerNameType> = CarOwnerNameType.entries,
) {
    // 초기 선택값은 목록의 첫 번째 항목
    val (selectedType, setSelectedType) = rememberSaveable { mutableStateOf(list[0]) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The list must not be empty, because the initial selection reads list[0]. That first item
        // shows as selected without calling onSelected. The state is remembered without a key, so
        // a new list keeps the old selection.
        list.forEach { type ->
            Row(
                modifier = Modifier.selectable(
                    selected = (type == selectedType),
                    onClick = {
                        setSelectedType(type)
                        onSelected(type)
                    },
                    role = Role.RadioButton,
                ),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Passing a null onClick leaves clicks to the parent selectable. The whole row
                // becomes one tap target and one radio-button node for accessibility, so a tap
                // triggers onSelected only once.
                RadioButton(
                    selected = (type == selectedType),
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MibevikTheme.colors.textAccent,
                        unselectedColor = MibevikTheme.colors.textDisabled,
                    ),
                )

                Text(
                    text = type.text,
                    style = MibevikTheme.typography.title2Medium,
                    color = MibevikTheme.colors.textPrimary,
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCarNameTypeRadioGroup() {
    MibevikTheme {
        // The default list is used here, so the first entry renders as selected.
        CarOwnerNameTypeRadioGroup(onSelected = {})
    }
}
