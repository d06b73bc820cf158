/*
 * Reads a ClientIdCol from JSON with Jackson, one field at a time, and offers itself as a module
 * for service-loader registration. deserialize walks the tokens up to the end of the object and
 * keeps each known field's value together with a flag that says whether the field appeared. When
 * both fields appeared it calls the constructor directly. Otherwise it calls the constructor
 * reflectively, so absent fields take their defaults. The companion holds the constructor and
 * parameter lookups, resolved lazily, and the type references.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

public class ClientIdCol_Deserializer : JsonDeserializer<ClientIdCol>(), JacksonModuleServiceLoader {

    override fun module(): SimpleModule = SimpleModule().addDeserializer(ClientIdCol::class.java, this)

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ClientIdCol {
        var userIds: Set<String>? = null
        var userIdsSet = false
        var _id: Id<ClientIdCol>? = null
        var _idSet = false
        // The parser may start on START_OBJECT or already on a FIELD_NAME; the loop stops at a
        // structure end.
        var token = p.currentToken
        while (token?.isStructEnd != true) {
            // Any token that is not a field name is stepped over, and an end reached this way
            // exits at once.
            if (token != JsonToken.FIELD_NAME) {
                token = p.nextToken()
                if (token?.isStructEnd == true) {
                    break
                }
            }
            val fieldName = p.currentName
            // Moves from the field name to the token of its value.
            token = p.nextToken()
            when (fieldName) {
                "userIds" -> {
                    // An explicit JSON null is kept as null but still counts as set.
                    userIds = if (token == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(userIdsReference)
                    }
                    userIdsSet = true
                }
                "_id" -> {
                    _id = if (token == JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(idReference)
                    }
                    _idSet = true
                }
                else -> {
                    // Unknown fields are skipped, including whole nested objects or arrays.
                    if (token?.isStructStart == true) {
                        p.skipChildren()
                    }
                    p.nextToken()
                }
            }
            token = p.currentToken
        }
        // A field that was present as null makes the !! assertion throw here.
        return if (userIdsSet && _idSet) {
            ClientIdCol(
                    userIds!!,
                    _id!!
            )
        } else {
            // missing fields are left to the constructor defaults
            val params = mutableMapOf<KParameter, Any?>()
            // For example, JSON holding only userIds passes just that parameter, and _id gets a
            // fresh newId().
            if (userIdsSet) {
                params[parameters.getValue("userIds")] = userIds
            }
            if (_idSet) {
                params[parameters.getValue("_id")] = _id
            }
            primaryConstructor.callBy(params)
        }
    }

    companion object {
        /**
         * PUBLICATION mode lets concurrent first calls run the initializer, and they all use the
         * first stored result.
         */
        private val primaryConstructor by lazy (LazyThreadSafetyMode.PUBLICATION) {
            ClientIdCol::class.primaryConstructor!!
        }

        private val parameters: Map<String, KParameter> by lazy (LazyThreadSafetyMode.PUBLICATION) {
            mapOf(
                    "userIds" to primaryConstructor.findParameterByName("userIds")!!,
                    "_id" to primaryConstructor.findParameterByName("_id")!!
            )
        }

        /**
         * The anonymous subclasses keep the generic element types available to Jackson at runtime.
         */
        private val userIdsReference = object : TypeReference<Set<String>>() {}

        private val idReference = object : TypeReference<Id<ClientIdCol>>() {}
    }
}
