/*
 * Builds typed KMongo property paths to the fields of UserPreferencesWrapper. These are the first
 * and last names, email, timezone, locale, picture, gender, initial locale, and the test and
 * encrypted flags. Instance getters extend a parent path, so a query on a document that embeds the
 * wrapper can name a nested field. Companion getters return the bare properties for queries on the
 * wrapper itself. Every getter takes its property from a matching
 * userPreferencesWrapper...Property function and builds a new object on each read.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.UserTimelineCol.UserPreferencesWrapper
import java.time.ZoneId
import java.util.Locale
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

/**
 * A [KProperty] path.
 */
public class UserPreferencesWrapper_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, UserPreferencesWrapper?>) : KPropertyPath<T, UserPreferencesWrapper?>(previous, property) {

    /**
     * Appends firstName to this path. The value type only sets what a filter on this path may be
     * compared with.
     */
    public val firstName: KPropertyPath<T, String> get() = KPropertyPath<T, String>(this, userPreferencesWrapperFirstNameProperty())

    public val lastName: KPropertyPath<T, String> get() = KPropertyPath<T, String>(this, userPreferencesWrapperLastNameProperty())

    public val email: KPropertyPath<T, String> get() = KPropertyPath<T, String>(this, userPreferencesWrapperEmailProperty())

    /**
     * ZoneId and Locale paths type the filter value. How such values are encoded in the database
     * depends on the codecs the mapper uses.
     */
    public val timezone: KPropertyPath<T, ZoneId> get() = KPropertyPath<T, ZoneId>(this, userPreferencesWrapperTimezoneProperty())

    public val locale: KPropertyPath<T, Locale> get() = KPropertyPath<T, Locale>(this, userPreferencesWrapperLocaleProperty())

    public val picture: KPropertyPath<T, String> get() = KPropertyPath<T, String>(this, userPreferencesWrapperPictureProperty())

    public val gender: KPropertyPath<T, String> get() = KPropertyPath<T, String>(this, userPreferencesWrapperGenderProperty())

    public val initialLocale: KPropertyPath<T, Locale> get() = KPropertyPath<T, Locale>(this, userPreferencesWrapperInitialLocaleProperty())

    /**
     * test and encrypted are Boolean paths, so a filter compares them with true or false.
     */
    public val test: KPropertyPath<T, Boolean> get() = KPropertyPath<T, Boolean>(this, userPreferencesWrapperTestProperty())

    public val encrypted: KPropertyPath<T, Boolean> get() = KPropertyPath<T, Boolean>(this, userPreferencesWrapperEncryptedProperty())

    /**
     * Lets callers write UserPreferencesWrapper_.email for a top-level property with no previous
     * path, while an instance gives the same field under a parent path.
     */
    public companion object {
        public val firstName: KProperty1<UserPreferencesWrapper, String> get() = userPreferencesWrapperFirstNameProperty()

        public val lastName: KProperty1<UserPreferencesWrapper, String> get() = userPreferencesWrapperLastNameProperty()

        public val email: KProperty1<UserPreferencesWrapper, String> get() = userPreferencesWrapperEmailProperty()

        public val timezone: KProperty1<UserPreferencesWrapper, ZoneId> get() = userPreferencesWrapperTimezoneProperty()

        public val locale: KProperty1<UserPreferencesWrapper, Locale> get() = userPreferencesWrapperLocaleProperty()

        public val picture: KProperty1<UserPreferencesWrapper, String> get() = userPreferencesWrapperPictureProperty()

        public val gender: KProperty1<UserPreferencesWrapper, String> get() = userPreferencesWrapperGenderProperty()

        public val initialLocale: KProperty1<UserPreferencesWrapper, Locale> get() = userPreferencesWrapperInitialLocaleProperty()

        public val test: KProperty1<UserPreferencesWrapper, Boolean> get() = userPreferencesWrapperTestProperty()

        public val encrypted: KProperty1<UserPreferencesWrapper, Boolean> get() = userPreferencesWrapperEncryptedProperty()
    }
}
