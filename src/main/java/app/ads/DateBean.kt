package app.ads

/** A day header of the private-space list; timeStamp is a moment of that day in milliseconds. */
class DateBean(val timeStamp: Long)
