package app.sdk

/** The lock SdkInitializer's preInit and init are called under (one at a time per process). */
class SchemeFailureHandler
