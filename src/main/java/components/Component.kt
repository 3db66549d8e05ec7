package components

/** Something a ComponentHost can hold. */
interface Component
