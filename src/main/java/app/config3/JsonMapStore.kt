package app.config3

import android.content.Context
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.StringReader
import java.nio.charset.StandardCharsets
import com.google.gson.reflect.TypeToken
import logging.Logs

class JsonMapStore(
    @JvmField val context: Context,
    @JvmField val gson: Gson
) {
    @JvmField
    val cache = LinkedHashMap<String, Any>()

    @JvmField
    var baseName: String = ""

    fun jsonFileName(): String {
        return "$baseName.json"
    }

    // Method to load a JSON file from the assets folder
    fun loadFromAssets(): Map<String, String>? {
        val result = runCatching {
            val inputStream = context.assets.open(jsonFileName())
            val buffer = inputStream.readBytes()
            inputStream.close()
            val json = String(buffer, StandardCharsets.UTF_8)
            // Parameterized type token keeps the map's generic types at runtime
            val type = TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java)
            gson.fromJson(StringReader(json), type) as Map<String, String>?
        }
        result.exceptionOrNull()?.let { Logs.tree.error(it) }
        return result.getOrElse { emptyMap() }
    }

    // Method to load a JSON file from the files directory
    @Throws(FileNotFoundException::class)
    fun loadFromFiles(): Map<String, String>? {
        val file = File(context.filesDir, jsonFileName())
        return FileReader(file).use { reader ->
            // Parameterized type token keeps the map's generic types at runtime
            val type = TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java)
            return gson.fromJson(reader, type) as Map<String, String>?
        }
    }
}
