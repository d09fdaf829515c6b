/*
 * Joins text with value's string form. A null value appends "null", as Kotlin's String plus does.
 */
package app.fetch

object StringHelpers {
    fun concat(text: String, value: Any?) = text + value
}
