package ui

/**
 * Function1 实现：数字参数 lambda，接受 Number 并返回 Unit。
 * 忽略传入的数字参数，不执行任何操作。
 */
class NumberIgnoringLambda : Function1<Any?, Unit> {

    companion object {
        /** 单例实例 */
        val instance: NumberIgnoringLambda = NumberIgnoringLambda()
    }

    /**
     * The cast still throws for null or non-Number arguments, even though the value is discarded.
     */
    override fun invoke(p1: Any?) {
        // 将 p1 作为 Number 转换（拆箱为 Int），但不使用值
        (p1 as Number).toInt()
    }
}
