// Stand-in for the dialog library's wait dialog: a plain dialog showing one message.
package loading

import android.app.Dialog
import android.widget.TextView
import com.kongzue.dialogx.interfaces.b_2

class LoadingDialog private constructor() {
    var message: String? = null

    @Volatile
    var showing = false
    private var dialog: Dialog? = null

    /** Shows [message] over the top activity, on the main thread. */
    fun show() {
        showing = true
        b_2.u {
            val activity = b_2.top()
            if (showing && activity != null) {
                dialog?.dismiss()
                dialog = Dialog(activity).apply {
                    setContentView(TextView(activity).apply { text = message })
                    show()
                }
            }
        }
    }

    /** Closes the dialog if one is shown; call on the main thread. */
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        private val instance = LoadingDialog()

        @JvmStatic
        fun get() = instance
    }
}
