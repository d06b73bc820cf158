/*
 * Turns a JSON object into a ClientIdCol by walking its fields. It keeps userIds and _id together
 * with flags that record whether each field appeared, and skips every other field. When both
 * fields appeared it calls the constructor directly. Otherwise it passes only the seen fields, by
 * parameter, to the primary constructor so that defaults fill the rest. module() registers this
 * same instance as the deserializer for ClientIdCol.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor

/**
 * Jackson deserializer for [ClientIdCol].
 */
internal class ClientIdCol_Deserializer : JsonDeserializer<ClientIdCol>(), JacksonModuleServiceLoader {

    /**
     * The reflective lookups are built once, on first use; PUBLICATION mode lets threads race to
     * build them, but all of them then share one stored value.
     */
    companion object {
        private val primaryConstructor: KFunction<ClientIdCol> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            ClientIdCol::class.primaryConstructor!!
        }
        private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            mapOf(
                "userIds" to primaryConstructor.findParameterByName("userIds")!!,
                "_id" to primaryConstructor.findParameterByName("_id")!!
            )
        }
        private val userIdsType = object : TypeReference<Set<String>>() {}
        private val idType = object : TypeReference<Id<ClientIdCol>>() {}
    }

    override fun module(): SimpleModule =
        SimpleModule().addDeserializer(ClientIdCol::class.java, this)

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ClientIdCol {
        var token = p.currentToken
        var userIds: Set<String>? = null
        var userIdsSet = false
        var id: Id<ClientIdCol>? = null
        var idSet = false
        // Parsing may begin on START_OBJECT or on a field name, and the loop stops at the first
        // struct-end token it meets.
        while (token?.isStructEnd != true) {
            if (token != JsonToken.FIELD_NAME) {
                token = p.nextToken()
                if (token?.isStructEnd == true) {
                    break
                }
            }
            val fieldName = p.currentName
            // Moves from the field name onto its value, which the branches below read.
            token = p.nextToken()
            when (fieldName) {
                "userIds" -> {
                    userIds = if (p.currentToken == JsonToken.VALUE_NULL) null else p.readValueAs(userIdsType)
                    userIdsSet = true
                }
                "_id" -> {
                    id = if (p.currentToken == JsonToken.VALUE_NULL) null else p.readValueAs(idType)
                    idSet = true
                }
                else -> {
                    // For an unknown field, a nested object or array is skipped whole, and then
                    // the parser steps past the value.
                    if (token?.isStructStart == true) {
                        p.skipChildren()
                    }
                    p.nextToken()
                }
            }
            token = p.currentToken
        }
        // When both fields were seen, the constructor is called without reflection.
        if (userIdsSet && idSet) {
            return ClientIdCol(userIds!!, id!!)
        }
        // Only the seen fields go into the map, so a missing _id falls back to newId(); userIds
        // has no default, so callBy throws when it is absent.
        val map = mutableMapOf<KParameter, Any?>()
        if (userIdsSet) {
            map[parameters.getValue("userIds")] = userIds
        }
        if (idSet) {
            map[parameters.getValue("_id")] = id
        }
        return primaryConstructor.callBy(map)
    }
}
