package ai.tock.shared

import com.mongodb.client.MongoDatabase
import de.bwaldvogel.mongo.MongoServer
import de.bwaldvogel.mongo.backend.memory.MemoryBackend
import org.litote.kmongo.KMongo

/**
 * The tests' MongoDB: one in-memory mongo-java-server on a free loopback port, for the whole test run.
 */
val testMongoUrl: String by lazy {
    // Port 0 lets the server pick a free port; the url is built from the port it bound.
    MongoServer(MemoryBackend()).run { bind("127.0.0.1", 0); "mongodb://127.0.0.1:${localAddress.port}" }
}

/**
 * One client, created on first use and shared by every testDatabase call.
 */
private val client by lazy { KMongo.createClient(testMongoUrl) }

fun testDatabase(name: String): MongoDatabase = client.getDatabase(name)
