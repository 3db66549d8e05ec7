package components

/** Owns components paired with their state. */
open class ComponentHost
