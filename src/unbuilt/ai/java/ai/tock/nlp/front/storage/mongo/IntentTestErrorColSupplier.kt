/*
 * Supplies the Mongo collection of IntentTestError documents and, on every invocation, ensures its
 * two indexes exist before returning it.
 */
package ai.tock.nlp.front.storage.mongo

import ai.tock.nlp.front.shared.test.IntentTestError
import ai.tock.nlp.front.shared.test.IntentTestError_
import com.mongodb.client.MongoCollection
import org.litote.kmongo.ensureIndex
import org.litote.kmongo.ensureUniqueIndex
import org.litote.kmongo.getCollection

internal object IntentTestErrorColSupplier : () -> MongoCollection<IntentTestError> {

    override operator fun invoke(): MongoCollection<IntentTestError> =
        MongoFrontConfiguration.database.getCollection<IntentTestError>().apply {
            ensureIndex(IntentTestError_.applicationId, IntentTestError_.language, IntentTestError_.count)
            // Unique key: at most one error document per application, language and text, so
            // inserting the same triple a second time is rejected.
            ensureUniqueIndex(IntentTestError_.applicationId, IntentTestError_.language, IntentTestError_.text)
        }

}
