/*
 * Builds typed MongoDB field paths for a map whose values are UserActionLogCol documents, so
 * queries can reach fields inside those entries. Each property getter appends one UserActionLogCol
 * field, taken from the __ references, to this map's path. memberWithAdditionalPath instead
 * appends a caller-chosen segment, such as a map key, before nested fields are addressed.
 */
package ai.tock.nlp.front.storage.mongo

import ai.tock.nlp.front.shared.config.ApplicationDefinition
import ai.tock.nlp.front.storage.mongo.UserActionLogMongoDAO.UserActionLogCol
import ai.tock.shared.jackson.AnyValueWrapper
import org.litote.kmongo.Id
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath
import java.time.Instant
import kotlin.reflect.KProperty1

class UserActionLogCol_Map<T, K> : KMapPropertyPath<T, K, UserActionLogCol, UserActionLogCol_<T>> {

    /**
     * previous is the path leading up to the map, or null when there is none. property names the
     * map field itself.
     */
    constructor(
        previous: KPropertyPath<T, *>?,
        property: KProperty1<*, Map<K, UserActionLogCol>?>
    ) : super(previous, property)


    /**
     * Each getter creates a new path object on every call, with this map path as its parent.
     */
    public val namespace: KPropertyPath<T, String>
        get() = KPropertyPath(this, __Namespace)

    public val applicationId: KPropertyPath<T, Id<ApplicationDefinition>?>
        get() = KPropertyPath(this, __ApplicationId)

    public val login: KPropertyPath<T, String>
        get() = KPropertyPath(this, __Login)

    public val actionType: KPropertyPath<T, String>
        get() = KPropertyPath(this, __ActionType)

    public val newData: KPropertyPath<T, AnyValueWrapper?>
        get() = KPropertyPath(this, __NewData)

    public val error: KPropertyPath<T, Boolean>
        get() = KPropertyPath(this, __Error)

    public val date: KPropertyPath<T, Instant>
        get() = KPropertyPath(this, __Date)

    /**
     * The given string becomes a custom path segment after this map. The resulting path is wrapped
     * in UserActionLogCol_ so that the value's fields can follow it.
     */
    override fun memberWithAdditionalPath(additionalPath: String): UserActionLogCol_<T> =
        UserActionLogCol_(this, KPropertyPath.customProperty(this, additionalPath))
}
