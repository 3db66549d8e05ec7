package app.ads

import java.io.File

/** A document file row of the private-space list. */
class DocumentBean(val file: File)
