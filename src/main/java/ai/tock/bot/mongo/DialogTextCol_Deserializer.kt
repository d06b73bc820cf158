/*
 * Reads a DialogTextCol from a Jackson token stream field by field, noting for each known field
 * both its value and whether it appeared. When all three fields arrive, the constructor is called
 * directly. Otherwise the primary constructor is called by reflection with only the fields seen,
 * so a missing date takes its default. The companion caches the constructor and its parameters,
 * and the module hook registers this deserializer with Jackson.
 */
package ai.tock.bot.mongo

import ai.tock.bot.engine.dialog.Dialog
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id
import java.time.Instant
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor

class DialogTextCol_Deserializer : JsonDeserializer<DialogTextCol>(), JacksonModuleServiceLoader {
    override fun module(): SimpleModule {
        return SimpleModule().addDeserializer(DialogTextCol::class.java, this)
    }

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): DialogTextCol {
        // Each Set flag tells a field given as JSON null apart from a field that was absent.
        var textSet = false
        var text: String? = null
        var dialogIdSet = false
        var dialogId: Id<Dialog>? = null
        var dateSet = false
        var date: Instant? = null

        var t = p.currentToken
        // Loops until the object's closing token, consuming one field name and its value on each
        // pass.
        while (t?.isStructEnd != true) {
            // The parser may sit on the start-object token or on a value rather than on a field
            // name, so it advances once; an empty object ends here.
            if (t != JsonToken.FIELD_NAME) {
                t = p.nextToken()
                if (t?.isStructEnd == true) {
                    break
                }
            }
            val name = p.currentName
            // Moves onto the value, so the cases below read it from the current token.
            t = p.nextToken()
            when (name) {
                
                        "text" -> {
                            text = if (t == JsonToken.VALUE_NULL) null else p.text
                            textSet = true
                        }
                        
                        "dialogId" -> {
                            dialogId = if (t == JsonToken.VALUE_NULL) null else p.readValueAs(dialogIdReference)
                            dialogIdSet = true
                        }
                        
                        "date" -> {
                            date = if (t == JsonToken.VALUE_NULL) null else p.readValueAs(Instant::class.java)
                            dateSet = true
                        }
                        else -> {
                            // An unknown field is skipped, including a whole nested object or
                            // array, and the parser then steps past it.
                            if (t?.isStructStart == true) {
                                p.skipChildren()
                            }
                            p.nextToken()
                        }
            }
            // Known fields leave the parser on their value, and the unknown branch leaves it one
            // token further on, so the check at the top of the loop advances only when not already
            // on a field name.
            t = p.currentToken
        }

        // If all three fields are present, the assertions throw when any of them was given as JSON
        // null.
        return if (textSet && dialogIdSet && dateSet) {
            DialogTextCol(text!!, dialogId!!, date!!)
        } else {
            // Only present fields are passed, so callBy fills a missing date with now; a missing
            // text or dialogId has no default, so the call fails.
            val __parameters = mutableMapOf<KParameter, Any?>()

            if (textSet) {
                __parameters[parameters.getValue("text")] = text
            }
            
            if (dialogIdSet) {
                __parameters[parameters.getValue("dialogId")] = dialogId
            }
            
            if (dateSet) {
                __parameters[parameters.getValue("date")] = date
            }
            
            primaryConstructor.callBy(__parameters)
        }
    }
    companion object {
        /**
         * PUBLICATION lets concurrent first calls compute the value, but all of them use the
         * single value that is published.
         */
        private val primaryConstructor by lazy(PUBLICATION) {
            DialogTextCol::class.primaryConstructor!!
        }

        private val parameters by lazy(PUBLICATION) {
            mapOf(
                    
                    "text" to primaryConstructor.findParameterByName("text")!!,
                
                    
                    "dialogId" to primaryConstructor.findParameterByName("dialogId")!!,
                
                    
                    "date" to primaryConstructor.findParameterByName("date")!!
                
            )
        }

        /**
         * Keeps the generic Id<Dialog> type so that Jackson picks the matching deserializer for
         * dialogId.
         */
        private val dialogIdReference = object : TypeReference<Id<Dialog>>() {}
    }

}
