/*
 * Adapts a Parse find callback to a Kotlin function, passing the found list and any error through
 * unchanged.
 */
package app.follow

import com.parse.FindCallback
import com.parse.ParseException
import com.parse.ParseObject

class FindResultCallback(
    private val callback: (result: List<ParseObject>?, e: ParseException?) -> Unit,
) : FindCallback<ParseObject> {

    override fun done(objects: List<ParseObject>?, e: ParseException?) {
        callback(objects, e)
    }
}
