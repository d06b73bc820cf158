/*
 * Pairs a bot version with a tock version and picks from a list the entry closest to a target, by
 * tock distance first and by bot distance only to break ties.
 */
package ai.tock.bot.admin.bot

data class BotVersion(
    val botVersion: ArtifactVersion,
    val tockVersion: ArtifactVersion
) {

    companion object {

        /**
         * Returns null for an empty list; on a tie, the entry with the smallest bot distance wins,
         * and the earliest in list order among equals.
         */
        internal fun findBestMatchVersion(
            versions: List<BotVersion>,
            targetVersion: BotVersion
        ): BotVersion? {
            // look for the closest tock version
            val possibleVersions = versions
                .groupBy { it.tockVersion.distanceFrom(targetVersion.tockVersion) }
                .minByOrNull { it.key }
                ?.value

            // several versions are equally close
            return if (possibleVersions?.size ?: 0 > 1) {
                // look for the closest bot version
                possibleVersions?.groupBy { it.botVersion.distanceFrom(targetVersion.botVersion) }?.minByOrNull { it.key }?.value?.firstOrNull()
            } else {
                possibleVersions?.firstOrNull()
            }
        }

        /**
         * Ignores botId and always reports both versions as UNKNOWN.
         */
        fun getCurrentBotVersion(botId: String): BotVersion {
            return BotVersion(
                ArtifactVersion.UNKNOWN,
                ArtifactVersion.UNKNOWN
            )
        }

    }

}
