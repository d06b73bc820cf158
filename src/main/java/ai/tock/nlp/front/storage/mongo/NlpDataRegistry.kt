/*
 * Declares an empty singleton object with no members in this package.
 */
package ai.tock.nlp.front.storage.mongo

object NlpDataRegistry
