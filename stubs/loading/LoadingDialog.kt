// Stand-in for the dialog library's wait dialog: a PopupDialog showing one message.
package loading

import com.kongzue.dialogx.interfaces.BaseDialog
import popup.PopupDialog

class LoadingDialog private constructor() : PopupDialog() {
    var message: String? = null

    @Volatile
    var showing = false

    /** Shows [message] over the top activity, on the main thread. */
    fun show() {
        showing = true
        BaseDialog.runOnMain {
            val activity = BaseDialog.top()
            if (showing && activity != null) show(activity, message)
        }
    }

    companion object {
        private val instance = LoadingDialog()

        @JvmStatic
        fun get() = instance
    }
}
