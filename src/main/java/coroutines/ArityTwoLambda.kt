/*
 * Base for two-argument suspend lambdas built on a restricted continuation. Arity is fixed at 2,
 * and toString tells the lambda itself apart from its running continuation.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityTwoLambda(
    completion: Continuation<Any>?
) : RestrictedContinuationImpl(completion), FunctionBase<Any> {
    override val arity: Int = 2

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
