/*
 * Shows a list with one row for each entry of model.dictionaries: its name, an optional
 * description and a switch bound to model.enabled. Toggling calls model.setEnabled, and the switch
 * moves only when that call updates enabled, since the row keeps no state of its own. The top
 * bar's title and back icon come from DictionarySettingsComposables, and the back button runs
 * onBack.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import settings.DictionarySettingsComposables
import state.SettingsStateHolder

/**
 * The dictionary settings screen: each class dictionary the engine reports, with its switch (an
 * empty list when the engine reports none).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DictionarySettingsScreen(model: SettingsStateHolder, onBack: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = DictionarySettingsComposables.TitleLambda,
                navigationIcon = { IconButton(onClick = onBack, content = DictionarySettingsComposables.ContentLambda) }
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Keying the rows by dictId keeps each row tied to its dictionary when the list
            // changes; dictIds must be unique, because LazyColumn rejects duplicate keys.
            items(model.dictionaries, key = { it.dictId }) { item ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(item.dictName)
                        // An empty description adds no second line, so the row shows the name
                        // alone.
                        if (item.dictDescription.isNotEmpty()) Text(item.dictDescription)
                    }
                    // A dictionary that has no entry in enabled is shown as switched on.
                    Switch(
                        checked = model.enabled[item.dictId] ?: true,
                        onCheckedChange = { model.setEnabled(item, it) }
                    )
                }
            }
        }
    }
}
