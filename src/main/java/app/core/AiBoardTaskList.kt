package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pixie.ai.task.data.model.TaskEntity

/** The tasks an AI board comes with, one title a line, in the board sheet. */
@Composable
fun AiBoardTaskList(tasks: List<TaskEntity>) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        for (task in tasks) {
            Text(text = task.title, modifier = Modifier.padding(vertical = 4.dp))
        }
    }
}
