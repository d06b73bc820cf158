/*
 * Nests a wrapper of one user's name, contact, locale and timezone settings plus two flags; none
 * of its fields is nullable.
 */
package ai.tock.bot.mongo

import java.time.ZoneId
import java.util.Locale

class UserTimelineCol {

    data class UserPreferencesWrapper(
        val firstName: String,
        val lastName: String,
        val email: String,
        val timezone: ZoneId,
        val locale: Locale,
        val picture: String,
        val gender: String,
        val initialLocale: Locale,
        val test: Boolean,
        val encrypted: Boolean
    )
}
