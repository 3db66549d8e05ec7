package startup

/** An activity that runs a [StartupChain] of its own (MainActivity). */
interface StartupHost
