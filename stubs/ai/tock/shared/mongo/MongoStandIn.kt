// Stand-in for a MongoDB server: an in-memory mongo-java-server listening on the settings
// mongo_stub_host and mongo_stub_port (default 127.0.0.1:27017). Its data is gone when it stops.
package ai.tock.shared.mongo

import ai.tock.shared.property
import de.bwaldvogel.mongo.MongoServer
import de.bwaldvogel.mongo.backend.memory.MemoryBackend

fun main() {
    val server = MongoServer(MemoryBackend())
    server.bind(property("mongo_stub_host", "127.0.0.1"), property("mongo_stub_port", "27017").toInt())
    println("MongoDB stand-in listening on ${server.localAddress}")
}
