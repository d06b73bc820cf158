/*
 * Exposes a private typed reference to each listed field of ClassifiedSentenceCol, one per
 * property. Each getter returns a KProperty1 whose receiver is ClassifiedSentenceCol and whose
 * value type matches the field, keeping nullability. Calling get(sentence) on one of them reads
 * that field from a given instance. These references share no state and need no call order,
 * because each getter only evaluates a property reference.
 */
package ai.tock.nlp.front.storage.mongo

import ai.tock.nlp.front.shared.config.ApplicationDefinition
import ai.tock.nlp.front.shared.config.Classification
import ai.tock.nlp.front.shared.config.ClassifiedSentenceStatus
import ai.tock.nlp.front.storage.mongo.ClassifiedSentenceMongoDAO.ClassifiedSentenceCol
import java.time.Instant
import java.util.Locale
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

/**
 * The value of ClassifiedSentenceCol::text.
 */
private val __Text: KProperty1<ClassifiedSentenceCol, String>
    get() {
        // The getter runs on every access instead of storing the reference in a backing field.
        return ClassifiedSentenceCol::text
    }

/**
 * The value of ClassifiedSentenceCol::fullText.
 */
private val __FullText: KProperty1<ClassifiedSentenceCol, String?>
    get() {
        // The value type is String?, so get can return null for this field, unlike text.
        return ClassifiedSentenceCol::fullText
    }

/**
 * The value of ClassifiedSentenceCol::language.
 */
private val __Language: KProperty1<ClassifiedSentenceCol, Locale>
    get() {
        return ClassifiedSentenceCol::language
    }

/**
 * The value of ClassifiedSentenceCol::applicationId.
 */
private val __ApplicationId: KProperty1<ClassifiedSentenceCol, Id<ApplicationDefinition>>
    get() {
        // The value type is the kmongo Id tagged with ApplicationDefinition, so any value used
        // with this reference has to be an Id of that same type.
        return ClassifiedSentenceCol::applicationId
    }

/**
 * The value of ClassifiedSentenceCol::creationDate.
 */
private val __CreationDate: KProperty1<ClassifiedSentenceCol, Instant>
    get() {
        return ClassifiedSentenceCol::creationDate
    }

/**
 * The value of ClassifiedSentenceCol::updateDate.
 */
private val __UpdateDate: KProperty1<ClassifiedSentenceCol, Instant>
    get() {
        return ClassifiedSentenceCol::updateDate
    }

/**
 * The value of ClassifiedSentenceCol::status.
 */
private val __Status: KProperty1<ClassifiedSentenceCol, ClassifiedSentenceStatus>
    get() {
        return ClassifiedSentenceCol::status
    }

/**
 * The value of ClassifiedSentenceCol::classification.
 */
private val __Classification: KProperty1<ClassifiedSentenceCol, Classification>
    get() {
        return ClassifiedSentenceCol::classification
    }

/**
 * The value of ClassifiedSentenceCol::lastIntentProbability.
 */
private val __LastIntentProbability: KProperty1<ClassifiedSentenceCol, Double?>
    get() {
        // This reference and lastEntityProbability are both Double?, so a read can return null as
        // well as a number.
        return ClassifiedSentenceCol::lastIntentProbability
    }

/**
 * The value of ClassifiedSentenceCol::lastEntityProbability.
 */
private val __LastEntityProbability: KProperty1<ClassifiedSentenceCol, Double?>
    get() {
        return ClassifiedSentenceCol::lastEntityProbability
    }

/**
 * The value of ClassifiedSentenceCol::lastUsage.
 */
private val __LastUsage: KProperty1<ClassifiedSentenceCol, Instant>
    get() {
        return ClassifiedSentenceCol::lastUsage
    }

/**
 * The value of ClassifiedSentenceCol::usageCount.
 */
private val __UsageCount: KProperty1<ClassifiedSentenceCol, Long?>
    get() {
        // usageCount and unknownCount are both Long?, so callers reading them must handle null.
        return ClassifiedSentenceCol::usageCount
    }

/**
 * The value of ClassifiedSentenceCol::unknownCount.
 */
private val __UnknownCount: KProperty1<ClassifiedSentenceCol, Long?>
    get() {
        return ClassifiedSentenceCol::unknownCount
    }

/**
 * The value of ClassifiedSentenceCol::forReview.
 */
private val __ForReview: KProperty1<ClassifiedSentenceCol, Boolean>
    get() {
        // The value type is non-null Boolean, so get always returns true or false.
        return ClassifiedSentenceCol::forReview
    }

/**
 * The value of ClassifiedSentenceCol::reviewComment.
 */
private val __ReviewComment: KProperty1<ClassifiedSentenceCol, String?>
    get() {
        return ClassifiedSentenceCol::reviewComment
    }

/**
 * The value of ClassifiedSentenceCol::classifier.
 */
private val __Classifier: KProperty1<ClassifiedSentenceCol, String?>
    get() {
        return ClassifiedSentenceCol::classifier
    }
