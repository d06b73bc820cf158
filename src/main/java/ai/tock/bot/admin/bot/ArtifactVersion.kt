package ai.tock.bot.admin.bot

import kotlin.math.abs

/**
 * A version in three parts; a part that is not a number only matches an equal part.
 */
data class ArtifactVersion(
    val major: String,
    val minor: String,
    val iteration: String
) {

    companion object {
        /**
         * Its parts are not numbers, so each part of it is at distance 1 from any numeric part and
         * 0 only from an equal text.
         */
        val UNKNOWN = ArtifactVersion("unknown", "unknown", "unknown")

        // Each part's distance is capped below this weight, so a major difference outweighs any
        // minor one, and a minor one any iteration one.
        private const val WEIGHT = 1_000_000L

        private fun partDistance(a: String, b: String): Long {
            val x = a.toLongOrNull()
            val y = b.toLongOrNull()
            return if (x != null && y != null) {
                // Example: minor 2 against 5 adds 3 * WEIGHT = 3,000,000 to the distance; a gap
                // above 999,999 counts as 999,999.
                abs(x - y).coerceAtMost(WEIGHT - 1)
            } else if (a == b) 0 else 1
        }
    }

    /**
     * 0 for equal versions, growing with the difference.
     */
    fun distanceFrom(other: ArtifactVersion): Long =
        partDistance(major, other.major) * WEIGHT * WEIGHT +
            partDistance(minor, other.minor) * WEIGHT +
            partDistance(iteration, other.iteration)
}
