package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afspraak
import nl.zalrerix.dashboard.strings.afspraken_buiten_openingstijden
import nl.zalrerix.dashboard.strings.in_het_verleden
import nl.zalrerix.dashboard.strings.prive_afspraak
import nl.zalrerix.dashboard.strings.vaste_afspraak
import org.jetbrains.compose.resources.stringResource

/** The kinds a quick create offers for the picked slot; picking one passes the kind and [end] on. */
@Composable
fun QuickCreateCard(params: QuickCreateParams, end: LocalDateTime, info: QuickCreateTiming.SlotInfo?) {
    val colors = ZalrerixTheme.colors
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .width(200.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(colors.card)
            .padding(8.dp),
    ) {
        when (info) {
            QuickCreateTiming.SlotInfo.Past -> Text(stringResource(Res.string.in_het_verleden), color = colors.textSecondary)
            QuickCreateTiming.SlotInfo.OutsideWorkingHours ->
                Text(stringResource(Res.string.afspraken_buiten_openingstijden), color = colors.textSecondary)
            null -> {}
        }
        params.kinds.forEach { kind ->
            val label = when (kind) {
                AppointmentKind.Booking -> stringResource(Res.string.afspraak)
                AppointmentKind.PrivateAppointment -> stringResource(Res.string.prive_afspraak)
                AppointmentKind.RecurringBooking -> stringResource(Res.string.vaste_afspraak)
            }
            Text(
                label,
                color = colors.text,
                modifier = Modifier.clickable { params.onKindSelected(kind, end) }.padding(vertical = 6.dp),
            )
        }
    }
}
