/*
 * Reads a StoryDefinitionConfigurationHistoryCol from a JSON object by scanning field names until
 * the object closes. For each known field it keeps the value and a flag recording that the field
 * appeared, and it skips unknown fields, nested ones included. When all three fields were seen,
 * the constructor is called directly. Otherwise only the present fields are passed to a reflective
 * callBy. The companion lazily caches the primary constructor and its parameters by name for that
 * fallback.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.story.StoryDefinitionConfiguration
import ai.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule

import java.time.Instant

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor

import org.litote.jackson.JacksonModuleServiceLoader

/**
 * Jackson module to use deserialization for [StoryDefinitionConfigurationHistoryCol] class.
 */
class StoryDefinitionConfigurationHistoryCol_Deserializer :
    JsonDeserializer<StoryDefinitionConfigurationHistoryCol>(),
    JacksonModuleServiceLoader {
    override fun module(): SimpleModule {
        return SimpleModule().addDeserializer(StoryDefinitionConfigurationHistoryCol::class.java, this)
    }

    override fun deserialize(
        p: JsonParser,
        ctxt: DeserializationContext
    ): StoryDefinitionConfigurationHistoryCol {
        var conf: StoryDefinitionConfiguration? = null
        var confSet = false
        var deleted: Boolean? = null
        var deletedSet = false
        var date: Instant? = null
        var dateSet = false
        // The loop accepts a parser positioned either on the opening token or already on a field
        // name, and it steps once past any token that is not a field name.
        var token: JsonToken? = p.currentToken
        while (token?.isStructEnd != true) {
            if (token != JsonToken.FIELD_NAME) {
                token = p.nextToken()
                // For an empty object, END_OBJECT follows START_OBJECT, so no field is read and
                // all flags stay false.
                if (token?.isStructEnd == true) {
                    break
                }
            }
            val fieldName = p.currentName
            token = p.nextToken()
            when (fieldName) {
                "conf" -> {
                    // An explicit JSON null stores null but still counts as set.
                    conf = if (token == JsonToken.VALUE_NULL) null else p.readValueAs(
                        StoryDefinitionConfiguration::class.java
                    )
                    confSet = true
                }

                "deleted" -> {
                    deleted = if (token == JsonToken.VALUE_NULL) null else p.booleanValue
                    deletedSet = true
                }

                "date" -> {
                    date = if (token == JsonToken.VALUE_NULL) null else p.readValueAs(
                        Instant::class.java
                    )
                    dateSet = true
                }

                else -> {
                    // For an unknown field holding an object or array, the whole subtree is
                    // skipped, and nextToken then moves past the value or its closing token.
                    if (token?.isStructStart == true) {
                        p.skipChildren()
                    }
                    p.nextToken()
                }
            }
            token = p.currentToken
        }
        // Example: for {"conf":…,"deleted":false}, dateSet stays false, so args holds only conf
        // and deleted, and callBy must fill date itself, which works only where that parameter has
        // a default.
        return if (confSet && deletedSet && dateSet) {
            StoryDefinitionConfigurationHistoryCol(conf!!, deleted!!, date!!)
        } else {
            val args: MutableMap<KParameter, Any?> = mutableMapOf()
            if (confSet) {
                args.put(parameters.getValue("conf"), conf)
            }
            if (deletedSet) {
                args.put(parameters.getValue("deleted"), deleted)
            }
            if (dateSet) {
                args.put(parameters.getValue("date"), date)
            }
            primaryConstructor.callBy(args)
        }
    }

    companion object {
        /**
         * With PUBLICATION mode, concurrent first readers may each run the reflection, but only
         * the first result is kept.
         */
        private val primaryConstructor: KFunction<StoryDefinitionConfigurationHistoryCol> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            StoryDefinitionConfigurationHistoryCol::class.primaryConstructor!!
        }
        private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            val confParam: KParameter =
                primaryConstructor.findParameterByName("conf")!!
            val deletedParam: KParameter =
                primaryConstructor.findParameterByName("deleted")!!
            val dateParam: KParameter =
                primaryConstructor.findParameterByName("date")!!
            mapOf(
                "conf" to confParam,
                "deleted" to deletedParam,
                "date" to dateParam
            )
        }
    }
}
