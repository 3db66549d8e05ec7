/*
 * Turns a captured index into a result on each call. Index 1 builds a new NoteAdapter and the else
 * branch builds a new IssueAdapter, while indexes 0 and 2 return Unit, so callers must check the
 * type of what they get back.
 */
package app.ui.actions

import com.ralterix.hidden.ui.adapter.IssueAdapter
import com.ralterix.hidden.ui.adapter.NoteAdapter

/**
 * 按索引生成适配器的工厂。
 * 每个实例捕获一个索引（1=NoteAdapter，0/2=不生成，返回 Unit，其余=IssueAdapter）。
 */
class AdapterFactory(private val factoryIndex: Int) : () -> Any {
    override fun invoke(): Any = when (factoryIndex) {
        0 -> Unit
        1 -> NoteAdapter()
        2 -> Unit
        else -> IssueAdapter()
    }

    companion object {
        @JvmField
        val noOpFactory = AdapterFactory(0)

        @JvmField
        val noteAdapterFactory = AdapterFactory(1)

        @JvmField
        val emptyFactory = AdapterFactory(2)

        @JvmField
        val issueAdapterFactory = AdapterFactory(3)
    }
}
