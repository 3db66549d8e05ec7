package spans

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan

/** This text as a link: [span] covers all of it and draws its own colour. */
fun CharSequence.linkColored(span: ClickableSpan): CharSequence =
    SpannableString(this).apply { setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
