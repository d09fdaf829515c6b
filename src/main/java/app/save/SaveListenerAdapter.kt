/*
 * Turns a Parse save result into a single string for callback: empty on success, otherwise the
 * exception's toString, which gives its class name followed by its message.
 */
package app.save

import com.parse.ParseException
import com.parse.SaveCallback

/** Parse save callback: reports "" when the save succeeded, else the error's text. */
class SaveListenerAdapter(private val callback: (String) -> Unit) : SaveCallback {
    override fun done(e: ParseException?) = callback(e?.toString() ?: "")
}
