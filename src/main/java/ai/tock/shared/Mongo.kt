package ai.tock.shared

import com.mongodb.client.MongoDatabase
import org.litote.kmongo.KMongo

/**
 * The program's database, opened on first use from the settings mongo_url and mongo_database.
 */
val database: MongoDatabase by lazy {
    // Settings are read once, at first use; setting mongo_url or mongo_database afterwards does
    // not reconnect.
    KMongo.createClient(property("mongo_url", "mongodb://127.0.0.1:27017"))
        .getDatabase(property("mongo_database", "bot_admin"))
}
