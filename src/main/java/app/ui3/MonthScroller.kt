package app.ui3

/**
 * The calendar's day action under the name CalendarMonth gives it: ActionDispatcher of the kind it is handed (kind 12
 * scrolls the timeline to the day's items).
 */
class MonthScroller(first: Any?, second: Any?, fourth: Any?, third: Any?, caseIndex: Int) :
    ActionDispatcher(first, second, fourth, third, caseIndex)
