// Stand-in for QMUI arch (com.qmuiteam.qmui.arch.effect): not served by any registry; the app only names this type.
package com.qmuiteam.qmui.arch.effect;

public abstract class QMUIFragmentEffectHandler<T> {
}
