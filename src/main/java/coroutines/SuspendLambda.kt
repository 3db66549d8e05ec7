/*
 * Base for suspend lambdas of any arity built on ContinuationImpl. toString renders the lambda
 * itself when there is no completion, and renders it as a continuation otherwise.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any>?
) : ContinuationImpl(completion), FunctionBase<Any> {
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
