package ai.tock.translator

import org.litote.kmongo.Id

/**
 * Represents the serializable [I18nLabel._id] property.
 */
public val ___id: kotlin.reflect.KProperty1<I18nLabel, Id<I18nLabel>>
    get() = I18nLabel::_id

/**
 * Represents the serializable [I18nLabel.namespace] property.
 */
public val __Namespace: kotlin.reflect.KProperty1<I18nLabel, String>
    get() = I18nLabel::namespace

/**
 * Represents the serializable [I18nLabel.category] property.
 */
public val __Category: kotlin.reflect.KProperty1<I18nLabel, String>
    get() = I18nLabel::category

/**
 * Represents the serializable [I18nLabel.i18n] property.
 */
public val __I18n: kotlin.reflect.KProperty1<I18nLabel, LinkedHashSet<I18nLocalizedLabel>>
    get() = I18nLabel::i18n

/**
 * Represents the serializable [I18nLabel.defaultLabel] property.
 */
public val __DefaultLabel: kotlin.reflect.KProperty1<I18nLabel, String?>
    get() = I18nLabel::defaultLabel

/**
 * Represents the serializable [I18nLabel.defaultLocale] property.
 */
public val __DefaultLocale: kotlin.reflect.KProperty1<I18nLabel, java.util.Locale>
    get() = I18nLabel::defaultLocale

/**
 * Represents the serializable [I18nLabel.version] property.
 */
public val __Version: kotlin.reflect.KProperty1<I18nLabel, Int>
    get() = I18nLabel::version
