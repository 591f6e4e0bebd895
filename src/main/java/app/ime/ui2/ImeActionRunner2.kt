/*
 * Maps type to a service action or a built object: 0 and 1 refresh composing and candidates, 2 to
 * 5 return the content view, window, input connection or actions, and others finish composing.
 */
package app.ime.ui2

import com.mi.ime.MiInputMethodService

/**
 * IME服务回调处理器
 * 既执行服务动作，也提供延迟创建的对象
 */
class ImeActionRunner2(private val service: MiInputMethodService, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (type) {
        0, 1 -> { service.updateComposingAndCandidates(); Unit }
        2 -> ImeContentView(service)
        3 -> service.window?.window
        4 -> service.currentInputConnection
        5 -> ImeActions(service)
        else -> { service.textOperator.finishComposing(); Unit }
    }
}
