package app.ads

import java.io.File

/** An audio file row of the private-space list. */
class AudioBean(val file: File)
