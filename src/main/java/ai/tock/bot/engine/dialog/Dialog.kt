package ai.tock.bot.engine.dialog

/**
 * A dialog; only its ids are used here.
 */
class Dialog
