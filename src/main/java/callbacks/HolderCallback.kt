package callbacks

import app.registry.LazyHolder

/** Calls back into the holder that owns it. */
class HolderCallback(val holder: LazyHolder, val kind: Int)
