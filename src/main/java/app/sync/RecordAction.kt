package app.sync

import androidx.compose.runtime.MutableState
import app.lesson.LessonComposables

// Moved from MarketApiRequest.kt: it joins the build with the lesson screens.
suspend fun runRecordAction(
    enabled: Boolean,
    recordAction: () -> Unit,
    screen: MutableState<AppScreen>,
    authenticated: MutableState<AuthSession?>,
    showSnack: MutableState<Boolean>,
) {
    // Does nothing when enabled is false.
    if (enabled) {
        LessonComposables.handleRecordAction(recordAction, screen, authenticated, showSnack)
    }
}
