package loader

import app.multiplatform.AppBundle
import java.io.File

/** A bundle ready to be served: its name, its info and the directory its files are in (null for a shipped bundle, read from assets). */
class LoadedBundle(val name: String, val info: AppBundle, val dir: File?)
