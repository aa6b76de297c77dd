package g

import android.content.Intent
import android.content.IntentSender

/**
 * Type 5 of ParcelCreator.
 */
class i_2(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int,
)
