/*
 * A no-op callback whose invoke does nothing and returns Unit. The companion holds five separate
 * instances, which behave alike but are distinct objects by identity.
 */
package ui

/**
 * Function0 实现：返回 Unit 的空 lambda（无参数）。
 */
class UnitResultLambda : Function0<Unit> {

    companion object {
        /** 空白单例实例 */
        val defaultInstance: UnitResultLambda = UnitResultLambda()
        /** 第二个空白单例实例 */
        val secondInstance: UnitResultLambda = UnitResultLambda()
        /** 第三个空白单例实例 */
        val thirdInstance: UnitResultLambda = UnitResultLambda()
        /** 第四个空白单例实例 */
        val fourthInstance: UnitResultLambda = UnitResultLambda()
        /** 第五个空白单例实例 */
        val fifthInstance: UnitResultLambda = UnitResultLambda()
    }

    override fun invoke() {
        // 空实现，无操作
    }
}
