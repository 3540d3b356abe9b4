package action

import app.bot.Bot

/**
 * EventBus event a page posts through the "updateClawBot" bridge: what it did with a bot
 * ([actionType], e.g. "goChat") and the bot concerned, when it named one.
 */
data class BotActionEvent(val actionType: String, val bot: Bot?)
