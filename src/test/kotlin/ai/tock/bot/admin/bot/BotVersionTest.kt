/*
 * Pins how BotVersion.findBestMatchVersion ranks candidates; v builds a BotVersion from two dotted
 * versions. Under ArtifactVersion.distanceFrom, a major difference of 1 weighs 1e12, a minor one
 * 1e6 and an iteration one 1.
 */
package ai.tock.bot.admin.bot

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class BotVersionTest {

    private fun v(bot: String, tock: String) = BotVersion(
        bot.split(".").let { ArtifactVersion(it[0], it[1], it[2]) },
        tock.split(".").let { ArtifactVersion(it[0], it[1], it[2]) }
    )

    @Test
    fun `the closest tock version wins, a major difference outweighing any minor one`() {
        // The tock distances are 1e12, 4 and 3e6, so 20.3.4 wins even though its bot part is far
        // from 1.0.0.
        val target = v("1.0.0", "20.3.0")
        val closest = v("9.9.9", "20.3.4")
        assertEquals(closest, BotVersion.findBestMatchVersion(listOf(v("1.0.0", "21.3.0"), closest, v("1.0.0", "20.0.0")), target))
    }

    @Test
    fun `among equally close tock versions the closest bot version wins`() {
        // All tock parts tie at 1; the bot distances are 1e12 plus 2e6, then 1, then 2e6.
        val target = v("1.2.0", "20.3.0")
        val closest = v("1.2.1", "20.3.1")
        assertEquals(closest, BotVersion.findBestMatchVersion(listOf(v("2.0.0", "20.3.1"), closest, v("1.0.0", "20.3.1")), target))
    }

    @Test
    fun `non numeric parts match only when equal, and an empty list gives null`() {
        // release differs from snapshot by 1, while the equal part differs by 0.
        val target = v("1.0.0", "20.3.snapshot")
        val same = v("1.0.0", "20.3.snapshot")
        assertEquals(same, BotVersion.findBestMatchVersion(listOf(v("1.0.0", "20.3.release"), same), target))
        assertNull(BotVersion.findBestMatchVersion(emptyList(), target))
    }

    @Test
    fun `the current bot version is unknown`() {
        assertEquals(BotVersion(ArtifactVersion.UNKNOWN, ArtifactVersion.UNKNOWN), BotVersion.getCurrentBotVersion("bot"))
    }
}
