// Left out of the build: kinds 9-12 of app/home/DispatchLambda.kt, calls into Wire's internal
// FieldBinding accessors (no public form, no caller). The other kinds are built in
// src/main/java.

package app.home

import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.FieldBinding

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * kind picks the action. arg is the captured value and value is the call argument, each cast per
 * kind.
 */
class DispatchLambda(val kind: Int, val arg: Any?) : Function1<Any?, Any?> {

	override fun invoke(value: Any?): Any? {
		return when (kind) {
			9 -> FieldBinding.b(arg as WireField, value as Message.Builder<*, *>)
			10 -> FieldBinding.e(arg as Field, value as Message.Builder<*, *>)
			11 -> FieldBinding.d(arg as Method, value as Message<*, *>)
			12 -> FieldBinding.g(arg as FieldBinding<*, *>, value as Message<*, *>)
		}
	}

}
