package ai.tock.bot.mongo

/**
 * The count defaults to 1, so a row built from a single rating counts as one vote.
 */
@Suppress("RedundantConstructorKeyword")
data class ParseRequestSatisfactionStatCol constructor(
    val rating: Double,
    val count: Int = 1
)
