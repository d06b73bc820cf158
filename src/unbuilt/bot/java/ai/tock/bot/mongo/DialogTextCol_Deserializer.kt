/*
 * Reads a JSON object into a DialogTextCol by walking the parser's tokens. For each of the three
 * fields it keeps both the value and a flag that records whether the field appeared. Unknown
 * fields are skipped, along with any nested objects or arrays they hold. When all three fields
 * appear, the constructor is called directly. Otherwise the primary constructor is called through
 * reflection with only the fields that appeared. The reflection handles are built lazily once and
 * cached in the companion.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Dialog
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

/**
 * Jackson custom deserializer for type [DialogTextCol]
 */
internal class DialogTextCol_Deserializer : JsonDeserializer<DialogTextCol>(), JacksonModuleServiceLoader {

    companion object {
        /**
         * PUBLICATION lets racing threads each compute the value, but only the first result is
         * kept, which is harmless because every result is the same constructor.
         */
        private val primaryConstructor: KFunction<DialogTextCol> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            DialogTextCol::class.primaryConstructor!!
        }

        /**
         * Maps JSON field names to constructor parameters for callBy; the non-null assertion
         * throws if the constructor has no parameter of that name.
         */
        private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            mapOf(
                    "text" to primaryConstructor.findParameterByName("text")!!,
                    "dialogId" to primaryConstructor.findParameterByName("dialogId")!!,
                    "date" to primaryConstructor.findParameterByName("date")!!
            )
        }

        /**
         * The TypeReference keeps the generic Id<Dialog> type, which erasure would lose, so
         * Jackson can pick the right deserializer.
         */
        private val dialogIdReference =
            object : TypeReference<Id<Dialog>>() {}
    }

    override fun module(): SimpleModule {
        return SimpleModule().addDeserializer(
                DialogTextCol::class.java,
                this
        )
    }

    /**
     * The parser may start on START_OBJECT or already on a FIELD_NAME, so the loop reads
     * currentToken rather than advancing first.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DialogTextCol {
        var token = p.currentToken
        var readText = false
        var text: String? = null
        var readDialogId = false
        var dialogId: Id<Dialog>? = null
        var readDate = false
        var date: Instant? = null
        while (token != null && !token.isStructEnd) {
            // After a value, or on START_OBJECT at entry, the parser is advanced to the next field
            // name; reaching END_OBJECT there ends the loop.
            if (token != JsonToken.FIELD_NAME) {
                token = p.nextToken()

                if (token != null && token.isStructEnd) {
                    break
                }
            }

            val propName = p.currentName
            token = p.nextToken()

            when (propName) {
                "text" -> {
                    readText = true
                    text = if (token == JsonToken.VALUE_NULL) null else p.text
                }
                "dialogId" -> {
                    readDialogId = true
                    dialogId = if (token == JsonToken.VALUE_NULL) null else p.readValueAs(dialogIdReference)
                }
                "date" -> {
                    readDate = true
                    date = if (token == JsonToken.VALUE_NULL) null else p.readValueAs(Instant::class.java)
                }
                else -> {
                    // For {"foo":{"a":1},"date":…} the value token is START_OBJECT, so
                    // skipChildren moves to the inner END_OBJECT and nextToken lands on the "date"
                    // FIELD_NAME.
                    if (token != null && token.isStructStart) p.skipChildren()
                    p.nextToken()
                }
            }

            // Known fields leave the parser on their value token, so the next pass advances; the
            // skip branch already sits on the next FIELD_NAME or END_OBJECT.
            token = p.currentToken
        }

        return when {
            readText && readDialogId && readDate -> DialogTextCol(
                text!!,
                dialogId!!,
                date!!
            )

            else -> primaryConstructor.callBy(
                buildMap {
                    // Only fields that appeared are passed, so callBy uses Kotlin default values
                    // for absent parameters, and it throws if an absent one has no default.
                    if (readText) this[parameters.getValue("text")] = text
                    if (readDialogId) this[parameters.getValue("dialogId")] = dialogId
                    if (readDate) this[parameters.getValue("date")] = date
                }
            )
        }
    }
}
