package app.actions

import app.ui3.ActionDispatcher

/** The callbacks of ActionDispatcher under the name the Style panel builds them by (kind 10: a paper colour chip). */
class MultiAction(caseIndex: Int, third: androidx.compose.runtime.MutableState<*>, first: Any?, second: Any?, fourth: Any?) :
    ActionDispatcher(caseIndex, third as androidx.compose.runtime.MutableState<*>, first, second, fourth)
