/*
 * Gives typed KMongo paths into ParseRequestLogCol documents, so queries name fields through
 * Kotlin properties rather than strings. Each instance getter extends the current path, rooted
 * wherever this object was reached, by one field, while the companion getters start paths at the
 * document itself. The query and result fields return nested path classes, letting callers keep
 * descending into those objects.
 */
package ai.tock.nlp.front.storage.mongo

import ai.tock.nlp.front.shared.config.ApplicationDefinition
import ai.tock.nlp.front.shared.parser.ParseQuery_
import ai.tock.nlp.front.shared.parser.ParseResult_
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KPropertyPath

/**
 * A [KPropertyPath] of [ParseRequestLogMongoDAO.ParseRequestLogCol]
 */
class ParseRequestLogCol_<T> internal constructor(previous: KPropertyPath<T, *>?, property: KProperty1<*, ParseRequestLogMongoDAO.ParseRequestLogCol>) : KPropertyPath<T, ParseRequestLogMongoDAO.ParseRequestLogCol>(previous, property) {
    /**
     * A new path object is built on each access, and chaining from this keeps the parent segments
     * ahead of the field name.
     */
    val text: KPropertyPath<T, String> get() =  KPropertyPath(this, __Text)

    val applicationId: KPropertyPath<T, Id<ApplicationDefinition>> get() =  KPropertyPath(this, __ApplicationId)

    /**
     * Returns the nested path class rather than a plain KPropertyPath, so fields inside the query
     * can be reached from here.
     */
    val query: ParseQuery_<T> get() =  ParseQuery_(this, ParseRequestLogMongoDAO.ParseRequestLogCol::query)

    val result: ParseResult_<T> get() =  ParseResult_(this, ParseRequestLogMongoDAO.ParseRequestLogCol::result)

    val durationInMS: KPropertyPath<T, Long> get() =  KPropertyPath(this, __DurationInMS)

    val error: KPropertyPath<T, Boolean> get() =  KPropertyPath(this, __Error)

    val date: KPropertyPath<T, Instant> get() =  KPropertyPath(this, __Date)

    companion object {
        val text: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, String> get() =  __Text
        val applicationId: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, Id<ApplicationDefinition>> get() =  __ApplicationId
        // Passing null as the previous path makes the nested path start at the document root.
        val query: ParseQuery_<ParseRequestLogMongoDAO.ParseRequestLogCol> get() =  ParseQuery_(null, __Query)
        val result: ParseResult_<ParseRequestLogMongoDAO.ParseRequestLogCol> get() =  ParseResult_(null, __Result)
        val durationInMS: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, Long> get() =  __DurationInMS
        val error: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, Boolean> get() =  __Error
        val date: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, Instant> get() =  __Date
    }
}
