/*
 * Give each stored field of I18nAlternativeIndex a typed KProperty1 reference, so code in this
 * package can name those fields through compiler-checked property references instead of string
 * literals.
 */
package ai.tock.bot.mongo

import ai.tock.translator.I18nLabel
import ai.tock.translator.UserInterfaceType
import java.time.Instant
import java.util.Locale
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

internal val __LabelId: KProperty1<I18nAlternativeIndex, Id<I18nLabel>> get() = I18nAlternativeIndex::labelId

internal val __Namespace: KProperty1<I18nAlternativeIndex, String> get() = I18nAlternativeIndex::namespace

internal val __Locale: KProperty1<I18nAlternativeIndex, Locale> get() = I18nAlternativeIndex::locale

internal val __InterfaceType:
    KProperty1<I18nAlternativeIndex, UserInterfaceType> get() = I18nAlternativeIndex::interfaceType

/**
 * Unlike the other references, this one is typed String? because connectorId is the only nullable
 * property listed here.
 */
internal val __ConnectorId: KProperty1<I18nAlternativeIndex, String?> get() = I18nAlternativeIndex::connectorId

internal val __ContextId: KProperty1<I18nAlternativeIndex, String> get() = I18nAlternativeIndex::contextId

internal val __Index: KProperty1<I18nAlternativeIndex, Int> get() = I18nAlternativeIndex::index

/**
 * The name carries the class prefix, unlike its siblings, while still pointing at the plain date
 * property.
 */
internal val __I18nAlternativeIndexDate: KProperty1<I18nAlternativeIndex, Instant> get() = I18nAlternativeIndex::date
