/*
 * Reads a SnapshotCol from JSON by walking the parser token by token. For each of the three known
 * fields it keeps both the value and whether the field appeared at all. Any other field is
 * skipped, including nested objects or arrays. When all three fields appeared, the constructor is
 * called directly. Otherwise the primary constructor is called by reflection with only the fields
 * that were seen, so Kotlin default values fill in the rest. module() registers this instance as
 * the Jackson deserializer for SnapshotCol.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Dialog
import ai.tock.bot.engine.dialog.Snapshot
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import java.time.Instant
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

class SnapshotCol_Deserializer : JsonDeserializer<SnapshotCol>(), JacksonModuleServiceLoader {
  companion object {

    /**
     * Resolved once, on first use. PUBLICATION mode lets racing threads each compute it and keeps
     * the first result.
     */
    private val primaryConstructor: KFunction<SnapshotCol> by lazy(LazyThreadSafetyMode.PUBLICATION)  {
      SnapshotCol::class.primaryConstructor!!
    }

    /**
     * Links JSON field names to constructor parameters for the reflective fallback. The !! calls
     * fail on first use if a parameter name no longer matches.
     */
    private val parameters:Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION)  { mapOf(
      "_id" to primaryConstructor.findParameterByName("_id")!!,
      "snapshots" to primaryConstructor.findParameterByName("snapshots")!!,
      "lastUpdateDate" to primaryConstructor.findParameterByName(
        "lastUpdateDate")!!
    )
    }

    private val idTypeReference = object : TypeReference<Id<Dialog>>() {}

    private val snapshotsTypeReference = object : TypeReference<List<Snapshot>>() {}
  }

  override fun module(): SimpleModule = SimpleModule().addDeserializer(SnapshotCol::class.java,
      this)

  override fun deserialize(p: JsonParser, ctxt: DeserializationContext): SnapshotCol {
    // Each Set flag separates an explicit JSON null from an absent field, because only the fields
    // that appeared are passed to callBy.
    var idSet: Boolean = false
    var _id: Id<Dialog>? = null
    var snapshotsSet: Boolean = false
    var snapshots: List<Snapshot>? = null
    var lastUpdateDateSet: Boolean = false
    var lastUpdateDate: Instant? = null
    var currentToken: JsonToken? = p.currentToken
    // Runs until the object's closing token. Starting from the current token lets it work whether
    // the parser sits on START_OBJECT or already on a FIELD_NAME.
    while(!(currentToken != null && (currentToken.isStructEnd))) {
      if(currentToken != JsonToken.FIELD_NAME) {
        currentToken = p.nextToken();
        if(currentToken != null && (currentToken.isStructEnd)) break
      }

      val fieldName = p.currentName
      currentToken = p.nextToken()

      when(fieldName) {
        "_id"  -> {
          _id = if(currentToken == JsonToken.VALUE_NULL) null
              else p.readValueAs(idTypeReference); idSet=true
        }
        "snapshots"  -> {
          snapshots = if(currentToken == JsonToken.VALUE_NULL) null
              else p.readValueAs(snapshotsTypeReference); snapshotsSet=true
        }
        "lastUpdateDate"  -> {
          lastUpdateDate = if(currentToken == JsonToken.VALUE_NULL) null
              else p.readValueAs(Instant::class.java); lastUpdateDateSet=true
        }
        else -> {
          if(currentToken != null && currentToken.isStructStart) {
            p.skipChildren()
          }

          // For a scalar this moves past the value. After skipChildren it moves past the closing
          // token of the skipped value.
          p.nextToken()
        }
      }

      currentToken = p.currentToken
    }

    return if(idSet&&snapshotsSet&&lastUpdateDateSet) {
      SnapshotCol(_id!! ,
          snapshots!! ,
          lastUpdateDate!!)
    }
    else {
      // Some fields are missing: let the constructor defaults fill them in
      val _params__ : MutableMap<KParameter, Any?> = mutableMapOf()

      if(idSet) {
        _params__[parameters.getValue("_id")] = _id
      }
      if(snapshotsSet) {
        _params__[parameters.getValue("snapshots")] = snapshots
      }
      if(lastUpdateDateSet) {
        _params__[parameters.getValue("lastUpdateDate")] = lastUpdateDate
      }

      // Absent parameters take their declared defaults. If an absent parameter has no default,
      // callBy throws.
      primaryConstructor.callBy(_params__)
    }
  }
}
