package app.span

import spans.SpanBuilder

/** Leaves a segment unstyled. */
object PlainSpanStyler : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
    }
}
