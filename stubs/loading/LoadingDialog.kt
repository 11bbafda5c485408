// Stand-in for the dialog library's wait dialog: a PopupDialog showing one message.
package loading

import com.kongzue.dialogx.interfaces.b_2
import popup.PopupDialog

class LoadingDialog private constructor() : PopupDialog() {
    var message: String? = null

    @Volatile
    var showing = false

    /** Shows [message] over the top activity, on the main thread. */
    fun show() {
        showing = true
        b_2.u {
            val activity = b_2.top()
            if (showing && activity != null) show(activity, message)
        }
    }

    companion object {
        private val instance = LoadingDialog()

        @JvmStatic
        fun get() = instance
    }
}
