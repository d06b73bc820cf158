/*
 * Reads one history entry from a JSON object by walking the parser token by token rather than
 * through bean introspection. Jackson finds the deserializer through JacksonModuleServiceLoader,
 * and module() registers it for the entry class. Each of the three known fields is stored together
 * with a flag that records whether it appeared, and unknown fields are skipped. The entry is built
 * with a direct constructor call when all three fields were seen, or reflectively from the lazily
 * cached constructor and parameter map otherwise.
 */
package ai.tock.bot.mongo

import ai.tock.bot.admin.story.StoryDefinitionConfiguration
import ai.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader

/**
 * A generated deserializer for [StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol].
 */
class StoryDefinitionConfigurationHistoryCol_Deserializer :
  JsonDeserializer<StoryDefinitionConfigurationHistoryCol>(), JacksonModuleServiceLoader {
  /**
   * Registers this jackson deserializer to the given [module].
   */
  override fun module(): SimpleModule =
    SimpleModule().addDeserializer(StoryDefinitionConfigurationHistoryCol::class.java, this)

  /**
   * Deserializes the [p] into a [StoryDefinitionConfigurationHistoryCol].
   */
  override fun deserialize(p: JsonParser, ctxt: DeserializationContext):
      StoryDefinitionConfigurationHistoryCol {
    // The *Set flags tell an absent field apart from one given as JSON null. An explicit null for
    // any of the three fields reaches the direct constructor call and fails at its !!.
    var conf: StoryDefinitionConfiguration? = null
    var confSet = false
    var deleted: Boolean? = null
    var deletedSet = false
    var date: java.time.Instant? = null
    var dateSet = false
    var t = p.currentToken
    // The parser may start on START_OBJECT or already on the first FIELD_NAME. The inner check
    // then advances only when the parser is not already on a field name.
    while (t?.isStructEnd != true) {
      if (t != JsonToken.FIELD_NAME) {
        t = p.nextToken()
        // For an empty object {} the next token is END_OBJECT, so no field is set and the
        // reflective path runs with an empty argument map.
        if (t?.isStructEnd == true) {
          break
        }
      }
      // The parser is on FIELD_NAME here, and the nextToken below moves it onto that field's
      // value.
      val fieldName = p.currentName
      t = p.nextToken()
      when (fieldName) {
        "conf" -> {
          conf =
              if (t == JsonToken.VALUE_NULL) {
                null
              } else {
                p.readValueAs(StoryDefinitionConfiguration::class.java)
              }
          confSet = true
        }
        "deleted" -> {
          deleted = if (t == JsonToken.VALUE_NULL) {
                null
              } else {
                p.booleanValue
              }
          deletedSet = true
        }
        "date" -> {
          date = if (t == JsonToken.VALUE_NULL) {
                null
              } else {
                p.readValueAs(java.time.Instant::class.java)
              }
          dateSet = true
        }
        else -> {
          // For a nested object or array value, skipChildren leaves the parser on that value's
          // closing token.
          if (t != null && t.isStructStart) {
            p.skipChildren() // skip complex objects
          }
          // This steps past the skipped value. Without it, the closing token of a nested unknown
          // value would be read at the loop test as the end of the entry.
          p.nextToken()
        }
      }
      // The loop test and the FIELD_NAME check read the position that the branch left the parser
      // in.
      t = p.currentToken
    }
    // Fast path: all three fields appeared, so none has to fall back to a constructor default.
    return if (confSet && deletedSet && dateSet) {
      StoryDefinitionConfigurationHistoryCol(conf = conf!!, deleted = deleted!!, date = date!!)
    } else {
      // Only the fields that appeared are passed to callBy, so omitted parameters take their
      // default values. callBy throws if an omitted parameter has no default.
      val values = mutableMapOf<KParameter, Any?>()
      if (confSet) {
        values[parameters.getValue("conf")] = conf
      }
      if (deletedSet) {
        values[parameters.getValue("deleted")] = deleted
      }
      if (dateSet) {
        values[parameters.getValue("date")] = date
      }
      primaryConstructor.callBy(values)
    }
  }

  /**
   * PUBLICATION lets threads that race on first use each run the reflection, but only one result
   * is kept. Later calls reuse it instead of reflecting on every deserialization.
   */
  companion object {
    /**
     * The primary constructor "StoryDefinitionConfigurationHistoryCol" lazily used to build new instances with [KCallable.callBy].
     */
    private val primaryConstructor: KFunction<StoryDefinitionConfigurationHistoryCol> by
        lazy(PUBLICATION) { StoryDefinitionConfigurationHistoryCol::class.primaryConstructor!! }

    /**
     * The parameters (needed when instantiating with the primary constructor.
     */
    private val parameters: Map<String, KParameter> by lazy(PUBLICATION) {
      // Each !! fails on first use if the primary constructor has no parameter with that name.
      mapOf(
        "conf" to primaryConstructor.findParameterByName("conf")!!,
        "deleted" to primaryConstructor.findParameterByName("deleted")!!,
        "date" to primaryConstructor.findParameterByName("date")!!
      )
    }
  }
}
