package Q4

import android.app.Activity

/**
 * Base class of MainActivity. It adds nothing to Activity.
 */
open class d_2 : Activity()
