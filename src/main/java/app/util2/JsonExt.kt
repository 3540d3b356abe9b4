package app.util2

import app.util.GsonProvider
import com.google.gson.JsonObject

/** This object as a JSON object, through the app's Gson. */
fun Any.toJsonObject(): JsonObject = GsonProvider.gson.toJsonTree(this).asJsonObject
