/*
 * Turns a JSON object into an I18nAlternativeIndex with Jackson, reading the fields token by
 * token. deserialize records each known field's value together with a flag saying whether the
 * field appeared at all. Unknown fields are skipped. When all eight fields were seen it calls the
 * constructor directly. Otherwise it calls the primary constructor through reflection, so absent
 * parameters take their declared defaults. The companion caches that constructor and its
 * parameters.
 */
package ai.tock.bot.mongo

import ai.tock.translator.I18nLabel
import ai.tock.translator.UserInterfaceType
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import java.time.Instant
import java.util.Locale
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

class I18nAlternativeIndex_Deserializer : JsonDeserializer<I18nAlternativeIndex>() , JacksonModuleServiceLoader {
    /**
     * Binds this instance as the deserializer for I18nAlternativeIndex inside a new SimpleModule.
     */
    override fun module(): SimpleModule = SimpleModule().addDeserializer(I18nAlternativeIndex::class.java, this)

    /**
     * The separate Set flags let an explicit JSON null be told apart from an absent field, since
     * both leave the value variable null.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): I18nAlternativeIndex {
        var labelId: Id<I18nLabel>? = null
        var labelIdSet = false
        var namespace: String? = null
        var namespaceSet = false
        var locale: Locale? = null
        var localeSet = false
        var interfaceType: UserInterfaceType? = null
        var interfaceTypeSet = false
        var connectorId: String? = null
        var connectorIdSet = false
        var contextId: String? = null
        var contextIdSet = false
        var index: Int? = null
        var indexSet = false
        var date: Instant? = null
        var dateSet = false

        // The parser may start on START_OBJECT or already on a FIELD_NAME. The loop runs until it
        // stands on a closing token.
        var t = p.currentToken
        while (t?.isStructEnd != true) {
            // Steps from START_OBJECT, or from the last token of the previous value, onto the next
            // field name. For an empty object {} this reaches END_OBJECT and leaves the loop.
            if (t != JsonToken.FIELD_NAME) {
                t = p.nextToken()
                if (t?.isStructEnd == true) {
                    break
                }
            }
            val name = p.currentName
            // Moves onto the value token so each branch below reads the value rather than the
            // name.
            t = p.nextToken()
            when (name) {
                "locale" -> {
                    // An explicit null still counts as set, so null is passed to the constructor
                    // instead of letting a default apply.
                    locale = if (t === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(Locale::class.java)
                    }
                    localeSet = true
                }
                "contextId" -> {
                    contextId = if (t === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.text
                    }
                    contextIdSet = true
                }
                "labelId" -> {
                    labelId = if (t === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        // A TypeReference keeps the generic argument I18nLabel, which
                        // Id::class.java alone would lose to erasure.
                        p.readValueAs(labelIdReference)
                    }
                    labelIdSet = true
                }
                "date" -> {
                    date = if (t === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(Instant::class.java)
                    }
                    dateSet = true
                }
                "index" -> {
                    index = if (t === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.intValue
                    }
                    indexSet = true
                }
                "interfaceType" -> {
                    interfaceType = if (t === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.readValueAs(UserInterfaceType::class.java)
                    }
                    interfaceTypeSet = true
                }
                "namespace" -> {
                    namespace = if (t === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.text
                    }
                    namespaceSet = true
                }
                "connectorId" -> {
                    connectorId = if (t === JsonToken.VALUE_NULL) {
                        null
                    } else {
                        p.text
                    }
                    connectorIdSet = true
                }
                else -> {
                    // For an unknown field holding an object or array, skipChildren jumps to its
                    // matching end token. nextToken then moves past the value, whether scalar or
                    // structured, onto the next name or END_OBJECT.
                    if (t != null && t.isStructStart) {
                        p.skipChildren()
                    }
                    p.nextToken()
                }
            }
            // After a known field the parser still sits on that value, so the loop top steps
            // forward. After a skipped field it is already on the next name.
            t = p.currentToken
        }
        // Example: with connectorId absent, seven entries go to callBy and connectorId takes its
        // default. Kotlin reflection throws if an omitted parameter has no default.
        if (!(labelIdSet && namespaceSet && localeSet && interfaceTypeSet && connectorIdSet && contextIdSet && indexSet && dateSet)) {
            // some fields are missing: let the constructor apply its default values
            val kParameters = LinkedHashMap<KParameter, Any?>()
            if (labelIdSet) {
                kParameters[parameters.getValue("labelId")] = labelId
            }
            if (namespaceSet) {
                kParameters[parameters.getValue("namespace")] = namespace
            }
            if (localeSet) {
                kParameters[parameters.getValue("locale")] = locale
            }
            if (interfaceTypeSet) {
                kParameters[parameters.getValue("interfaceType")] = interfaceType
            }
            if (connectorIdSet) {
                kParameters[parameters.getValue("connectorId")] = connectorId
            }
            if (contextIdSet) {
                kParameters[parameters.getValue("contextId")] = contextId
            }
            if (indexSet) {
                kParameters[parameters.getValue("index")] = index
            }
            if (dateSet) {
                kParameters[parameters.getValue("date")] = date
            }
            return primaryConstructor.callBy(kParameters)
        }
        // Every field was present here. A required field that arrived as explicit null fails with
        // NullPointerException at its !!. connectorId is nullable and is passed without one.
        return I18nAlternativeIndex(
            labelId!!,
            namespace!!,
            locale!!,
            interfaceType!!,
            connectorId,
            contextId!!,
            index!!,
            date!!
        )
    }

    companion object {
        /**
         * PUBLICATION lets concurrent first accesses each compute the constructor, but only one
         * result is kept. The reflection lookup then happens once rather than per document.
         */
        private val primaryConstructor by lazy(PUBLICATION) {
            I18nAlternativeIndex::class.primaryConstructor!!
        }

        /**
         * Maps each JSON field name to its constructor parameter. A name with no matching
         * parameter makes findParameterByName return null, and !! fails on first use.
         */
        private val parameters by lazy(PUBLICATION) {
            mapOf(
                "labelId" to primaryConstructor.findParameterByName("labelId")!!,
                "namespace" to primaryConstructor.findParameterByName("namespace")!!,
                "locale" to primaryConstructor.findParameterByName("locale")!!,
                "interfaceType" to primaryConstructor.findParameterByName("interfaceType")!!,
                "connectorId" to primaryConstructor.findParameterByName("connectorId")!!,
                "contextId" to primaryConstructor.findParameterByName("contextId")!!,
                "index" to primaryConstructor.findParameterByName("index")!!,
                "date" to primaryConstructor.findParameterByName("date")!!
            )
        }

        /**
         * The anonymous subclass captures the full type Id<I18nLabel> for readValueAs.
         */
        private val labelIdReference = object : TypeReference<Id<I18nLabel>>() {

        }
    }
}
