// Stands in for androidx.compose.material3.SheetState under its shrunk name.
@file:OptIn(ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.material3.ExperimentalMaterial3Api

typealias SheetState = androidx.compose.material3.SheetState
