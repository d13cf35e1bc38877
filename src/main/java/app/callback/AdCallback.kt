package app.callback

/**
 * Implemented by a list fragment whose pager hosts native-ad pages: an ad page (or a player page
 * whose swipe gesture ends) locks and unlocks swiping of that pager through it.
 */
interface AdCallback {
    fun enableUserInput()

    fun disableUserInput()

    /** An ad page's countdown starts: the pager stays locked until it ends. */
    fun onAdCountdownStarted() = disableUserInput()
}
