/*
 * Reads an NlpStatsCol from JSON by walking the parser token by token. deserialize records each of
 * the four known fields _id, stats, appNamespace and date with a flag marking it as present, and
 * skips any other field. With all four present it calls the constructor directly; otherwise it
 * calls the primary constructor by reflection with only the present arguments. The companion
 * object resolves that constructor and its parameters lazily, once, and all calls share them.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.nlp.NlpCallStats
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

class NlpStatsCol_Deserializer : JsonDeserializer<NlpStatsCol>(), JacksonModuleServiceLoader {
  override fun module(): SimpleModule {
    // Registers this instance as the deserializer for NlpStatsCol, so a mapper that loads the
    // module uses it.
    return SimpleModule().addDeserializer(NlpStatsCol::class.java, this)
  }

  override fun deserialize(p: JsonParser, ctxt: DeserializationContext): NlpStatsCol {
    var token = p.getCurrentToken()
    // Each value has its own Set flag because a field sent as JSON null is still passed as null,
    // while an absent field is left to its default.
    var idSet = false
    var id: NlpStatsColId? = null
    var statsSet = false
    var stats: NlpCallStats? = null
    var appNamespaceSet = false
    var appNamespace: String? = null
    var dateSet = false
    var date: Instant? = null
    // Loops until the current token closes the object being read.
    while ((token != null && token.isStructEnd()).not()) {
      val fieldName =
          if (token == JsonToken.FIELD_NAME) {
            p.getCurrentName()
          } else {
            // When not on a field name, advances one token; if that token closes an object, as
            // with an empty object, the loop ends.
            token = p.nextToken()
            if (token != null && token.isStructEnd()) {
              break
            } else {
              p.currentName
            }
          }
      token = p.nextToken()
      when (fieldName) {
        "appNamespace" -> {
          if (token == JsonToken.VALUE_NULL) {
            appNamespace = null
          } else {
            appNamespace = p.getText()
          }
          appNamespaceSet = true
        }
        "_id" -> {
          if (token == JsonToken.VALUE_NULL) {
            id = null
          } else {
            id = p.readValueAs(NlpStatsColId::class.java)
          }
          idSet = true
        }
        "date" -> {
          if (token == JsonToken.VALUE_NULL) {
            date = null
          } else {
            date = p.readValueAs(Instant::class.java)
          }
          dateSet = true
        }
        "stats" -> {
          if (token == JsonToken.VALUE_NULL) {
            stats = null
          } else {
            stats = p.readValueAs(NlpCallStats::class.java)
          }
          statsSet = true
        }
        else -> {
          // An unknown field's value is discarded: an object or array is skipped whole, then the
          // parser advances past it.
          if (token != null && token.isStructStart()) {
            p.skipChildren()
          }
          p.nextToken()
        }
      }
      token = p.getCurrentToken()
    }
    val result: NlpStatsCol
    // Fast path when all four fields were seen: the constructor is called directly, with no
    // reflection.
    if (idSet && statsSet && appNamespaceSet && dateSet) {
      val dateValue = date!!
      result = NlpStatsCol(id!!, stats!!, appNamespace!!, dateValue)
    } else {
      // Some fields are missing: let the constructor's default values fill them in
      val arguments = mutableMapOf<KParameter, Any?>()
      if (idSet) {
        arguments.put(parameters.getValue("_id"), id)
      }
      if (statsSet) {
        arguments.put(parameters.getValue("stats"), stats)
      }
      if (appNamespaceSet) {
        arguments.put(parameters.getValue("appNamespace"), appNamespace)
      }
      if (dateSet) {
        arguments.put(parameters.getValue("date"), date)
      }
      // callBy fills each omitted parameter with its default value and throws if an omitted
      // parameter has none.
      result = primaryConstructor.callBy(arguments)
    }
    return result
  }

  companion object {
    /**
     * With PUBLICATION, concurrent first calls may each run the initializer, but only one result
     * is kept for all later reads.
     */
    private val primaryConstructorLazy: Lazy<KFunction<NlpStatsCol>> =
        kotlin.lazy(LazyThreadSafetyMode.PUBLICATION) { NlpStatsCol::class.primaryConstructor!! }

    private val parametersLazy: Lazy<Map<String, KParameter>> =
        kotlin.lazy(LazyThreadSafetyMode.PUBLICATION) {
          // Maps each JSON field name to the constructor parameter of the same name; if a
          // parameter is not found, the !! throws on first use.
          mapOf(
              "_id" to primaryConstructor.findParameterByName("_id")!!,
              "stats" to primaryConstructor.findParameterByName("stats")!!,
              "appNamespace" to primaryConstructor.findParameterByName("appNamespace")!!,
              "date" to primaryConstructor.findParameterByName("date")!!)
        }

    private val primaryConstructor: KFunction<NlpStatsCol> by primaryConstructorLazy

    private val parameters: Map<String, KParameter> by parametersLazy
  }
}
