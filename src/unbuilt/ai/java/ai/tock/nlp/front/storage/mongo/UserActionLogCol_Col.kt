/*
 * Typed KMongo query path for a field that holds a collection of UserActionLogCol records. Each
 * property getter builds a path from this collection path to one field of the elements, so filters
 * and updates can name nested fields with compile-time types. Access to a single element yields a
 * UserActionLogCol_ path over the same root type T.
 */
package ai.tock.nlp.front.storage.mongo

import ai.tock.nlp.front.shared.config.ApplicationDefinition
import ai.tock.nlp.front.storage.mongo.UserActionLogMongoDAO.UserActionLogCol
import ai.tock.shared.jackson.AnyValueWrapper
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

/** KProperty path class for [UserActionLogMongoDAO.UserActionLogCol]. */
class UserActionLogCol_Col<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Collection<UserActionLogCol>>) :
    KCollectionPropertyPath<T, UserActionLogCol, UserActionLogCol_<T>>(previous, property) {

    /** Property path for [UserActionLogCol.namespace] */
    val namespace get() = KPropertyPath<T, String>(this, UserActionLogCol::namespace)

    /** Property path for [UserActionLogCol.applicationId] */
    val applicationId get() = KPropertyPath<T, Id<ApplicationDefinition>>(
        this,
        UserActionLogCol::applicationId
    )

    /** Property path for [UserActionLogCol.login] */
    val login get() = KPropertyPath<T, String>(this, UserActionLogCol::login)

    /** Property path for [UserActionLogCol.actionType] */
    val actionType get() = KPropertyPath<T, String>(this, UserActionLogCol::actionType)

    /** Property path for [UserActionLogCol.newData] */
    val newData get() = KPropertyPath<T, AnyValueWrapper>(this, UserActionLogCol::newData)

    /** Property path for [UserActionLogCol.error] */
    val error get() = KPropertyPath<T, Boolean>(this, UserActionLogCol::error)

    /** Property path for [UserActionLogCol.date] */
    val date get() = KPropertyPath<T, Instant>(this, UserActionLogCol::date)
    /**
     * Appends the given segment to this path, so the result addresses one element and can reach
     * its fields through UserActionLogCol_.
     */
    override fun memberWithAdditionalPath(additionalPath: String): UserActionLogCol_<T> =
        UserActionLogCol_(this, KPropertyPath.customProperty(this, additionalPath))
}
