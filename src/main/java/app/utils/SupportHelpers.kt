/*
 * Gathers static helpers in a companion object, exposed to Java as static members through the
 * JvmStatic and JvmField annotations, together with an abstract base class for typeface creation.
 * The helpers cover class and value conversions, lenient string formatting, Koin key and parameter
 * building, date formats and cookie-date parsing, themed resource lookup, location permission
 * checks, reflective reads of Location internals, view animation and logging. The companion's
 * nullable fields are shared caches: the Location getters fill them lazily, and the permission
 * probe sets the stored PendingIntent. Validation is a mutual recursion in which
 * collectValidationErrors, validateIterable, validateMap and validateObject call one another,
 * building dotted paths for null RequiredValue properties. Subclasses supply the abstract typeface
 * and value methods, while the base class loads fonts from resources through a temporary file and
 * picks the font closest to a requested weight and italic flag.
 */
package app.utils

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.util.Log
import android.view.View as OverlayView
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray as StyledAttributes
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.core.content.ContextCompat
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry as FontFamilyEntry
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.TypefaceCompatUtil as FontFileHelper
import androidx.core.location.LocationManagerCompat
import androidx.core.provider.FontsContractCompat.FontInfo as FontEntry
import app.log.Logger as PushLog
import coil.ImageLoader
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.gson.annotations.SerializedName as JsonFieldName
import com.norrivia.core.navigation.NavigationController
import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.navigation.model.Modality
import com.norrivia.core.validator.model.RequiredValue
import cookie.CookieDatePatterns
import ie.nordavex.extremepush.location.GeoLocationService
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import java.lang.reflect.Field
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Matcher
import kotlin.reflect.KClass
import kotlin.reflect.full.findAnnotations
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField

/** The Koin parameters an owner hands to the container: none. */
fun Any.createParameters(): ParametersHolder = SupportHelpers.generateParametersWrapper()

abstract class SupportHelpers {
    companion object {
        /**
         * Reflective handle to Location's private mFieldsMask, cached by getLocationFieldsMask on
         * its first call and null until then.
         */
        @JvmField
        var locationFieldsMask: Field? = null

        /**
         * Cached value of Location's speed accuracy mask constant, null until getSpeedAccuracyMask
         * first succeeds.
         */
        @JvmField
        var speedAccuracyMask: Int? = null

        /**
         * Cached value of Location's bearing accuracy mask constant, null until
         * getBearingAccuracyMask first succeeds.
         */
        @JvmField
        var bearingAccuracyMask: Int? = null

        /**
         * Cached value of Location's vertical accuracy mask constant, null until
         * getVerticalAccuracyMask first succeeds.
         */
        @JvmField
        var verticalAccuracyMask: Int? = null

        /**
         * Set by the fallback probe in hasLocationPermission to the PendingIntent it registered
         * for location updates, and replaced by each later probe.
         */
        @JvmField
        var locationPendingIntent: PendingIntent? = null

        @JvmStatic
        fun <T : Any> KClass<T>.toJavaClass(): Class<T> = java

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> Class<T>.toKotlinClass(): KClass<T> = kotlin

        /**
         * Maps a boxed type's KClass to its JVM primitive class and returns a class that is
         * already primitive unchanged. For example, the KClass for java.lang.Long gives long, and
         * a String KClass gives null because it matches no listed name.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> KClass<T>.toPrimitiveClass(): Class<T>? {
            val javaClass = this.java
            if (javaClass.isPrimitive) return javaClass

            return when (javaClass.name) {
                "java.lang.Integer" -> Int::class.javaPrimitiveType
                "java.lang.Float" -> Float::class.javaPrimitiveType
                "java.lang.Short" -> Short::class.javaPrimitiveType
                "java.lang.Character" -> Char::class.javaPrimitiveType
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                "java.lang.Byte" -> Byte::class.javaPrimitiveType
                "java.lang.Long" -> Long::class.javaPrimitiveType
                "java.lang.Void" -> Void::class.javaPrimitiveType
                "java.lang.Double" -> Double::class.javaPrimitiveType
                else -> null
            } as? Class<T>
        }

        /**
         * The inverse of toPrimitiveClass: a primitive such as int becomes java.lang.Integer, and
         * any non-primitive class, or an unlisted primitive name, is returned as it is.
         */
        @JvmStatic
        fun <T : Any> KClass<T>.toWrapperClass(): Class<*> {
            val javaClass = this.java
            if (!javaClass.isPrimitive) return javaClass

            return when (javaClass.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Integer::class.java
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.javaObjectType
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> javaClass
            }
        }

        /**
         * Each %s in the template takes the next argument. Extra arguments are appended in
         * brackets, and extra placeholders stay as literal %s. For example, "x=%s y=%s" with (1)
         * gives "x=1 y=%s", and "x=%s" with (1, 2, 3) gives "x=1 [2, 3]". A null argument becomes
         * the text null. If an argument's toString throws, a warning is logged and the argument is
         * replaced by a marker with its class name, identity hash and exception class.
         */
        @JvmStatic
        fun formatLenient(template: String, vararg args: Any?): String {
            val processedArgs =
                args.indices.map { i ->
                    val arg = args[i]
                    if (arg == null) {
                        "null"
                    } else {
                        try {
                            arg.toString()
                        } catch (e: Exception) {
                            val objectToString =
                                arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                            Logger.getLogger("com.google.common.base.Strings").log(
                                Level.WARNING,
                                "Exception during lenientFormat for $objectToString",
                                e
                            )
                            "<" + objectToString + " threw " + e.javaClass.name + ">"
                        }
                    }
                }.toTypedArray()

            // The capacity is only a sizing guess of 16 characters per argument, so longer
            // arguments just let the builder grow.
            val sb = StringBuilder(template.length + 16 * processedArgs.size)
            var templateStart = 0
            var i = 0
            while (i < processedArgs.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break

                sb.append(template, templateStart, placeholderStart).append(processedArgs[i++])
                // Skips the two characters of the placeholder so the next search starts after it.
                templateStart = placeholderStart + 2
            }
            // Copies whatever template text is left after the last placeholder that was used, or
            // the whole template if it has no placeholder.
            sb.append(template, templateStart, template.length)

            // Arguments that found no placeholder are not dropped: they are listed,
            // comma-separated, inside square brackets.
            if (i < processedArgs.size) {
                sb.append(" [").append(processedArgs[i++])
                while (i < processedArgs.size) {
                    sb.append(", ").append(processedArgs[i++])
                }
                sb.append(']')
            }

            return sb.toString()
        }

        /**
         * Returns defaultName unless it is blank. In that case it uses the object's simple class
         * name, which is empty for anonymous classes. The validators use it so that a blank root
         * path still gives each error a readable prefix.
         */
        @JvmStatic
        fun resolveName(obj: Any, defaultName: String) =
            defaultName.ifBlank { obj.javaClass.kotlin.simpleName.orEmpty() }

        /**
         * Joins the class's full name, the qualifier's value and the scope qualifier's string form
         * with colons. With no qualifier the middle part is empty, which produces two adjacent
         * colons.
         */
        @JvmStatic
        fun buildIndexKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier): String {
            val qualifierValue = qualifier?.value ?: ""
            return clazz.getFullName() + ":" + qualifierValue + ":" + scopeQualifier
        }

        /**
         * Puts a's raw bits in the high 32 bits and b's in the low 32 bits.
         */
        @JvmStatic
        fun packFloats(a: Float, b: Float): Long {
            val i = a.toRawBits().toLong()
            val j = b.toRawBits().toLong()
            // Masking j keeps only its low 32 bits. Without it, sign extension of a negative
            // raw-bits int would set every high bit and overwrite a.
            return i shl 32 or (j and 4294967295L)
        }

        // True when both packed 32-bit halves hold the canonical NaN pattern, ignoring the sign bits.
        @JvmStatic
        fun isNaNBits(bits: Long): Boolean {
            return bits and 0x7fffffff7fffffffL == 9205357640488583168L
        }

        /**
         * Convenience overload that always forwards to the four-argument navigate with
         * Modality.UNSPECIFIED, so callers that don't care about modality can omit it.
         */
        @JvmStatic
        fun NavigationController.navigate(
            sourceActivity: Activity,
            screenType: ScreenType,
            navigationData: Any? = null,
        ) {
            navigate(
                sourceActivity,
                screenType,
                navigationData,
                Modality.UNSPECIFIED
            )
        }

        /**
         * Copies the varargs into a mutable list for Koin; with no arguments it gives an empty
         * holder, which is what createParameters relies on.
         */
        @JvmStatic
        fun generateParametersWrapper(vararg parameters: Any?): ParametersHolder {
            return ParametersHolder(parameters.toMutableList())
        }

        /**
         * Prepends a fixed marker to the string; both security log helpers below use it to build
         * their tags.
         */
        @JvmStatic
        fun String.withSecurityPrefix(): String {
            return "SecurityComp10200303: $this"
        }

        /**
         * Builds a kotlinx-datetime format for DateTimeComponents from the given builder block.
         */
        @JvmStatic
        fun buildFormatter(builder: DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit): DateTimeFormat<DateTimeComponents> =
            DateTimeComponents.Format(builder)

        /**
         * Adds the string one character at a time, each as its own literal char directive, so
         * parsing demands each character in order.
         */
        @JvmStatic
        fun addLiteral(builder: DateTimeFormatBuilder, value: String) {
            value.forEach { builder.char(it) }
        }

        // Adds a parsing alternative: mainFormat is used for output, otherFormats are also accepted when parsing.
        @JvmStatic
        fun addPluralFormats(
            builder: DateTimeFormatBuilder,
            vararg otherFormats: DateTimeFormatBuilder.() -> Unit,
            mainFormat: DateTimeFormatBuilder.() -> Unit
        ) = builder.alternativeParsing(*otherFormats, primaryFormat = mainFormat)

        /**
         * Wraps format in an optional section. When formatting, onZero is written instead if the
         * section's fields all hold their default values. When parsing, onZero is accepted in
         * place of the section and those fields get their defaults.
         */
        @JvmStatic
        fun addPluralFormatsWithZero(
            builder: DateTimeFormatBuilder,
            onZero: String,
            format: DateTimeFormatBuilder.() -> Unit
        ) = builder.optional(onZero, format)

        /**
         * True only for the change where the pointer goes from released to pressed. A pointer that
         * stays held reports false on later changes.
         */
        @JvmStatic
        fun PointerInputChange.isPointerPressed(): Boolean = !previousPressed && pressed

        /**
         * Any method other than GET or HEAD counts as carrying a body. The comparison is
         * case-sensitive, so "get" is treated as having one.
         */
        @JvmStatic
        fun isMethodWithBody(method: String): Boolean = method != "GET" && method != "HEAD"

        /**
         * Returns false when system location is switched off, whatever permissions are held. It
         * then returns true only if both coarse and fine location are granted. When the permission
         * check method is missing at runtime, it probes instead by requesting location updates.
         */
        @JvmStatic
        fun hasLocationPermission(context: Context): Boolean {
            context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)

            val hasGeoLocationService = LocationManagerCompat.isLocationEnabled(
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            )

            // The location services check comes first, so the permission results below are never
            // reached while location is off.
            if (!hasGeoLocationService) {
                PushLog.d(
                    "e", "Location functionality not enabled in PushConnector"
                )

                return false
            }

            try {
                // Both permissions must be granted; holding only coarse location still returns
                // false.
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    PushLog.d(
                        "e", "Android >= 23: Location permissions not granted"
                    )

                    return false
                } else {
                    PushLog.d(
                        "e", "Android >= 23: Location permissions granted"
                    )

                    return true
                }
            } catch (error: NoSuchMethodError) {
                // Older support libraries lack the permission check; probe by requesting a location update.
                try {
                    val locationRequest = LocationRequest.create().apply {
                        priority = 105
                        interval = 1L
                    }

                    // The custom action lets GeoLocationService tell this probe request apart from
                    // other intents it receives.
                    val locationIntent = Intent(context, GeoLocationService::class.java).apply {
                        action = "location_permission_check"
                    }
                    // FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and updates its
                    // extras, and FLAG_MUTABLE lets the location provider add location data when
                    // it fires.
                    val pendingIntent = PendingIntent.getService(
                        context, 0, locationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    locationPendingIntent = pendingIntent

                    // If the request succeeds the probe counts as permission held. The registered
                    // updates keep their target in locationPendingIntent.
                    LocationServices.getFusedLocationProviderClient(context)
                        .requestLocationUpdates(locationRequest, pendingIntent)

                    return true
                } catch (e: Exception) {
                    PushLog.d(
                        "e",
                        "Android >= 23: Support-v4 < 23 and location permissions manually revoked by user"
                    )

                    return false
                }
            }
        }

        /**
         * Reads one attribute from the platform Animation_Activity style and returns its resource
         * id, or -1 when the style does not define it.
         */
        @JvmStatic
        fun getAnimationResourceId(context: Context, resourceId: Int): Int {
            context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(resourceId)
            ).let { styledAttributes ->
                return styledAttributes.getResourceId(0, -1). also {
                    // The also block runs before the return takes effect, so the TypedArray is
                    // recycled on the normal return path.
                    styledAttributes.recycle()
                }
            }
        }

        /**
         * Converts the annotation's class to a Java class and back, giving the KClass of its
         * annotation type.
         */
        @JvmStatic
        fun Annotation.getAnnotationType(): KClass<out Annotation> {
            return run {
                this.annotationClass.java.toKotlinClass()
            }
        }

        /**
         * Entry point of the validation recursion. It picks the iterable, map or object walker for
         * data, and each walker adds path-prefixed messages to the one list returned here. For
         * example, an object at path "req" with a RequiredValue property serialized as "user_id"
         * and holding null yields "req.user_id is null".
         */
        @JvmStatic
        fun collectValidationErrors(data: Any, parent: String): List<String> = buildList {
            when (data) {
                is Iterable<*> -> validateIterable(data, this, parent)
                is Map<*, *> -> validateMap(data, this, parent)
                else -> validateObject(data, this, parent)
            }
        }

        /**
         * Null items are skipped. Each other item is validated under the path plus its index, for
         * example "items[2]", and with a blank path the collection's class name is used instead.
         */
        @JvmStatic
        fun validateIterable(iterable: Iterable<*>, errors: MutableList<String>, path: String) {
            iterable.forEachIndexed { index, item ->
                if (item != null) {
                    errors.addAll(collectValidationErrors(item, resolveName(iterable, path) + "[" + index + "]"))
                }
            }
        }

        /**
         * Keys and values are validated under ".key[i]" and ".value[i]" paths, where i counts
         * entries in the map's iteration order. An entry with a null key is skipped entirely,
         * value included.
         */
        @JvmStatic
        fun validateMap(map: Map<*, *>, errors: MutableList<String>, path: String) {
            map.entries.forEachIndexed { index, entry ->
                val key = entry.key
                if (key != null) {
                    errors.addAll(collectValidationErrors(key, resolveName(map, path) + ".key[" + index + "]"))
                    val value = entry.value
                    if (value != null) {
                        errors.addAll(collectValidationErrors(value, resolveName(map, path) + ".value[" + index + "]"))
                    }
                }
            }
        }

        // Walks the object's properties and reports those marked RequiredValue that are null.
        @JvmStatic
        fun validateObject(obj: Any, errors: MutableList<String>, path: String) {
            for (property in obj::class.memberProperties) {
                // Makes private properties readable so their getters can be called reflectively
                // below.
                property.isAccessible = true
                val value = property.call(obj)
                val ownerPath = resolveName(obj, path)
                val propertyName =
                    property.javaField?.getAnnotation(JsonFieldName::class.java)?.value ?: property.name
                val propertyPath = "$ownerPath.$propertyName"
                val required = property.findAnnotations(RequiredValue::class)
                // A required property that is null yields one error, and the loop moves on, since
                // a null value has nothing below it to check.
                if (required.isNotEmpty() && value == null) {
                    errors.add("$propertyPath is null")
                    continue
                }
                // Collections and maps found in properties are handed to their own walkers so
                // their elements get indexed paths.
                if (value is Iterable<*>) {
                    validateIterable(value, errors, propertyPath)
                    continue
                }
                if (value is Map<*, *>) {
                    validateMap(value, errors, propertyPath)
                    continue
                }
                // Every other non-null value is walked in turn, so nested objects are checked at
                // any depth.
                if (value != null) {
                    validateObject(value, errors, propertyPath)
                }
            }
        }

        // Parses a cookie expiry date made of time, day of month, month and year tokens.
        @JvmStatic
        fun parseHttpDate(limit: Int, input: String): Long {
            // Starts at the first token character, skipping any leading delimiters.
            var pos = indexOfDelimiter(input, 0, limit, false)
            val matcher: Matcher = CookieDatePatterns.TIME_PATTERN.matcher(input)
            var second = -1
            var minute = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var year = -1

            while (pos < limit) {
                // Finds the end of the current token. For example, in "Wed, 09 Jun 2021 10:18:14"
                // the first token is "Wed", ending at the comma.
                val end = indexOfDelimiter(input, pos + 1, limit, true)
                matcher.region(pos, end)

                // Each token fills at most one field. Fields are tried in the order time, day,
                // month, year, and a field already set is skipped, so "09" becomes the day of
                // month unless the day is already known.
                when {
                    hour == -1 && matcher.usePattern(CookieDatePatterns.TIME_PATTERN).matches() -> {
                        hour = matcher.group(1).toInt()
                        minute = matcher.group(2).toInt()
                        second = matcher.group(3).toInt()
                    }

                    dayOfMonth == -1 && matcher.usePattern(CookieDatePatterns.DAY_OF_MONTH_PATTERN).matches() -> {
                        dayOfMonth = matcher.group(1).toInt()
                    }

                    month == -1 && matcher.usePattern(CookieDatePatterns.MONTH_PATTERN).matches() -> {
                        val monthString = matcher.group(1).lowercase(Locale.US)
                        // The month number comes from where the lowercased match text appears in
                        // the month pattern's source string, divided by 4.
                        month = CookieDatePatterns.MONTH_PATTERN.pattern().indexOf(monthString) / 4
                    }

                    year == -1 && matcher.usePattern(CookieDatePatterns.YEAR_PATTERN).matches() -> {
                        year = matcher.group(1).toInt()
                    }
                }
                // Moves past the delimiter that ended this token to the start of the next token.
                pos = indexOfDelimiter(input, end + 1, limit, false)
            }

            // Two-digit years are widened: 94 becomes 1994 and 21 becomes 2021. After the first
            // step the year is at least 1970, so the second check cannot apply to it.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000

            // Each require throws IllegalArgumentException, so a missing or out-of-range field
            // fails the parse instead of producing a default.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            val calendar = GregorianCalendar(TimeZone.getTimeZone("GMT"))
            // With leniency off, an impossible date such as 31 in a 30-day month throws when
            // timeInMillis is computed, instead of rolling over into the next month.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            // Calendar months are zero-based, hence month - 1.
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /**
         * With char false it returns the first index of a token character: digits, ASCII letters,
         * colon, control characters other than tab, or code 127 and above. With char true it
         * returns the first index of any other character, a delimiter. It returns limit when
         * nothing matches before it.
         */
        @JvmStatic
        fun indexOfDelimiter(input: String, pos: Int, limit: Int, char: Boolean): Int {
            var result = pos
            while (result < limit) {
                val c = input[result].code
                if ((c < 32 && c != 9 || c >= 127 || c in 48..57 || c in 97..122 || c in 65..90 || c == 58) == !char) return result
                result++
            }
            return limit
        }

        /**
         * Both the id lookup and the fallback use the same index, the first through the wrapped
         * TypedArray and the second through the TintTypedArray itself.
         */
        @JvmStatic
        fun getColorStateList(context: Context, attributes: StyledAttributes, index: Int): ColorStateList? {
            val array = attributes.wrappedTypeArray
            // An explicit resource id is resolved through AppCompatResources first. If there is no id,
            // or it resolves to null, the value stored in the array is used.
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = AppCompatResources.getColorStateList(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        /**
         * Same resolution as the overload above, for a plain TypedArray: the resource id is
         * resolved through AppCompatResources, and the array's own value is the fallback.
         */
        @JvmStatic
        fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = AppCompatResources.getColorStateList(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return array.getColorStateList(index)
        }

        @JvmStatic
        fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            // A resource id is resolved through AppCompatResources first, with the array's own drawable
            // as the fallback.
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = AppCompatResources.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        /**
         * Reads Location's private constant once by reflection and caches it. If the field is
         * absent, getDeclaredField throws NoSuchFieldException and nothing is cached. The speed
         * and bearing getters below work the same way.
         */
        @JvmStatic
        fun getVerticalAccuracyMask(): Int {
            if (verticalAccuracyMask == null) {
                val declaredField = Location::class.java.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK")
                declaredField.isAccessible = true
                verticalAccuracyMask = declaredField.getInt(null)
            }
            return verticalAccuracyMask!!
        }

        @JvmStatic
        fun getSpeedAccuracyMask(): Int {
            if (speedAccuracyMask == null) {
                val declaredField = Location::class.java.getDeclaredField("HAS_SPEED_ACCURACY_MASK")
                declaredField.isAccessible = true
                speedAccuracyMask = declaredField.getInt(null)
            }
            return speedAccuracyMask!!
        }

        @JvmStatic
        fun getBearingAccuracyMask(): Int {
            if (bearingAccuracyMask == null) {
                val declaredField = Location::class.java.getDeclaredField("HAS_BEARING_ACCURACY_MASK")
                declaredField.isAccessible = true
                bearingAccuracyMask = declaredField.getInt(null)
            }
            return bearingAccuracyMask!!
        }

        /**
         * Unlike the mask getters, this caches the Field object itself, so callers can read or
         * write the mask on any Location instance.
         */
        @JvmStatic
        fun getLocationFieldsMask(): Field {
            if (locationFieldsMask == null) {
                val declaredField = Location::class.java.getDeclaredField("mFieldsMask")
                locationFieldsMask = declaredField
                declaredField.isAccessible = true
            }
            return locationFieldsMask!!
        }

        /**
         * Animates the view's background over 200 ms to the same color with a new alpha, speeding
         * up as it goes. The starting color is taken from the view's current background.
         */
        @JvmStatic
        fun animateBackgroundAlpha(view: OverlayView, fraction: Float) {
            val velocityInterpolator: Interpolator = AccelerateInterpolator()
            // A background that is not a plain ColorDrawable is treated as opaque black, so the
            // animation then starts from black.
            val backgroundColor =
                (view.background as? ColorDrawable)?.color ?: 0xff000000.toInt()
            // The fraction is scaled to 0–255 and truncated: 0.5 gives 127. A fraction outside
            // 0..1 gives an alpha that setAlphaComponent rejects with an exception.
            val newAlpha = (255 * fraction).toInt()
            val newColor = ColorUtils.setAlphaComponent(
                backgroundColor, newAlpha
            )

            ValueAnimator.ofArgb(backgroundColor, newColor)
                .apply {
                    duration = 200
                    interpolator = velocityInterpolator
                    addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
                }.start()
        }

        /**
         * Builds a new ImageLoader with default settings on every call; nothing is cached here.
         */
        @JvmStatic
        fun createDependencies(context: Context): ImageLoader = ImageLoader.Builder(context).build()

        /**
         * Logs at error level under the prefixed tag; the info variant below differs only in
         * level.
         */
        @JvmStatic
        fun logErrorWithSecurityPrefix(tag: String, message: String) {
            Log.e(tag.withSecurityPrefix(), message)
        }

        @JvmStatic
        fun logInfoWithSecurityPrefix(tag: String, message: String) {
            Log.i(tag.withSecurityPrefix(), message)
        }

        /**
         * The threshold is inclusive: a font scale of 1.3 counts as large, and 1.15 does not.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }
    }

    abstract fun getIntValue(index: Int): Int

    abstract fun getFloatValue(index: Int): Float

    abstract fun getFloatValueAt(index: Int): Float

    abstract fun getFloatValueWithFlag(index: Int, flag: Boolean): Float

    abstract fun getFloatValueWithFlagAlt(index: Int, flag: Boolean): Float

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    abstract fun createTypefaceFromFonts(context: Context, fonts: Array<FontEntry>, weight: Int): Typeface

    abstract fun createTypeface(context: Context, font: FontFamilyEntry, res: Resources, start: Int): Typeface?

    abstract fun setEntries(entries: List<*>)

    // Copies the font resource into a temporary file and loads the typeface from that file. It
    // returns null when no temp file can be made, the copy fails or loading throws a
    // RuntimeException.
    open fun createTypefaceFromResources(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        val file = FontFileHelper.getTempFile(context) ?: return null
        try {
            if (!FontFileHelper.copyToFile(file, resources, id)) {
                return null
            }

            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The temp file is deleted on every path, including success, since the typeface has
            // already been created from it.
            file.delete()
        }
    }

    // Picks the font closest to the requested weight (bit 0: bold) and italic flag (bit 1).
    open fun findBestFont(weight: Int, elements: Array<out FontEntry>): FontEntry? {
        val inputWeight = if (weight and 1 == 0) 400 else 700
        val isItalic = weight and 2 != 0
        var bestFont: FontEntry? = null
        var bestScore = Int.MAX_VALUE

        val font = elements.iterator()

        while (font.hasNext()) {
            val font2 = font.next()
            // Weight distance counts double and an italic mismatch adds 1. For weight 3 (target
            // 700, italic), a 400 upright font scores 601, a 600 italic scores 200 and a 700
            // italic scores 0.
            val score =
                Math.abs(font2.weight - inputWeight) * 2 + (if (font2.isItalic == isItalic) 0 else 1).toInt()
            // The strict comparison keeps the earlier font on a tie, and an empty array returns
            // null.
            if (bestFont == null || bestScore > score) {
                bestFont = font2
                bestScore = score
            }
        }

        return bestFont
    }
}
