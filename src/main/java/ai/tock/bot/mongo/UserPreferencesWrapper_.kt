/*
 * Gives typed KMongo paths to the fields of UserTimelineCol.UserPreferencesWrapper so that queries
 * and updates can name those fields without string literals. The companion object holds bare
 * property references, for use when the wrapper type is itself the queried root. Instance members
 * wrap the same references in a KPropertyPath whose parent is this path, so each field is
 * addressed beneath whatever property led to the wrapper. Every getter builds a fresh object on
 * each access and holds no state.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.UserTimelineCol.UserPreferencesWrapper
import java.time.ZoneId
import java.util.Locale
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

/**
 * previous is the path to the enclosing document, or null at the root, and property is the field
 * holding the wrapper; together they form the prefix for every instance member below.
 */
class UserPreferencesWrapper_<T>(
    previous: KPropertyPath<T, *>?,
    property: KProperty1<*, UserTimelineCol.UserPreferencesWrapper>
) : KPropertyPath<T, UserTimelineCol.UserPreferencesWrapper>(previous, property) {
    /**
     * These references carry no parent path, so they name the fields directly on the wrapper
     * rather than under an outer document.
     */
    companion object {
        val firstName: KProperty1<UserPreferencesWrapper, String>
            get() = UserPreferencesWrapper::firstName

        val lastName: KProperty1<UserPreferencesWrapper, String>
            get() = UserPreferencesWrapper::lastName

        val email: KProperty1<UserPreferencesWrapper, String>
            get() = UserPreferencesWrapper::email

        val timezone: KProperty1<UserPreferencesWrapper, ZoneId>
            get() = UserPreferencesWrapper::timezone

        val locale: KProperty1<UserPreferencesWrapper, Locale>
            get() = UserPreferencesWrapper::locale

        val picture: KProperty1<UserPreferencesWrapper, String>
            get() = UserPreferencesWrapper::picture

        val gender: KProperty1<UserPreferencesWrapper, String>
            get() = UserPreferencesWrapper::gender

        val initialLocale: KProperty1<UserPreferencesWrapper, Locale>
            get() = UserPreferencesWrapper::initialLocale

        val test: KProperty1<UserPreferencesWrapper, Boolean>
            get() = UserPreferencesWrapper::test

        val encrypted: KProperty1<UserPreferencesWrapper, Boolean>
            get() = UserPreferencesWrapper::encrypted
    }

    /**
     * The result chains this path with the firstName property, so a query on it targets the field
     * nested inside the wrapper held by the outer document; the members below follow the same
     * pattern.
     */
    val firstName: KPropertyPath<T, String>
        get() = KPropertyPath(this, UserPreferencesWrapper::firstName)

    val lastName: KPropertyPath<T, String>
        get() = KPropertyPath(this, UserPreferencesWrapper::lastName)

    val email: KPropertyPath<T, String>
        get() = KPropertyPath(this, UserPreferencesWrapper::email)

    val timezone: KPropertyPath<T, ZoneId>
        get() = KPropertyPath(this, UserPreferencesWrapper::timezone)

    val locale: KPropertyPath<T, Locale>
        get() = KPropertyPath(this, UserPreferencesWrapper::locale)

    val picture: KPropertyPath<T, String>
        get() = KPropertyPath(this, UserPreferencesWrapper::picture)

    val gender: KPropertyPath<T, String>
        get() = KPropertyPath(this, UserPreferencesWrapper::gender)

    val initialLocale: KPropertyPath<T, Locale>
        get() = KPropertyPath(this, UserPreferencesWrapper::initialLocale)

    val test: KPropertyPath<T, Boolean>
        get() = KPropertyPath(this, UserPreferencesWrapper::test)

    val encrypted: KPropertyPath<T, Boolean>
        get() = KPropertyPath(this, UserPreferencesWrapper::encrypted)
}
