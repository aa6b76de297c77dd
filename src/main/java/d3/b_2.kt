package d3

import android.app.PendingIntent

/**
 * Type 2 of ParcelCreator.
 */
class b_2(
    val status: Int,
    val statusCode: Int,
    val error: PendingIntent?,
    val message: String?,
)
