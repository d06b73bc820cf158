package ai.tock.nlp.front.storage.mongo

import ai.tock.nlp.front.shared.config.ApplicationDefinition
import ai.tock.nlp.front.storage.mongo.UserActionLogMongoDAO.UserActionLogCol
import ai.tock.shared.jackson.AnyValueWrapper
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KPropertyPath

/** KProperty path class for [UserActionLogMongoDAO.UserActionLogCol]. */
class UserActionLogCol_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, UserActionLogCol>) :
    KPropertyPath<T, UserActionLogCol>(previous, property) {

    /**
     * These return plain top-level properties, for building queries directly on the collection,
     * while the instance members below prefix each path with the parent path passed as previous.
     */
    companion object {

        /** Property path instance for [UserActionLogCol.namespace] */
        val namespace get() = UserActionLogCol::namespace

        /** Property path instance for [UserActionLogCol.applicationId] */
        val applicationId get() = UserActionLogCol::applicationId

        /** Property path instance for [UserActionLogCol.login] */
        val login get() = UserActionLogCol::login

        /** Property path instance for [UserActionLogCol.actionType] */
        val actionType get() = UserActionLogCol::actionType

        /** Property path instance for [UserActionLogCol.newData] */
        val newData get() = UserActionLogCol::newData

        /** Property path instance for [UserActionLogCol.error] */
        val error get() = UserActionLogCol::error

        /** Property path instance for [UserActionLogCol.date] */
        val date get() = UserActionLogCol::date
    }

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
}
