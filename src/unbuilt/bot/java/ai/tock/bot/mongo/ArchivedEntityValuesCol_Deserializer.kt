/*
 * Reads a JSON object token by token into an ArchivedEntityValuesCol, and module() registers this
 * reader with Jackson for that type. Each of the three known fields gets a local value plus a flag
 * that records whether the field appeared. Unknown fields are skipped. When all three fields were
 * seen, the constructor is called directly. Otherwise the primary constructor is called by
 * reflection with only the fields that were read, using parameter lookups cached in the companion.
 */
package ai.tock.bot.mongo

import ai.tock.bot.mongo.ArchivedEntityValuesCol.ArchivedEntityValueWrapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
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
import org.litote.kmongo.Id

public class ArchivedEntityValuesCol_Deserializer : JsonDeserializer<ArchivedEntityValuesCol>(), JacksonModuleServiceLoader {
  public override fun module(): SimpleModule = SimpleModule().addDeserializer(ArchivedEntityValuesCol::class.java, this)

  public override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ArchivedEntityValuesCol {
    var _id: Id<ArchivedEntityValuesCol>? = null
    // The flag tells an explicit JSON null (flag true, value null) apart from a field that never
    // appeared (flag false), and only absent fields are left to constructor defaults.
    var _idSet: Boolean = false

    var values: List<ArchivedEntityValueWrapper>? = null
    var valuesSet: Boolean = false

    var lastUpdateDate: Instant? = null
    var lastUpdateDateSet: Boolean = false

    while (p.currentToken?.isStructEnd != true) {
      // After a value is read, the parser rests on that value's last token, so the loop advances.
      // After an unknown field is skipped, it already sits on the next FIELD_NAME, so it must not
      // advance again or that field would be lost.
      val token = if(p.currentToken == JsonToken.FIELD_NAME) {
        p.currentToken
      } else {
        p.nextToken()
      }
      if (token?.isStructEnd == true) break
      val fieldName = p.currentName
      val propToken = p.nextToken()
      when(fieldName) {
        "_id" -> {
          _id = if (propToken === JsonToken.VALUE_NULL) null else p.readValueAs<Id<ArchivedEntityValuesCol>>(__id__reference)
          _idSet = true
        }
        "values" -> {
          values = if (propToken === JsonToken.VALUE_NULL) null else p.readValueAs<List<ArchivedEntityValueWrapper>>(_values__reference)
          valuesSet = true
        }
        "lastUpdateDate" -> {
          lastUpdateDate = if (propToken === JsonToken.VALUE_NULL) null else p.readValueAs<Instant?>(Instant::class.java)
          lastUpdateDateSet = true
        }
        else -> {
          // An unknown object or array is skipped whole. A scalar needs only the nextToken below.
          if (propToken?.isStructStart == true) {
            p.skipChildren()
          }
          p.nextToken()
        }
      }
    }
    // Absent fields never reach the direct call, which is why the reflective path below exists.
    return if (_idSet && valuesSet && lastUpdateDateSet) {
      ArchivedEntityValuesCol(_id = _id!!, values = values!!, lastUpdateDate = lastUpdateDate!!)
    } else {
      // some properties are missing: let the primary constructor apply its defaults
      val args = mutableMapOf<KParameter, Any?>()
      if (_idSet) {
        args[parameters.getValue("_id")] = _id
      }
      if (valuesSet) {
        args[parameters.getValue("values")] = values
      }
      if (lastUpdateDateSet) {
        args[parameters.getValue("lastUpdateDate")] = lastUpdateDate
      }
      // For example, a document without lastUpdateDate passes only _id and values. callBy then
      // uses the constructor default for lastUpdateDate, and throws if that parameter has no
      // default.
      primaryConstructor.callBy(args)
    }
  }

  private companion object {
    /**
     * With PUBLICATION mode, concurrent first calls may each compute the value, but only one
     * result is kept. Reflection runs only when a document lacks some field.
     */
    private val primaryConstructor: KFunction<ArchivedEntityValuesCol> by lazy(LazyThreadSafetyMode.PUBLICATION) {
      ArchivedEntityValuesCol::class.primaryConstructor!!
    }

    private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
      mapOf(
        "_id" to primaryConstructor.findParameterByName("_id")!!,
        "values" to primaryConstructor.findParameterByName("values")!!,
        "lastUpdateDate" to primaryConstructor.findParameterByName("lastUpdateDate")!!
      )
    }

    /**
     * These anonymous subclasses keep the full generic type, so Jackson decodes the Id and the
     * list elements as their declared types, not raw maps.
     */
    private val __id__reference: TypeReference<Id<ArchivedEntityValuesCol>> =
        object : TypeReference<Id<ArchivedEntityValuesCol>>() {}

    private val _values__reference: TypeReference<List<ArchivedEntityValueWrapper>> =
        object : TypeReference<List<ArchivedEntityValueWrapper>>() {}
  }
}
