/*
 * Renders the maintenance reservation footer from top to bottom: tappable help menu rows, a
 * divider, then a block of company details. MaintenanceReservationFooter passes its single
 * onIntent callback down to each row and to the company block, and holds no state of its own, so
 * every tap leaves this code as a MaintenanceReservationIntent. Help rows emit HelpMenuClick with
 * the menu's title and landing URL, and the phone line is the one company detail that emits
 * CallNumberClick.
 */
package kr.co.mibevik.feature.maintenancereservation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationIntent
import kr.co.mibevik.feature.maintenancereservation.model.MaintenanceReservationUiModel.CompanyInfo
import kr.co.mibevik.feature.maintenancereservation.model.MaintenanceReservationUiModel.HelpMenu

@Composable
internal fun MaintenanceReservationFooter(
    modifier: Modifier = Modifier,
    helpMenus: List<HelpMenu>,
    companyInfo: CompanyInfo,
    onIntent: (MaintenanceReservationIntent) -> Unit,
) {
    // Background is applied before padding, so the colour also fills the 20dp sides, 16dp top and
    // 64dp bottom insets.
    Column(
        modifier = modifier
            .background(color = MibevikTheme.colors.backgroundGroupedPrimary)
            .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 64.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HelpMenuList(helpMenus = helpMenus, onIntent = onIntent)

        // Each help row already has 12dp vertical padding, so the last row's 12dp plus this 12dp
        // top gives a 24dp gap above the line, and 20dp below it.
        HorizontalDivider(
            modifier = Modifier.padding(top = 12.dp, bottom = 20.dp),
            color = MibevikTheme.colors.divider,
        )

        // onIntent is passed positionally because CompanyInfoView declares it as its first
        // parameter.
        CompanyInfoView(onIntent, companyInfo = companyInfo)
    }
}

@Composable
internal fun HelpMenuList(
    modifier: Modifier = Modifier,
    helpMenus: List<HelpMenu>,
    onIntent: (MaintenanceReservationIntent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows appear in list order with no filtering. An empty list draws nothing, which leaves
        // the divider 16dp + 12dp = 28dp below the footer's top edge.
        helpMenus.forEach { menu -> HelpMenuItem(helpMenu = menu, onIntent = onIntent) }
    }
}

@Composable
internal fun HelpMenuItem(
    modifier: Modifier = Modifier,
    helpMenu: HelpMenu,
    onIntent: (MaintenanceReservationIntent) -> Unit,
) {
    // padding comes before singleClickable, so the 12dp vertical padding sits outside the tap
    // area, and only the icon and text region reacts to taps.
    Row(
        modifier = modifier
            .padding(vertical = 12.dp)
            .singleClickable {
                // The title and landing URL are passed unchanged. The receiver of the intent
                // decides how to open the URL.
                onIntent(MaintenanceReservationIntent.HelpMenuClick(helpMenu.title, helpMenu.landingUrl))
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        // Tinting with the same colour as the title makes the icon match the text, whatever
        // colours the image itself has.
        MibevikImage(
            helpMenu.image,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(MibevikTheme.colors.textTertiary),
        )

        Text(
            text = helpMenu.title,
            modifier = Modifier.padding(start = 12.dp),
            color = MibevikTheme.colors.textTertiary,
            style = MibevikTheme.typography.body3Medium,
        )
    }
}

@Composable
internal fun CompanyInfoView(
    onIntent: (MaintenanceReservationIntent) -> Unit,
    modifier: Modifier = Modifier,
    companyInfo: CompanyInfo,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = companyInfo.title,
            color = MibevikTheme.colors.textTertiary,
            style = MibevikTheme.typography.title3SemiBold,
        )

        // 12dp separates the title from the detail lines, and the inner Column's spacedBy puts 6dp
        // between each pair of detail lines.
        Spacer(Modifier.size(12.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = companyInfo.officer,
                color = MibevikTheme.colors.textQuaternary,
                style = MibevikTheme.typography.body3Medium,
            )
            Text(
                text = companyInfo.address,
                color = MibevikTheme.colors.textQuaternary,
                style = MibevikTheme.typography.body3Medium,
            )
            // The fixed label and the raw value are joined in one string. No formatting is applied
            // to the value.
            Text(
                text = "사업자등록번호 : ${companyInfo.eid}",
                color = MibevikTheme.colors.textQuaternary,
                style = MibevikTheme.typography.body3Medium,
            )
            // This is the only clickable line in the company block. The intent carries the bare
            // phone value without the displayed label prefix.
            Text(
                text = "전화번호 : ${companyInfo.phone}",
                modifier = Modifier.singleClickable {
                    onIntent(MaintenanceReservationIntent.CallNumberClick(companyInfo.phone))
                },
                color = MibevikTheme.colors.textQuaternary,
                style = MibevikTheme.typography.body3Medium,
            )
        }
    }
}
