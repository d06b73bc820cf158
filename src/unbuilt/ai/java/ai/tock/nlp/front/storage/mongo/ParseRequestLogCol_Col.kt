/*
 * Offers the same typed fields as ParseRequestLogCol_ for a property holding a collection of
 * ParseRequestLogCol, so queries can reach fields inside list elements. Field getters extend this
 * collection path directly, and memberWithAdditionalPath turns it into a single-element path.
 */
package ai.tock.nlp.front.storage.mongo

import ai.tock.nlp.front.shared.config.ApplicationDefinition
import ai.tock.nlp.front.shared.parser.ParseQuery_
import ai.tock.nlp.front.shared.parser.ParseResult_
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * A [KCollectionPropertyPath] of [ParseRequestLogMongoDAO.ParseRequestLogCol]
 */
class `ParseRequestLogCol_Col`<T> internal constructor(previous: KPropertyPath<T, *>?, property: KProperty1<*, Collection<ParseRequestLogMongoDAO.ParseRequestLogCol>>) : KCollectionPropertyPath<T, ParseRequestLogMongoDAO.ParseRequestLogCol, ParseRequestLogCol_<T>>(previous, property) {
    /**
     * Built fresh on each access and chained from the collection path itself, so the field is
     * matched across the array's elements.
     */
    val text: KPropertyPath<T, String> get() =  KPropertyPath(this, __Text)

    val applicationId: KPropertyPath<T, Id<ApplicationDefinition>> get() =  KPropertyPath(this, __ApplicationId)

    val query: ParseQuery_<T> get() =  ParseQuery_(this, ParseRequestLogMongoDAO.ParseRequestLogCol::query)

    val result: ParseResult_<T> get() =  ParseResult_(this, ParseRequestLogMongoDAO.ParseRequestLogCol::result)

    val durationInMS: KPropertyPath<T, Long> get() =  KPropertyPath(this, __DurationInMS)

    val error: KPropertyPath<T, Boolean> get() =  KPropertyPath(this, __Error)

    val date: KPropertyPath<T, Instant> get() =  KPropertyPath(this, __Date)

    /**
     * Appends the given segment, such as an array index, through customProperty and returns a
     * single-element path whose getters then address that element's fields.
     */
    override fun memberWithAdditionalPath(additionalPath: String): ParseRequestLogCol_<T> = ParseRequestLogCol_(this, customProperty(this, additionalPath))
}
