/*
 * Small standalone helpers that share no state. Several append strings, numbers and chars onto a
 * StringBuilder or build a new one, and a few mix a value's hashCode with an offset and a
 * multiplier. Others wrap Kotlin Intrinsics null checks, write one key through the edit() object
 * of a c_2, or pass class and name arguments on to a provider. Helpers that take a builder change
 * it in place, and some also return its full text.
 */
package app.activityresult

import androidx.compose.ui.text.s_2
import androidx.recyclerview.widget.RecyclerView
import app.diagnostics.Failures
import app.reflection.PayloadFactory
import app.reflection.ReflectedProperty
import di.definition.InstanceDefinition
import di.instance.SingleInstance
import di.module.InjectionModule
import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.J_2
import kotlin.jvm.internal.v_2
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

/**
 * StringBuilder.append writes the text "null" for a null argument, so null parts appear literally
 * rather than being skipped.
 */
fun appendFourStrings(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first); builder.append(second); builder.append(third); builder.append(fourth)
}

fun getBooleanFlag(
    flagField: Flags.BooleanFlagField,
    classProto: Int,
    funcProto: String?
): Boolean {
    // The second argument is only the expression text for the null check, which throws
    // NullPointerException if the flag value is null.
    val value = flagField.get(classProto)
    Intrinsics.checkNotNullExpressionValue(value, funcProto)
    return value
}

/**
 * Only checks that a is non-null, with b as the expression text; the returned builder is always
 * new and empty, and a is never appended.
 */
fun newCheckedStringBuilder(a: String?, b: String?): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(a, b)
    return StringBuilder()
}

fun appendAndReportThrow(
    builder: StringBuilder,
    tag: Int,
    context: String?,
    moduleName: String?,
    paramName: String?
)
{
    builder.append(tag); builder.append(context)
    builder.append(moduleName); builder.append(paramName)
    // Failures.raise gets the joined text first; if it returns, a NullPointerException is thrown,
    // so this function never completes normally.
    Failures.raise(builder.toString())
    throw NullPointerException()
}

/**
 * Computes (hash + offset) * shift with Int wraparound; 1.0f hashes to its float bits 1065353216,
 * so shift 31 overflows.
 */
fun hashFloatMix(elementHash: Float, offset: Int, shift: Int): Int
{
    return (elementHash.hashCode() + offset) * shift
}

fun hashIntMix(elementHash: Int, offset: Int, shift: Int): Int
{
    // Int.hashCode is the value itself: elementHash 3, offset 2, shift 31 gives (3 + 2) * 31 =
    // 155.
    return (elementHash.hashCode() + offset) * shift
}

fun hashStringMix(offset: Int, shift: Int, elementHash: String): Int
{
    return (elementHash.hashCode() + offset) * shift
}

fun hashBooleanMix(offset: Int, shift: Int, elementHash: Boolean): Int
{
    // On the JVM, true hashes to 1231 and false to 1237, so true with offset 0 and shift 1 gives
    // 1231.
    return (elementHash.hashCode() + offset) * shift
}

fun hashObjectMix(next: s_2, seed: Int, mul: Int): Int
{
    return (next.hashCode() + seed) * mul
}


/**
 * Both reference helpers pass the same four arguments in the same order and differ only in the
 * wrapper built and the provider method called.
 */
fun createLazyReference(klass: Class<*>, moduleName: String, qualfier: String?, type: Int, provider: J_2): ReflectedProperty
{
    return provider.e(v_2(klass, moduleName, qualfier, type))
}

fun createDeferredReference(klass: Class<*>, moduleName: String, qualfier: String?, type: Int, provider: J_2): PayloadFactory
{
    return provider.g(A_2(klass, moduleName, qualfier, type))
}

/**
 * The runtime class is read and discarded; the exception has no message and is returned, not
 * thrown.
 */
fun newClassCastException(c : Any): ClassCastException {
    c::class.java
    return ClassCastException()
}

/**
 * The number goes after the text: i 5 and s "id" give "id5".
 */
fun concatIntAndString(i: Int, s: String): String {
    val sb = StringBuilder(s)
    sb.append(i)
    return sb.toString()
}

/**
 * n 3, base "a" and mid "b" give "a3b"; a null mid gives "a3null".
 */
fun concatIntAndTwoStrings(n: Int, base: String, mid: String?): String {
    val sb = StringBuilder(base)
    sb.append(n)
    sb.append(mid)
    return sb.toString()
}

fun concatLongAndString(n: Long, base: String): String {
    val sb = StringBuilder(base)
    sb.append(n)
    return sb.toString()
}

/**
 * Returns the builder's whole text, including anything it held before this call.
 */
fun appendViewText(view: RecyclerView, sb: StringBuilder): String {
    sb.append(view.B()); return sb.toString()
}

fun concatTwoStrings(a: String, b: String?): String = StringBuilder(a).append(b).toString()

fun concatThreeStrings(a: String, b: String?, c: String?): String = StringBuilder(a).append(b).append(c).toString()

fun appendFloatAndChar(sb: StringBuilder, value: Float, ch: Char): String
{
    sb.append(value)
    sb.append(ch)
    return sb.toString()
}

fun appendIntAndString(sb: StringBuilder, n: Int, rest: String?): String
{
    sb.append(n)
    sb.append(rest)
    return sb.toString()
}

fun appendStringAndChar(sb: StringBuilder, text: String?, ch: Char): String
{
    sb.append(text)
    sb.append(ch)
    return sb.toString()
}

fun appendClassName(provider: J_2, klass: Class<*>, sb: StringBuilder): String
{
    val name = provider.b(klass)
    sb.append(name)
    return sb.toString()
}

/**
 * Order is prefix, number, suffix: 7, "v" and "x" give "v7x".
 */
fun newBuilderWithIntAndStrings(num: Int, prefix: String, suffix: String?): StringBuilder
{
    return StringBuilder(prefix).append(num).append(suffix)
}

fun newBuilderWithString(text: String?): StringBuilder
{
    return StringBuilder().append(text)
}

fun newBuilderWithTwoStrings(prefix: String?, suffix: String?): StringBuilder
{
    return StringBuilder().append(prefix).append(suffix)
}

fun newBuilderWithThreeStrings(one: String, two: String?, three: String?): StringBuilder
{
    return StringBuilder(one).append(two).append(three)
}

/**
 * The null check runs on a freshly constructed definition, with moduleName as the parameter name
 * in any message.
 */
fun createCheckedPair(inject: InjectionModule, provider: SingleInstance, moduleName: String?): InstanceDefinition {
    val definition = InstanceDefinition(inject, provider)
    Intrinsics.checkNotNullParameter(definition, moduleName)
    return definition
}

/**
 * Each call opens its own edit, writes one key and applies it, so two calls make two separate
 * writes.
 */
fun putEncryptedString(prefs: androidx.security.crypto.c_2, key: String?, value: String?)
{
    val sharedPreferences: androidx.security.crypto.b_2 = prefs.edit() as androidx.security.crypto.b_2
    sharedPreferences.putString(key, value)
    sharedPreferences.apply()
}

fun putEncryptedBoolean(prefs: androidx.security.crypto.c_2, key: String?, value: Boolean)
{
    val sharedPreferences: androidx.security.crypto.b_2 = prefs.edit() as androidx.security.crypto.b_2
    sharedPreferences.putBoolean(key, value)
    sharedPreferences.apply()
}

/**
 * Returns nothing; the caller reads the builder afterwards, which holds id, prefix, moduleName and
 * suffix in that order.
 */
fun appendIntAndThreeStrings(sb: StringBuilder, id: Int, prefix: String?, moduleName: String?, suffix: String?)
{
    sb.append(id)
    sb.append(prefix)
    sb.append(moduleName)
    sb.append(suffix)
}
