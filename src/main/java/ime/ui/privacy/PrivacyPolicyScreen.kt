/*
 * Lays out the privacy screen in a Scaffold: a scrolling column holds the description and two
 * cards, and the bottom bar keeps the decline and accept buttons fixed below it. The card contents
 * and button labels come from DialogComposables lambdas, which are invoked directly with the
 * current scope and composer. onAccept and onDecline are only passed to the buttons.
 */
package ime.ui.privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ime.ui2.StringRes
import settingsui.AppColors

/** The privacy policy: the smart and basic mode cards, then the two buttons. */
@Composable
fun privacyPolicyScreen(onAccept: () -> Unit, onDecline: () -> Unit) {
    Scaffold(
        bottomBar = { bottomButtons(onAccept, onDecline) },
        containerColor = AppColors.background
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(stringResource(StringRes.privacy_policy_desc), color = AppColors.textSecondary, fontSize = 14.sp)
            Card(
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface)
            ) { DialogComposables.firstLambda.invoke(this, currentComposer, 0) }
            Card(
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface)
            ) { DialogComposables.secondLambda.invoke(this, currentComposer, 0) }
        }
    }
}

/** The disagree and agree buttons at the bottom of the privacy policy. */
@Composable
fun bottomButtons(onAccept: () -> Unit, onDecline: () -> Unit) {
    // Lays the two buttons side by side with a 12dp gap between them.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each button has weight 1f, so the two split the row's width equally; decline is outlined
        // on the left and accept is filled on the right.
        OutlinedButton(onClick = onDecline, modifier = Modifier.weight(1f)) {
            DialogComposables.thirdLambda.invoke(this, currentComposer, 0)
        }
        Button(onClick = onAccept, modifier = Modifier.weight(1f)) {
            DialogComposables.fourthLambda.invoke(this, currentComposer, 0)
        }
    }
}
