/*
 * Reads an ArchivedEntityValuesCol from JSON token by token and offers itself to Jackson as a
 * module. deserialize keeps a value and a "set" flag for each of _id, values and lastUpdateDate
 * and skips other fields. It then calls the constructor directly, or through reflection so that
 * absent fields fall back to constructor defaults. The companion caches the reflected constructor,
 * its parameters and the generic type references the reads need.
 */
package ai.tock.bot.mongo

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import java.time.Instant
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

internal class ArchivedEntityValuesCol_Deserializer : JsonDeserializer<ArchivedEntityValuesCol>(),
    JacksonModuleServiceLoader {
    /**
     * Wraps this instance in a SimpleModule bound to ArchivedEntityValuesCol, so a mapper that
     * registers the module sends that type here.
     */
    override fun module() =
        SimpleModule().addDeserializer(ArchivedEntityValuesCol::class.java, this)

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ArchivedEntityValuesCol {
        var __id_: Id<ArchivedEntityValuesCol>? = null
        var __id_set = false
        var _values_: List<ai.tock.bot.mongo.ArchivedEntityValuesCol.ArchivedEntityValueWrapper>? = null
        var _values_set = false
        var _lastUpdateDate_: Instant? = null
        var _lastUpdateDate_set = false
        var _token_: JsonToken? = p.currentToken
        // Starts from the parser's current token and stops at the first end-of-structure token; a
        // token that is not a field name is stepped over before the name is read.
        while (_token_?.isStructEnd != true) {
            if (_token_ != JsonToken.FIELD_NAME) {
                _token_ = p.nextToken()
                if (_token_?.isStructEnd == true) break
            }
            val _fieldName_ = p.currentName

            // Read Property into Variable
            _token_ = p.nextToken()
            when (_fieldName_) {
                "_id" -> {
                    // The TypeReference keeps the generic Id type, which a plain class literal
                    // would erase.
                    __id_ = if (_token_ == JsonToken.VALUE_NULL) null else p.readValueAs(__id__reference)
                    __id_set = true
                }

                "values" -> {
                    _values_ = if (_token_ == JsonToken.VALUE_NULL) null else p.readValueAs(_values__reference)
                    _values_set = true
                }

                "lastUpdateDate" -> {
                    _lastUpdateDate_ = if (_token_ == JsonToken.VALUE_NULL) null else p.readValueAs(java.time.Instant::class.java)
                    _lastUpdateDate_set = true
                }

                else -> {
                    // Skip unknown properties
                    if (_token_?.isStructStart == true) {
                        // For an object or array value, jumps to its matching end token; the
                        // following nextToken then moves past the unknown value.
                        p.skipChildren()
                    }
                    p.nextToken()
                }
            }
            _token_ = p.currentToken
        }
        // When all three fields were seen, the constructor is called directly; a field given as
        // JSON null makes its !! throw NullPointerException.
        return if (__id_set && _values_set && _lastUpdateDate_set) {
            ArchivedEntityValuesCol(
                _id = __id_!!,
                values = _values_!!,
                lastUpdateDate = _lastUpdateDate_!!,

                )
        } else {
            // Else call constructor with default parameters
            primaryConstructor.callBy(
                buildMap<KParameter, Any?>(3) {
                    // Only fields seen in the input go to callBy, so each missing one takes its
                    // constructor default, and callBy throws if that parameter has none; input
                    // with only _id and values yields a two-entry map.
                    if (__id_set) {
                        put(parameters.getValue("_id"), __id_)
                    }
                    if (_values_set) {
                        put(parameters.getValue("values"), _values_)
                    }
                    if (_lastUpdateDate_set) {
                        put(parameters.getValue("lastUpdateDate"), _lastUpdateDate_)
                    }
                }
            )
        }
    }

    companion object {
        /**
         * PUBLICATION lets concurrent first callers each run the reflective lookup, but only one
         * result is kept and reused.
         */
        val primaryConstructor by lazy(LazyThreadSafetyMode.PUBLICATION) {
            ArchivedEntityValuesCol::class.primaryConstructor!!
        }

        private val parameters by lazy(LazyThreadSafetyMode.PUBLICATION) {
            mapOf(
                "_id" to primaryConstructor.findParameterByName("_id")!!,
                "values" to primaryConstructor.findParameterByName("values")!!,
                "lastUpdateDate" to primaryConstructor.findParameterByName("lastUpdateDate")!!,
            )
        }

        private val __id__reference = object : TypeReference<Id<ArchivedEntityValuesCol>>() {}
        private val _values__reference = object : TypeReference<List<ai.tock.bot.mongo.ArchivedEntityValuesCol.ArchivedEntityValueWrapper>>() {}
    }
}
