package ai.tock.shared.jackson

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import org.litote.kmongo.id.jackson.IdJacksonModule

/**
 * Reads request bodies and writes responses: Kotlin classes, java.time values as ISO text, ids as text.
 */
val mapper: ObjectMapper = jacksonObjectMapper()
    .registerModule(JavaTimeModule())
    .registerModule(IdJacksonModule())
    .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
