package r3

import org.json.JSONException
import org.json.JSONObject

/**
 * Type 28 of ParcelCreator: the JSON object parsed from the parcel's text.
 */
class c_2(val json: JSONObject) {
    companion object {
        fun a(json: String?): c_2 {
            try {
                return c_2(JSONObject(json ?: throw JSONException("no JSON text")))
            } catch (e: JSONException) {
                throw b_2(e)
            }
        }
    }
}
